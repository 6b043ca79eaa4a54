/*
 * Gives the activity_answer_submit layout typed, non-null view fields, including a RichEditor and
 * the rl_title section wrapped as a nested IncludePublishTitleBarBinding. Inflating goes through
 * bind, which looks up each required id beneath the root in a fixed order. It then either builds
 * the binding from all the found views or throws, naming the first id it could not find. Instances
 * hold only final references set once by the private constructor.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.view.rechedit.RichEditor;

/**
 * As in the detail binding, only bind can create an instance, so each public field is non-null by
 * construction.
 */
public final class ActivityAnswerSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonHide;

  @NonNull
  public final ImageView buttonImg;

  @NonNull
  public final ImageView buttonRichDo;

  @NonNull
  public final ImageView buttonRichUndo;

  @NonNull
  public final ImageButton ivDel;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RichEditor richEditor;

  /**
   * A nested binding rather than a view, so the title bar's own children are reached through this
   * object.
   */
  @NonNull
  public final IncludePublishTitleBarBinding rlTitle;

  @NonNull
  public final RecyclerView rvSelectRv;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvProduct;

  private ActivityAnswerSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonHide, @NonNull ImageView buttonImg, @NonNull ImageView buttonRichDo,
      @NonNull ImageView buttonRichUndo, @NonNull ImageButton ivDel,
      @NonNull LinearLayout llAddProduct, @NonNull LinearLayout llAddTopic,
      @NonNull LinearLayout llMenu, @NonNull RichEditor richEditor,
      @NonNull IncludePublishTitleBarBinding rlTitle, @NonNull RecyclerView rvSelectRv,
      @NonNull TextView tvAddTopic, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.buttonHide = buttonHide;
    this.buttonImg = buttonImg;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichUndo = buttonRichUndo;
    this.ivDel = ivDel;
    this.llAddProduct = llAddProduct;
    this.llAddTopic = llAddTopic;
    this.llMenu = llMenu;
    this.richEditor = richEditor;
    this.rlTitle = rlTitle;
    this.rvSelectRv = rvSelectRv;
    this.tvAddTopic = tvAddTopic;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the throw after the block with id still set to that
    // lookup's id. For example, a missing ll_menu stops the search there, so rich_Editor and the
    // later ids are never checked.
    missingId: {
      id = R.id.button_hide;
      ImageView buttonHide = ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.button_img;
      ImageView buttonImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonImg == null) {
        break missingId;
      }

      id = R.id.button_rich_do;
      ImageView buttonRichDo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichDo == null) {
        break missingId;
      }

      id = R.id.button_rich_undo;
      ImageView buttonRichUndo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichUndo == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageButton ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_add_product;
      LinearLayout llAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (llAddProduct == null) {
        break missingId;
      }

      id = R.id.ll_add_topic;
      LinearLayout llAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (llAddTopic == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rich_Editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Wrapping happens immediately, so whatever the nested bind checks runs before rv_select_rv
      // and the remaining ids are looked up.
      IncludePublishTitleBarBinding binding_rlTitle = IncludePublishTitleBarBinding.bind(rlTitle);

      id = R.id.rv_select_rv;
      RecyclerView rvSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectRv == null) {
        break missingId;
      }

      id = R.id.tv_add_topic;
      TextView tvAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTopic == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new ActivityAnswerSubmitBinding((LinearLayout) rootView, buttonHide, buttonImg,
          buttonRichDo, buttonRichUndo, ivDel, llAddProduct, llAddTopic, llMenu, richEditor,
          binding_rlTitle, rvSelectRv, tvAddTopic, tvProduct);
    }
    // The leftover id is resolved to its package:type/entry name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
