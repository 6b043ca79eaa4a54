package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.nine.BGANinePhotoLayout;
import com.zaldeto.usercenter.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * 自定义布局的 ViewBinding 类
 */
public final class AdapterDataArtBinding implements ViewBinding {

    /**
     * 自定义布局根 View，也就是最外层的 View，生成出的 View Binding 类需要实现 ViewBinding 接口，并且使用 @NonNull 注解告知 Android Studio，getRoot() 方法不会返回 null
     */
    @NonNull
    private final com.ruffian.library.widget.RLinearLayout rootView;

    /**
     * 布局文件 adapter_data_art.xml 中，id 对应的是 iv_pic 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final com.zaldeto.core.widget.nine.BGANinePhotoLayout ivPic;

    /**
     * 布局文件 adapter_data_art.xml 中，id 对应的是 tv_commend_num 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvCommendNum;

    /**
     * 布局文件 adapter_data_art.xml 中，id 对应的是 tv_endorse_num 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvEndorseNum;

    /**
     * 布局文件 adapter_data_art.xml 中，id 对应的是 tv_read_num 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvReadNum;

    /**
     * 布局文件 adapter_data_art.xml 中，id 对应的是 tv_title_name 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvTitleName;

    /**
     * 布局文件 adapter_data_art.xml 中，id 对应的是 tv_update_time 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvUpdateTime;

    /**
     * 除了 rootView 外，其他参数，都是 adapter_data_art.xml 中的 View
     */
    private AdapterDataArtBinding(@NonNull RLinearLayout rootView,
        @NonNull BGANinePhotoLayout ivPic, @NonNull TextView tvCommendNum,
        @NonNull TextView tvEndorseNum, @NonNull TextView tvReadNum, @NonNull TextView tvTitleName,
        @NonNull TextView tvUpdateTime) {
        // Every field is final and set only here, so a binding always holds all six views at once.
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvCommendNum = tvCommendNum;
        this.tvEndorseNum = tvEndorseNum;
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
    public static AdapterDataArtBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's own layout params from the XML are not applied when it is
        // inflated.
        return inflate(inflater, null, false);
    }

    /**
     * 创建 View Binding 对象的 inflate() 方法，实际就是将布局 XML 文件转化为 View 对象，转化后的 View，其实是当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterDataArtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // 通过 inflater 将 R.layout.adapter_data_art 中的 XML 布局先绑定成一个 View
        View root = inflater.inflate(R.layout.adapter_data_art, parent, false);
        // The root is added after inflation, not during it. That way bind() gets the root view
        // rather than the parent. A null parent with attachToParent set to true throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 通过 bind() 方法，将上面生成的 View 转化为 View Binding 对象，也就是 当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterDataArtBinding bind(@NonNull View rootView) {

        int id;
        // The views are checked in a fixed order and only the first missing id is reported. Later
        // views are not looked up once one fails.
        missingId:
        {
            // The cast is implied by the generic return. If the view with this id is not a
            // BGANinePhotoLayout, it fails with ClassCastException.
            BGANinePhotoLayout ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
            if (ivPic != null) {
                TextView tvCommendNum = ViewBindings.findChildViewById(rootView, R.id.tv_commend_num);
                if (tvCommendNum != null) {
                    TextView tvEndorseNum = ViewBindings.findChildViewById(rootView, R.id.tv_endorse_num);
                    if (tvEndorseNum != null) {
                        TextView tvReadNum = ViewBindings.findChildViewById(rootView, R.id.tv_read_num);
                        if (tvReadNum != null) {
                            TextView tvTitleName = ViewBindings.findChildViewById(rootView, R.id.tv_title_name);
                            if (tvTitleName != null) {
                                TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, R.id.tv_update_time);
                                if (tvUpdateTime != null) {
                                    // The root must be an RLinearLayout, matching the getRoot()
                                    // return type.
                                    return new AdapterDataArtBinding((RLinearLayout) rootView, ivPic,
                                            tvCommendNum, tvEndorseNum, tvReadNum, tvTitleName, tvUpdateTime);
                                }
                                // Unlike the other bind() methods, this one uses else branches
                                // instead of break. Each path still sets id exactly once before
                                // the throw.
                                id = R.id.tv_update_time;
                            } else {
                                id = R.id.tv_title_name;
                            }
                        } else {
                            id = R.id.tv_read_num;
                        }
                    } else {
                        id = R.id.tv_endorse_num;
                    }
                } else {
                    id = R.id.tv_commend_num;
                }
            } else {
                id = R.id.iv_pic;
            }
        }
        // The full resource name is put in the message so the layout at fault can be found. This
        // path always ends in an exception and never returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
