/*
 * Gives typed access to the views of the activity_publish_article layout so callers need no id
 * lookups of their own. Both inflate overloads inflate that layout and pass the result to bind,
 * which looks up each required child by id in a fixed order and builds the instance through the
 * private constructor. All fields are final, so the binding reflects the view tree as it stood
 * when bind ran, and the included title bar is held as its own nested binding. A missing child
 * stops binding with an exception that names its resource id.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityPublishArticleBinding implements ViewBinding {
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
  public final ImageButton ibArrow;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RichEditor richEditor;

  /**
   * Holds the nested binding built from the included title bar view, not the raw view.
   */
  @NonNull
  public final IncludePublishTitleBarBinding rlTitle;

  @NonNull
  public final RecyclerView rvSelectRv;

  @NonNull
  public final SwitchButton scOriginal;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvProduct;

  /**
   * Only bind calls this, after all 15 lookups have returned non-null, so every field meets its
   * non-null annotation.
   */
  private ActivityPublishArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonHide,
      @NonNull ImageView buttonImg, @NonNull ImageView buttonRichDo,
      @NonNull ImageView buttonRichUndo, @NonNull ImageButton ibArrow,
      @NonNull LinearLayout llAddProduct, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llOriginal, @NonNull LinearLayout llTopic,
      @NonNull RichEditor richEditor, @NonNull IncludePublishTitleBarBinding rlTitle,
      @NonNull RecyclerView rvSelectRv, @NonNull SwitchButton scOriginal,
      @NonNull TextView tvAddTopic, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.buttonHide = buttonHide;
    this.buttonImg = buttonImg;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichUndo = buttonRichUndo;
    this.ibArrow = ibArrow;
    this.llAddProduct = llAddProduct;
    this.llMenu = llMenu;
    this.llOriginal = llOriginal;
    this.llTopic = llTopic;
    this.richEditor = richEditor;
    this.rlTitle = rlTitle;
    this.rvSelectRv = rvSelectRv;
    this.scOriginal = scOriginal;
    this.tvAddTopic = tvAddTopic;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use it to build layout params
    // for the root, while the attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_publish_article, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishArticleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written and stop at the first null, so only the first missing id is
    // reported and later views are never searched.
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

      id = R.id.ib_arrow;
      ImageButton ibArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibArrow == null) {
        break missingId;
      }

      id = R.id.ll_add_product;
      LinearLayout llAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (llAddProduct == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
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
      // The title bar binding is built as soon as its view is found, before the remaining views
      // are searched.
      IncludePublishTitleBarBinding binding_rlTitle = IncludePublishTitleBarBinding.bind(rlTitle);

      id = R.id.rv_select_rv;
      RecyclerView rvSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectRv == null) {
        break missingId;
      }

      id = R.id.sc_original;
      SwitchButton scOriginal = ViewBindings.findChildViewById(rootView, id);
      if (scOriginal == null) {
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

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityPublishArticleBinding((LinearLayout) rootView, buttonHide, buttonImg,
          buttonRichDo, buttonRichUndo, ibArrow, llAddProduct, llMenu, llOriginal, llTopic,
          richEditor, binding_rlTitle, rvSelectRv, scOriginal, tvAddTopic, tvProduct);
    }
    // id still holds the value assigned just before the failed lookup. For example, if ll_menu is
    // absent, the message names ll_menu, and ll_original and the views after it were never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
