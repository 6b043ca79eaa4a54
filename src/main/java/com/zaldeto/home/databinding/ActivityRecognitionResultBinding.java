/*
 * Wraps the inflated activity_recognition_result layout in an object that holds a typed, non-null
 * reference to each of its 32 views with ids, so callers can reach them without their own
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every id in a fixed order and runs the private constructor only once all of them
 * are found. The first id that cannot be found ends bind with a NullPointerException naming that
 * resource, so a half-filled binding is never returned. After construction the fields never
 * change, and getRoot hands back the same root view each time.
 */
package com.zaldeto.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.home.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityRecognitionResultBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the view it receives to that
   * type; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled once by bind from the child view with the matching id and is
   * final, so it keeps pointing at that view for the life of the binding; none can be null because
   * bind refuses to construct the object while any lookup has failed.
   */
  @NonNull
  public final ImageView ivEnsamplePic;

  @NonNull
  public final ImageView ivMyPic;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llChateau;

  @NonNull
  public final LinearLayout llCnName;

  @NonNull
  public final LinearLayout llColorType;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCountryPlace;

  @NonNull
  public final LinearLayout llEnName;

  @NonNull
  public final LinearLayout llGrapeType;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llSonCountryPlace;

  @NonNull
  public final LinearLayout llSugarType;

  @NonNull
  public final LinearLayout llTemperatureType;

  @NonNull
  public final LinearLayout llWineType;

  @NonNull
  public final RTextView rtReset;

  /**
   * The two scroll views are separate children of the same root, and both are located and held
   * here; which one is shown is left to the code that uses the binding.
   */
  @NonNull
  public final ScrollView svFail;

  @NonNull
  public final ScrollView svSucceed;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvChateau;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvColorType;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryPlace;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvGrapeType;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSonCountryPlace;

  @NonNull
  public final TextView tvSugarType;

  @NonNull
  public final TextView tvTemperatureType;

  @NonNull
  public final TextView tvWineType;

  /**
   * Private, so an instance can only come from bind or inflate, which have already found every
   * argument under rootView; each argument is stored in the field of the same name.
   */
  private ActivityRecognitionResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnsamplePic, @NonNull ImageView ivMyPic, @NonNull ImageView ivResult,
      @NonNull LinearLayout llChateau, @NonNull LinearLayout llCnName,
      @NonNull LinearLayout llColorType, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llCountryPlace, @NonNull LinearLayout llEnName,
      @NonNull LinearLayout llGrapeType, @NonNull LinearLayout llIntro,
      @NonNull LinearLayout llSonCountryPlace, @NonNull LinearLayout llSugarType,
      @NonNull LinearLayout llTemperatureType, @NonNull LinearLayout llWineType,
      @NonNull RTextView rtReset, @NonNull ScrollView svFail, @NonNull ScrollView svSucceed,
      @NonNull TextView tvBackHome, @NonNull TextView tvChateau, @NonNull TextView tvCnName,
      @NonNull TextView tvColorType, @NonNull TextView tvCountry, @NonNull TextView tvCountryPlace,
      @NonNull TextView tvEnName, @NonNull TextView tvGrapeType, @NonNull TextView tvIntro,
      @NonNull TextView tvResult, @NonNull TextView tvSonCountryPlace,
      @NonNull TextView tvSugarType, @NonNull TextView tvTemperatureType,
      @NonNull TextView tvWineType) {
    this.rootView = rootView;
    this.ivEnsamplePic = ivEnsamplePic;
    this.ivMyPic = ivMyPic;
    this.ivResult = ivResult;
    this.llChateau = llChateau;
    this.llCnName = llCnName;
    this.llColorType = llColorType;
    this.llCountry = llCountry;
    this.llCountryPlace = llCountryPlace;
    this.llEnName = llEnName;
    this.llGrapeType = llGrapeType;
    this.llIntro = llIntro;
    this.llSonCountryPlace = llSonCountryPlace;
    this.llSugarType = llSugarType;
    this.llTemperatureType = llTemperatureType;
    this.llWineType = llWineType;
    this.rtReset = rtReset;
    this.svFail = svFail;
    this.svSucceed = svSucceed;
    this.tvBackHome = tvBackHome;
    this.tvChateau = tvChateau;
    this.tvCnName = tvCnName;
    this.tvColorType = tvColorType;
    this.tvCountry = tvCountry;
    this.tvCountryPlace = tvCountryPlace;
    this.tvEnName = tvEnName;
    this.tvGrapeType = tvGrapeType;
    this.tvIntro = tvIntro;
    this.tvResult = tvResult;
    this.tvSonCountryPlace = tvSonCountryPlace;
    this.tvSugarType = tvSugarType;
    this.tvTemperatureType = tvTemperatureType;
    this.tvWineType = tvWineType;
  }

  /**
   * Returns the root passed to bind, already narrowed to LinearLayout, so callers get the layout's
   * top-level view without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the layout is inflated on its own
   * and addView is never called.
   */
  @NonNull
  public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated layout's own root
    // rather than the parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_recognition_result, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout itself, which is the
      // view bind must receive.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only once the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Public so a caller that has already inflated this layout by other means can attach a binding
   * to that existing tree.
   */
  @NonNull
  public static ActivityRecognitionResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is written before each lookup rather than after it, so at a break it still holds the id
      // of the view that was not found; for example, if iv_ensample_pic resolves but iv_my_pic
      // does not, id equals R.id.iv_my_pic when control leaves the block.
      id = R.id.iv_ensample_pic;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and yields
      // null when none matches; its generic result is cast to the local's type, so a view of a
      // different class under this id fails with a ClassCastException rather than a null.
      ImageView ivEnsamplePic = ViewBindings.findChildViewById(rootView, id);
      if (ivEnsamplePic == null) {
        break missingId;
      }

      id = R.id.iv_my_pic;
      ImageView ivMyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPic == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_chateau;
      LinearLayout llChateau = ViewBindings.findChildViewById(rootView, id);
      if (llChateau == null) {
        break missingId;
      }

      id = R.id.ll_cn_name;
      LinearLayout llCnName = ViewBindings.findChildViewById(rootView, id);
      if (llCnName == null) {
        break missingId;
      }

      id = R.id.ll_color_type;
      LinearLayout llColorType = ViewBindings.findChildViewById(rootView, id);
      if (llColorType == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_country_place;
      LinearLayout llCountryPlace = ViewBindings.findChildViewById(rootView, id);
      if (llCountryPlace == null) {
        break missingId;
      }

      id = R.id.ll_en_name;
      LinearLayout llEnName = ViewBindings.findChildViewById(rootView, id);
      if (llEnName == null) {
        break missingId;
      }

      id = R.id.ll_grape_type;
      LinearLayout llGrapeType = ViewBindings.findChildViewById(rootView, id);
      if (llGrapeType == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_son_country_place;
      LinearLayout llSonCountryPlace = ViewBindings.findChildViewById(rootView, id);
      if (llSonCountryPlace == null) {
        break missingId;
      }

      id = R.id.ll_sugar_type;
      LinearLayout llSugarType = ViewBindings.findChildViewById(rootView, id);
      if (llSugarType == null) {
        break missingId;
      }

      id = R.id.ll_temperature_type;
      LinearLayout llTemperatureType = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureType == null) {
        break missingId;
      }

      id = R.id.ll_wine_type;
      LinearLayout llWineType = ViewBindings.findChildViewById(rootView, id);
      if (llWineType == null) {
        break missingId;
      }

      // rt_reset is bound as RTextView from the imported widget library, so the layout has to
      // declare that widget type under this id for the assignment's cast to succeed.
      id = R.id.rt_reset;
      RTextView rtReset = ViewBindings.findChildViewById(rootView, id);
      if (rtReset == null) {
        break missingId;
      }

      id = R.id.sv_fail;
      ScrollView svFail = ViewBindings.findChildViewById(rootView, id);
      if (svFail == null) {
        break missingId;
      }

      id = R.id.sv_succeed;
      ScrollView svSucceed = ViewBindings.findChildViewById(rootView, id);
      if (svSucceed == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_chateau;
      TextView tvChateau = ViewBindings.findChildViewById(rootView, id);
      if (tvChateau == null) {
        break missingId;
      }

      id = R.id.tv_cn_name;
      TextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tv_color_type;
      TextView tvColorType = ViewBindings.findChildViewById(rootView, id);
      if (tvColorType == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_place;
      TextView tvCountryPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPlace == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_grape_type;
      TextView tvGrapeType = ViewBindings.findChildViewById(rootView, id);
      if (tvGrapeType == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_son_country_place;
      TextView tvSonCountryPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvSonCountryPlace == null) {
        break missingId;
      }

      id = R.id.tv_sugar_type;
      TextView tvSugarType = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarType == null) {
        break missingId;
      }

      id = R.id.tv_temperature_type;
      TextView tvTemperatureType = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureType == null) {
        break missingId;
      }

      id = R.id.tv_wine_type;
      TextView tvWineType = ViewBindings.findChildViewById(rootView, id);
      if (tvWineType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the layout's top-level element is not a LinearLayout.
      return new ActivityRecognitionResultBinding((LinearLayout) rootView, ivEnsamplePic, ivMyPic,
          ivResult, llChateau, llCnName, llColorType, llCountry, llCountryPlace, llEnName,
          llGrapeType, llIntro, llSonCountryPlace, llSugarType, llTemperatureType, llWineType,
          rtReset, svFail, svSucceed, tvBackHome, tvChateau, tvCnName, tvColorType, tvCountry,
          tvCountryPlace, tvEnName, tvGrapeType, tvIntro, tvResult, tvSonCountryPlace, tvSugarType,
          tvTemperatureType, tvWineType);
    }
    // getResourceName turns the saved int id into its full package:type/entry name, so the message
    // names the view in readable form rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null because the return value and
    // every field are declared non-null; only the first missing id is reported, since the block is
    // left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
