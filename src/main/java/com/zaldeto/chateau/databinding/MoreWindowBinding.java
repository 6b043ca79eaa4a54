/*
 * Binds the more_window layout: a RelativeLayout root holding a close control, four LinearLayout
 * entries, further containers and a text view. Inflation defers to bind, which checks eight
 * children in a fixed order and reports the first one missing. The rel field is not looked up; it
 * is the root itself, so rel and getRoot return the same object.
 */
package com.zaldeto.chateau.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.chateau.R;

public final class MoreWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llCommend;

  @NonNull
  public final LinearLayout llQuestion;

  /**
   * This is the same object as rootView, set by a cast in bind rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relClose;

  @NonNull
  public final TextView tvSbs;

  /**
   * The constructor takes the root twice, once as rootView and once as rel; bind passes the same
   * reference for both.
   */
  private MoreWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lin, @NonNull LinearLayout llActivity, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llCommend, @NonNull LinearLayout llQuestion,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relClose, @NonNull TextView tvSbs) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lin = lin;
    this.llActivity = llActivity;
    this.llArticle = llArticle;
    this.llCommend = llCommend;
    this.llQuestion = llQuestion;
    this.rel = rel;
    this.relClose = relClose;
    this.tvSbs = tvSbs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.more_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreWindowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // Eight lookups follow. For example, with ll_article missing, the block exits after
      // iv_close, lin and ll_activity were found, and the message names ll_article.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_commend;
      LinearLayout llCommend = ViewBindings.findChildViewById(rootView, id);
      if (llCommend == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself serves as rel, so this step never
      // triggers the missing-view exception. The cast still throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.rel_close;
      RelativeLayout relClose = ViewBindings.findChildViewById(rootView, id);
      if (relClose == null) {
        break missingId;
      }

      id = R.id.tv_sbs;
      TextView tvSbs = ViewBindings.findChildViewById(rootView, id);
      if (tvSbs == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; by now the cast at the rel step has already
      // succeeded.
      return new MoreWindowBinding((RelativeLayout) rootView, ivClose, lin, llActivity, llArticle,
          llCommend, llQuestion, rel, relClose, tvSbs);
    }
    // id holds the last value assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
