/*
 * Wraps the activity_profile_setting layout, a ScrollView root with twenty-nine id-tagged
 * children, in final typed fields. Most fields come in groups that share a prefix, such as age,
 * ageArrow, ageLayout and ageTitle, though not every group has all four parts. inflate builds the
 * tree and hands it to bind. bind checks every id in alphabetical order and throws naming the
 * first one missing, so no binding exists with a null field.
 */
package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

public final class ActivityProfileSettingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ScrollView, so callers can use ScrollView methods
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * One of three arrow images, with nameArrow and schoolArrow, that have no container field
   * sharing their prefix.
   */
  @NonNull
  public final ImageView addressArrow;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView ageArrow;

  @NonNull
  public final RConstraintLayout ageLayout;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView areaArrow;

  @NonNull
  public final RConstraintLayout areaLayout;

  @NonNull
  public final TextView areaTitle;

  @NonNull
  public final RConstraintLayout bgLayout;

  @NonNull
  public final TextView bgTitle;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView introductionArrow;

  @NonNull
  public final RConstraintLayout introductionLayout;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final RImageView ivBg;

  @NonNull
  public final TextView like;

  @NonNull
  public final RConstraintLayout likeLayout;

  @NonNull
  public final TextView likeTitle;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RConstraintLayout nicknameLayout;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final ImageView schoolArrow;

  @NonNull
  public final TextView sex;

  @NonNull
  public final ImageView sexArrow;

  @NonNull
  public final RConstraintLayout sexLayout;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final RImageView userHead;

  /**
   * Thirty positional parameters, many of the same TextView, ImageView or RConstraintLayout type.
   * Swapping two of one type, such as age and area, still compiles but binds each field to the
   * other's view, so the call in bind must follow this exact order.
   */
  private ActivityProfileSettingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addressArrow, @NonNull TextView age, @NonNull ImageView ageArrow,
      @NonNull RConstraintLayout ageLayout, @NonNull TextView ageTitle, @NonNull TextView area,
      @NonNull ImageView areaArrow, @NonNull RConstraintLayout areaLayout,
      @NonNull TextView areaTitle, @NonNull RConstraintLayout bgLayout,
      @NonNull TextView bgTitle, @NonNull TextView introduction,
      @NonNull ImageView introductionArrow, @NonNull RConstraintLayout introductionLayout,
      @NonNull TextView introductionTitle, @NonNull RImageView ivBg, @NonNull TextView like,
      @NonNull RConstraintLayout likeLayout, @NonNull TextView likeTitle,
      @NonNull ImageView nameArrow, @NonNull TextView nickname,
      @NonNull RConstraintLayout nicknameLayout, @NonNull TextView nicknameTitle,
      @NonNull ImageView schoolArrow, @NonNull TextView sex, @NonNull ImageView sexArrow,
      @NonNull RConstraintLayout sexLayout, @NonNull TextView sexTitle,
      @NonNull RImageView userHead) {
    this.rootView = rootView;
    this.addressArrow = addressArrow;
    this.age = age;
    this.ageArrow = ageArrow;
    this.ageLayout = ageLayout;
    this.ageTitle = ageTitle;
    this.area = area;
    this.areaArrow = areaArrow;
    this.areaLayout = areaLayout;
    this.areaTitle = areaTitle;
    this.bgLayout = bgLayout;
    this.bgTitle = bgTitle;
    this.introduction = introduction;
    this.introductionArrow = introductionArrow;
    this.introductionLayout = introductionLayout;
    this.introductionTitle = introductionTitle;
    this.ivBg = ivBg;
    this.like = like;
    this.likeLayout = likeLayout;
    this.likeTitle = likeTitle;
    this.nameArrow = nameArrow;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.nicknameTitle = nicknameTitle;
    this.schoolArrow = schoolArrow;
    this.sex = sex;
    this.sexArrow = sexArrow;
    this.sexLayout = sexLayout;
    this.sexTitle = sexTitle;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params while attachToRoot stays false.
    // attachToParent true then adds the root with addView and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // All twenty-nine lookups share this one exit: any null breaks out, skips the constructor and
    // leaves id at the failing entry. Because ids go in alphabetical order, a layout lacking both
    // like_title and sex reports like_title, and nothing after it is searched.
    missingId: {
      id = R.id.address_arrow;
      // findChildViewById is generic, so a view with the right id but another class fails with
      // ClassCastException on assignment instead of reaching the missing-view message.
      ImageView addressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressArrow == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_arrow;
      ImageView ageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ageArrow == null) {
        break missingId;
      }

      id = R.id.age_layout;
      RConstraintLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_arrow;
      ImageView areaArrow = ViewBindings.findChildViewById(rootView, id);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.id.area_layout;
      RConstraintLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_title;
      TextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      // The bg group requires only a container and a title; ivBg is looked up on its own further
      // down.
      id = R.id.bg_layout;
      RConstraintLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bg_title;
      TextView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.introduction_arrow;
      ImageView introductionArrow = ViewBindings.findChildViewById(rootView, id);
      if (introductionArrow == null) {
        break missingId;
      }

      id = R.id.introduction_layout;
      RConstraintLayout introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.introduction_title;
      TextView introductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (introductionTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The like group requires a value, container and title but no arrow, so no arrow id is
      // checked for it.
      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_layout;
      RConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_title;
      TextView likeTitle = ViewBindings.findChildViewById(rootView, id);
      if (likeTitle == null) {
        break missingId;
      }

      id = R.id.name_arrow;
      ImageView nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      RConstraintLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.nickname_title;
      TextView nicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitle == null) {
        break missingId;
      }

      id = R.id.school_arrow;
      ImageView schoolArrow = ViewBindings.findChildViewById(rootView, id);
      if (schoolArrow == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_arrow;
      ImageView sexArrow = ViewBindings.findChildViewById(rootView, id);
      if (sexArrow == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      RConstraintLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty-nine succeeded, and a failure here
      // makes the message end in id/user_head.
      id = R.id.user_head;
      RImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ScrollView throws
      // ClassCastException here even after every child was found.
      return new ActivityProfileSettingBinding((ScrollView) rootView, addressArrow, age, ageArrow,
          ageLayout, ageTitle, area, areaArrow, areaLayout, areaTitle, bgLayout, bgTitle,
          introduction, introductionArrow, introductionLayout, introductionTitle, ivBg, like,
          likeLayout, likeTitle, nameArrow, nickname, nicknameLayout, nicknameTitle, schoolArrow,
          sex, sexArrow, sexLayout, sexTitle, userHead);
    }
    // Converts the id held at the break into its package:id/entry name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
