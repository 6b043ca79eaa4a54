/*
 * Gives typed access to the views of the activity_question_submit layout, whose top view is a
 * LinearLayout. inflate builds the layout and passes its top view to bind. bind looks up twelve
 * ids in order, including the RichEditor and a RecyclerView, and constructs the binding only if
 * all of them are present. The first id not found ends bind with a NullPointerException that
 * carries that id's resource name. Every field is final and set once in the private constructor.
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

public final class ActivityQuestionSubmitBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout. bind casts the passed view to this type only at the final
   * constructor call, after every lookup has passed.
   */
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

  @NonNull
  public final RecyclerView rvSelectRv;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvProduct;

  /**
   * Private, and bind is its only caller. bind passes each view after its null check, so no
   * argument reaches here as null.
   */
  private ActivityQuestionSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonHide, @NonNull ImageView buttonImg, @NonNull ImageView buttonRichDo,
      @NonNull ImageView buttonRichUndo, @NonNull ImageButton ivDel,
      @NonNull LinearLayout llAddProduct, @NonNull LinearLayout llAddTopic,
      @NonNull LinearLayout llMenu, @NonNull RichEditor richEditor,
      @NonNull RecyclerView rvSelectRv, @NonNull TextView tvAddTopic, @NonNull TextView tvProduct) {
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
    this.rvSelectRv = rvSelectRv;
    this.tvAddTopic = tvAddTopic;
    this.tvProduct = tvProduct;
  }

  /**
   * A covariant override that narrows the return type to LinearLayout, so callers of getRoot need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it. Attaching is
    // done separately so that root stays the inflated layout rather than becoming the parent.
    View root = inflater.inflate(R.layout.activity_question_submit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The one-argument
    // overload passes null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view jumps past the return, and id still holds the id of the failed lookup.
    // Order matters: if both iv_del and ll_menu were absent, iv_del is the one reported.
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
      // The generic return takes its type from this assignment, so a view with this id but another
      // class fails here with ClassCastException.
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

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

      // The only successful exit. The cast to LinearLayout throws ClassCastException if bind was
      // given a root of a different type.
      return new ActivityQuestionSubmitBinding((LinearLayout) rootView, buttonHide, buttonImg,
          buttonRichDo, buttonRichUndo, ivDel, llAddProduct, llAddTopic, llMenu, richEditor,
          rvSelectRv, tvAddTopic, tvProduct);
    }
    // Converts the numeric id into its package:type/entry name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
