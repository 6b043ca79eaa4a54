/*
 * Gives typed access to the views of the activity_publish_dynamic layout, used for writing text
 * with images, a video, topics, a product and an address. The inflate overloads inflate that
 * layout and pass it to bind, which resolves 18 required children by id in a fixed order and
 * builds the instance through the private constructor. The included title bar is wrapped in its
 * own binding rather than kept as a plain view. Every field is final and set only once, so the
 * binding must be rebuilt if the view tree is replaced, and a missing child aborts binding with
 * its resource name.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageButton ibPicture;

  @NonNull
  public final ImageButton ibRemoveVideo;

  @NonNull
  public final ImageButton ibVideo;

  @NonNull
  public final ImageButton ivDel;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llAddTopic;

  /**
   * Holds the nested binding for the included title bar, built inside bind from the view found
   * under rl_title.
   */
  @NonNull
  public final IncludePublishTitleBarBinding rlTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Typed as RImageView, unlike rvImg and rvTopic, which are RecyclerViews.
   */
  @NonNull
  public final RImageView rvVideo;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as RTextView from the ruffian widget library, not as a plain TextView.
   */
  @NonNull
  public final RTextView tvChangePic;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; no field
   * is ever left null.
   */
  private ActivityPublishDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edContent, @NonNull FrameLayout flVideo, @NonNull ImageButton ibPicture,
      @NonNull ImageButton ibRemoveVideo, @NonNull ImageButton ibVideo, @NonNull ImageButton ivDel,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llAddProduct,
      @NonNull LinearLayout llAddTopic, @NonNull IncludePublishTitleBarBinding rlTitle,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvTopic, @NonNull RImageView rvVideo,
      @NonNull TextView tvAddress, @NonNull RTextView tvChangePic, @NonNull TextView tvProduct,
      @NonNull TextView tvTopic, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.flVideo = flVideo;
    this.ibPicture = ibPicture;
    this.ibRemoveVideo = ibRemoveVideo;
    this.ibVideo = ibVideo;
    this.ivDel = ivDel;
    this.llAddAddress = llAddAddress;
    this.llAddProduct = llAddProduct;
    this.llAddTopic = llAddTopic;
    this.rlTitle = rlTitle;
    this.rvImg = rvImg;
    this.rvTopic = rvTopic;
    this.rvVideo = rvVideo;
    this.tvAddress = tvAddress;
    this.tvChangePic = tvChangePic;
    this.tvProduct = tvProduct;
    this.tvTopic = tvTopic;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that it can build the root's layout params;
    // attach is false here so that the inflater does not attach the root itself.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    // A true flag with a null parent fails on addView, so callers that ask to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Views are resolved one by one in this order; the first absent one ends the block, so views
    // listed after it are not searched at all.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ib_picture;
      ImageButton ibPicture = ViewBindings.findChildViewById(rootView, id);
      if (ibPicture == null) {
        break missingId;
      }

      id = R.id.ib_remove_video;
      ImageButton ibRemoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveVideo == null) {
        break missingId;
      }

      id = R.id.ib_video;
      ImageButton ibVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibVideo == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageButton ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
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

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The include's root view is bound here, right after its lookup and before rv_img is
      // searched.
      IncludePublishTitleBarBinding binding_rlTitle = IncludePublishTitleBarBinding.bind(rlTitle);

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RImageView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change_pic;
      RTextView tvChangePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePic == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all 18 views were found; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivityPublishDynamicBinding((LinearLayout) rootView, edContent, flVideo,
          ibPicture, ibRemoveVideo, ibVideo, ivDel, llAddAddress, llAddProduct, llAddTopic,
          binding_rlTitle, rvImg, rvTopic, rvVideo, tvAddress, tvChangePic, tvProduct, tvTopic,
          tvVideoTime);
    }
    // id holds the value of the lookup that failed, because each assignment comes right before its
    // own check. For example, if rv_topic is missing, id equals R.id.rv_topic, and the exception
    // text is the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
