/*
 * Binds the adapter_commend layout: a circular avatar, a like icon, the content text in an
 * RTextView, a name and a like count. The inflate path creates the root and delegates to bind.
 * bind finds each child by ID in sequence and builds the binding only when all five are present.
 * Otherwise it stops at the first gap and throws with that ID's resource name.
 */
package com.zaldeto.zhihu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.zhihu.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances keep final references to the root and its five children and add no behaviour beyond
 * getRoot.
 */
public final class AdapterCommendBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCommendPic;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RTextView tvCommendContent;

  @NonNull
  public final TextView tvCommendName;

  @NonNull
  public final TextView tvZanNum;

  private AdapterCommendBinding(@NonNull RConstraintLayout rootView,
      @NonNull CircleImageView ivCommendPic, @NonNull ImageView ivZan,
      @NonNull RTextView tvCommendContent, @NonNull TextView tvCommendName,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivCommendPic = ivCommendPic;
    this.ivZan = ivZan;
    this.tvCommendContent = tvCommendContent;
    this.tvCommendName = tvCommendName;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // The root is typed RConstraintLayout because bind casts the supplied view to that type when
    // it constructs the binding.
    return rootView;
  }

  @NonNull
  public static AdapterCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, possibly null, only shapes layout params; a true
    // flag with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.adapter_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every failed lookup jump to a single error path instead of repeating
    // the throw five times.
    missingId: {
      // The ID is kept in the shared variable before each lookup, so it names the view that failed
      // once control breaks out.
      id = R.id.iv_commend_pic;
      CircleImageView ivCommendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommendPic == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.tv_commend_content;
      RTextView tvCommendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendContent == null) {
        break missingId;
      }

      id = R.id.tv_commend_name;
      TextView tvCommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendName == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not an
      // RConstraintLayout fails this cast with ClassCastException.
      return new AdapterCommendBinding((RConstraintLayout) rootView, ivCommendPic, ivZan,
          tvCommendContent, tvCommendName, tvZanNum);
    }
    // Example: if only iv_zan is missing, the loop-free sequence breaks right after it, and the
    // message ends with the resource name for iv_zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
