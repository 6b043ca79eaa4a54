/*
 * Binds the adapter_browse_art_single_text layout: an RFrameLayout root with a corner label, a
 * circular avatar, four TextViews including a content text, and the nested bottom-like binding for
 * ll_info. Unlike the two other article layouts it has no picture view. inflate creates the tree,
 * attaches it only when asked, and passes it to bind. bind resolves seven required ids in order
 * and throws NullPointerException naming the first one that is absent.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.databinding.IncludeBottomLikeBinding;
import com.zaldeto.core.widget.CornerLabelView;
import com.zaldeto.task.R;
import com.ruffian.library.widget.RFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterBrowseArtSingleTextBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final CornerLabelView clLabel;

  @NonNull
  public final CircleImageView ivPicture;

  /**
   * A nested binding for the included layout rather than a plain view; its own fields give access
   * to the include's children.
   */
  @NonNull
  public final IncludeBottomLikeBinding llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private AdapterBrowseArtSingleTextBinding(@NonNull RFrameLayout rootView,
      @NonNull CornerLabelView clLabel, @NonNull CircleImageView ivPicture,
      @NonNull IncludeBottomLikeBinding llInfo, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.ivPicture = ivPicture;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrowseArtSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrowseArtSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root. Attaching happens after
    // inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_browse_art_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrowseArtSingleTextBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id equal to the view that is missing. The
    // error path after the block depends on this.
    missingId: {
      id = R.id.cl_label;
      CornerLabelView clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      CircleImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_info;
      View llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own children and throws from there if one
      // of them is absent.
      IncludeBottomLikeBinding binding_llInfo = IncludeBottomLikeBinding.bind(llInfo);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires an RFrameLayout root. The constructor receives the nested binding, not
      // the raw included view.
      return new AdapterBrowseArtSingleTextBinding((RFrameLayout) rootView, clLabel, ivPicture,
          binding_llInfo, tvContent, tvTime, tvTitle, tvUserName);
    }
    // The missing id is converted to its resource name so the exception message reads as a layout
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
