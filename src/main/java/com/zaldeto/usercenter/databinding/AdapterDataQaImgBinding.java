package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

/**
 * 自定义布局的 ViewBinding 类
 */
public final class AdapterDataQaImgBinding implements ViewBinding {
  /**
   * 自定义布局根 View，也就是最外层的 View，生成出的 View Binding 类需要实现 ViewBinding 接口，并且使用 @NonNull 注解告知 Android Studio，getRoot() 方法不会返回 null
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * 布局文件 adapter_data_qa_img.xml 中，id 对应的是 rv_img 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
   */
  @NonNull
  public final RImageView rvImg;

  /**
   * 布局文件 adapter_data_qa_img.xml 中，id 对应的是 tv_content 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 布局文件 adapter_data_qa_img.xml 中，id 对应的是 tv_follow_num 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
   */
  @NonNull
  public final TextView tvFollowNum;

  /**
   * 布局文件 adapter_data_qa_img.xml 中，id 对应的是 tv_qa_num 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
   */
  @NonNull
  public final TextView tvQaNum;

  /**
   * 布局文件 adapter_data_qa_img.xml 中，id 对应的是 tv_read_num 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
   */
  @NonNull
  public final TextView tvReadNum;

  /**
   * 布局文件 adapter_data_qa_img.xml 中，id 对应的是 tv_title_name 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
   */
  @NonNull
  public final TextView tvTitleName;

  /**
   * 布局文件 adapter_data_qa_img.xml 中，id 对应的是 tv_update_time 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
   */
  @NonNull
  public final TextView tvUpdateTime;

  /**
   * 除了 rootView 外，其他参数，都是 adapter_data_qa_img.xml 中的 View
   */
  private AdapterDataQaImgBinding(@NonNull RLinearLayout rootView, @NonNull RImageView rvImg,
      @NonNull TextView tvContent, @NonNull TextView tvFollowNum, @NonNull TextView tvQaNum,
      @NonNull TextView tvReadNum, @NonNull TextView tvTitleName, @NonNull TextView tvUpdateTime) {
    // This holds the same views as the text-only Q&A row, plus the image view. Every field is
    // final and set only here.
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvFollowNum = tvFollowNum;
    this.tvQaNum = tvQaNum;
    this.tvReadNum = tvReadNum;
    this.tvTitleName = tvTitleName;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * 实现 getRoot() 方法，返回 XML 布局文件中的最外层 View
   */
  @NonNull
  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * 创建 View Binding 对象的 inflate() 方法，实际就是将布局 XML 文件转化为 View 对象，转化后的 View，其实是当前自定义的 ViewBinding 类对象
   */
  @NonNull
  public static AdapterDataQaImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent during inflation, so the caller is responsible for adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * 创建 View Binding 对象的 inflate() 方法，实际就是将布局 XML 文件转化为 View 对象，转化后的 View，其实是当前自定义的 ViewBinding 类对象
   */
  @NonNull
  public static AdapterDataQaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 通过 inflater 将 R.layout.adapter_data_qa_img 中的 XML 布局先绑定成一个 View
    View root = inflater.inflate(R.layout.adapter_data_qa_img, parent, false);
    // Attaching after inflation keeps the returned root as the row itself. If attachToParent is
    // true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 通过 bind() 方法，将上面生成的 View 转化为 View Binding 对象，也就是 当前自定义的 ViewBinding 类对象
   */
  @NonNull
  public static AdapterDataQaImgBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups in fixed order. The first one that fails stores its id and leaves
    // the block, and later views are not checked.
    missingId: {
      // The image view is checked first. If it is absent, that is the only id reported, even when
      // text views are missing too.
      RImageView rvImg = ViewBindings.findChildViewById(rootView, R.id.rv_img);
      if (rvImg != null) {
        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent != null) {
          TextView tvFollowNum = ViewBindings.findChildViewById(rootView, R.id.tv_follow_num);
          if (tvFollowNum != null) {
            TextView tvQaNum = ViewBindings.findChildViewById(rootView, R.id.tv_qa_num);
            if (tvQaNum != null) {
              TextView tvReadNum = ViewBindings.findChildViewById(rootView, R.id.tv_read_num);
              if (tvReadNum != null) {
                TextView tvTitleName = ViewBindings.findChildViewById(rootView, R.id.tv_title_name);
                if (tvTitleName != null) {
                  TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, R.id.tv_update_time);
                  if (tvUpdateTime != null) {
                    // The root must be an RLinearLayout, matching getRoot(). The cast fails for
                    // any other root type.
                    return new AdapterDataQaImgBinding((RLinearLayout) rootView, rvImg, tvContent,
                        tvFollowNum, tvQaNum, tvReadNum, tvTitleName, tvUpdateTime);
                  }
                  id = R.id.tv_update_time;
                  // Each break keeps the innermost failing id. Without it, control would fall
                  // through and overwrite id with an outer view's id.
                  break missingId;
                }
                id = R.id.tv_title_name;
                break missingId;
              }
              id = R.id.tv_read_num;
              break missingId;
            }
            id = R.id.tv_qa_num;
            break missingId;
          }
          id = R.id.tv_follow_num;
          break missingId;
        }
        id = R.id.tv_content;
        break missingId;
      }
      // Reached without a break only when rv_img is missing.
      id = R.id.rv_img;
    }
    // The full resource name of the missing view is used in the message. This path always ends in
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
