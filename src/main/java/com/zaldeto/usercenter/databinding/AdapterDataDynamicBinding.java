package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.nine.BGANinePhotoLayout;
import com.zaldeto.usercenter.R;

/**
 * 自定义布局的 ViewBinding 类
 */
public final class AdapterDataDynamicBinding implements ViewBinding {

    /**
     * 自定义布局根 View，也就是最外层的 View，生成出的 View Binding 类需要实现 ViewBinding 接口，并且使用 @NonNull 注解告知 Android Studio，getRoot() 方法不会返回 null
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 布局文件 adapter_data_dynamic.xml 中，id 对应的是 iv_sing_pic 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final BGANinePhotoLayout ivSingPic;

    /**
     * 布局文件 adapter_data_dynamic.xml 中，id 对应的是 tv_commend_num 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvCommendNum;

    /**
     * 布局文件 adapter_data_dynamic.xml 中，id 对应的是 tv_content 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvContent;

    /**
     * 布局文件 adapter_data_dynamic.xml 中，id 对应的是 tv_read_num 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvReadNum;

    /**
     * 布局文件 adapter_data_dynamic.xml 中，id 对应的是 tv_time 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvTime;

    /**
     * 除了 rootView 外，其他参数，都是 adapter_data_dynamic.xml 中的 View
     */
    private AdapterDataDynamicBinding(@NonNull LinearLayout rootView,
        @NonNull BGANinePhotoLayout ivSingPic, @NonNull TextView tvCommendNum,
        @NonNull TextView tvContent, @NonNull TextView tvReadNum, @NonNull TextView tvTime) {
        // Every field is final and set only here, so the binding never holds a partial set of
        // views.
        this.rootView = rootView;
        this.ivSingPic = ivSingPic;
        this.tvCommendNum = tvCommendNum;
        this.tvContent = tvContent;
        this.tvReadNum = tvReadNum;
        this.tvTime = tvTime;
    }

    /**
     * 实现 getRoot() 方法，返回 XML 布局文件中的最外层 View
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 创建 View Binding 对象的 inflate() 方法，实际就是将布局 XML 文件转化为 View 对象，转化后的 View，其实是当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterDataDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout params of the XML root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * 创建 View Binding 对象的 inflate() 方法，实际就是将布局 XML 文件转化为 View 对象，转化后的 View，其实是当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterDataDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // 通过 inflater 将 R.layout.adapter_data_dynamic 中的 XML 布局先绑定成一个 View
        View root = inflater.inflate(R.layout.adapter_data_dynamic, parent, false);
        // Attaching is done by hand after inflation so that bind() receives the inflated root. If
        // attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 通过 bind() 方法，将上面生成的 View 转化为 View Binding 对象，也就是 当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterDataDynamicBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The first view looked up is the picture grid. If it is missing, none of the text
            // views are checked and its id is the one reported.
            BGANinePhotoLayout ivSingPic = ViewBindings.findChildViewById(rootView, R.id.iv_sing_pic);
            if (ivSingPic != null) {
                TextView tvCommendNum = ViewBindings.findChildViewById(rootView, R.id.tv_commend_num);
                if (tvCommendNum != null) {
                    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                    if (tvContent != null) {
                        TextView tvReadNum = ViewBindings.findChildViewById(rootView, R.id.tv_read_num);
                        if (tvReadNum != null) {
                            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                            if (tvTime != null) {
                                // The root is cast to LinearLayout. A layout whose root has
                                // another type fails here even when every child view is found.
                                return new AdapterDataDynamicBinding((LinearLayout) rootView, ivSingPic,
                                        tvCommendNum, tvContent, tvReadNum, tvTime);
                            }
                            // Each else branch assigns exactly one id, so the variable is always
                            // set before the throw below.
                            id = R.id.tv_time;
                        } else {
                            id = R.id.tv_read_num;
                        }
                    } else {
                        id = R.id.tv_content;
                    }
                } else {
                    id = R.id.tv_commend_num;
                }
            } else {
                id = R.id.iv_sing_pic;
            }
        }
        // Only the first missing id in lookup order appears in the message. For example, if both
        // tv_content and tv_time are absent, tv_content is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
