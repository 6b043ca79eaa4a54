package com.zaldeto.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.usercenter.R;

/**
 * 自定义布局的 ViewBinding 类
 */
public final class AdapterDataInfoBinding implements ViewBinding {

    /**
     * 自定义布局根 View，也就是最外层的 View，生成出的 View Binding 类需要实现 ViewBinding 接口，并且使用 @NonNull 注解告知 Android Studio，getRoot() 方法不会返回 null
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 布局文件 adapter_data_info.xml 中，id 对应的是 guideline2 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final Guideline guideline2;

    /**
     * 布局文件 adapter_data_info.xml 中，id 对应的是 guideline3 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final Guideline guideline3;

    /**
     * 布局文件 adapter_data_info.xml 中，id 对应的是 iv_product_cover 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final ImageView ivProductCover;

    /**
     * 布局文件 adapter_data_info.xml 中，id 对应的是 tv_product_brokerage 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvProductBrokerage;

    /**
     * 布局文件 adapter_data_info.xml 中，id 对应的是 tv_product_name 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvProductName;

    /**
     * 布局文件 adapter_data_info.xml 中，id 对应的是 tv_product_price 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvProductPrice;

    /**
     * 布局文件 adapter_data_info.xml 中，id 对应的是 tv_product_state 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvProductState;

    /**
     * 布局文件 adapter_data_info.xml 中，id 对应的是 tv_time 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvTime;

    /**
     * 除了 rootView 外，其他参数，都是 adapter_data_info.xml 中的 View
     */
    private AdapterDataInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
        @NonNull Guideline guideline3, @NonNull ImageView ivProductCover,
        @NonNull TextView tvProductBrokerage, @NonNull TextView tvProductName,
        @NonNull TextView tvProductPrice, @NonNull TextView tvProductState,
        @NonNull TextView tvTime) {
        // Every view, including the two guidelines, must be non-null here. Otherwise bind() throws
        // before this constructor runs.
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.ivProductCover = ivProductCover;
        this.tvProductBrokerage = tvProductBrokerage;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductState = tvProductState;
        this.tvTime = tvTime;
    }

    /**
     * 实现 getRoot() 方法，返回 XML 布局文件中的最外层 View
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 创建 View Binding 对象的 inflate() 方法，实际就是将布局 XML 文件转化为 View 对象，转化后的 View，其实是当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated detached. ConstraintLayout sizes from the XML are not applied
        // against any parent until the caller adds the root.
        return inflate(inflater, null, false);
    }

    /**
     * 创建 View Binding 对象的 inflate() 方法，实际就是将布局 XML 文件转化为 View 对象，转化后的 View，其实是当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterDataInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // 通过 inflater 将 R.layout.adapter_data_info 中的 XML 布局先绑定成一个 View
        View root = inflater.inflate(R.layout.adapter_data_info, parent, false);
        // Attaching after inflation keeps the returned root as the layout root, not the parent. A
        // null parent with attachToParent set to true throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 通过 bind() 方法，将上面生成的 View 转化为 View Binding 对象，也就是 当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterDataInfoBinding bind(@NonNull View rootView) {
        int id;
        // Eight views are checked in this order. The first one missing is stored in id and the
        // label is left, so only that id is reported.
        missingId:
        {
            // The guidelines only place the other views, but they are still required. Removing one
            // from the XML makes every bind() call throw.
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
            if (guideline2 != null) {
                Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);
                if (guideline3 != null) {
                    // If the view with this id is not an ImageView, it fails with
                    // ClassCastException.
                    ImageView ivProductCover = ViewBindings
                        .findChildViewById(rootView, R.id.iv_product_cover);
                    if (ivProductCover != null) {
                        TextView tvProductBrokerage = ViewBindings
                            .findChildViewById(rootView, R.id.tv_product_brokerage);
                        if (tvProductBrokerage != null) {
                            TextView tvProductName = ViewBindings
                                .findChildViewById(rootView, R.id.tv_product_name);
                            if (tvProductName != null) {
                                TextView tvProductPrice = ViewBindings
                                    .findChildViewById(rootView, R.id.tv_product_price);
                                if (tvProductPrice != null) {
                                    TextView tvProductState = ViewBindings
                                        .findChildViewById(rootView, R.id.tv_product_state);
                                    if (tvProductState != null) {
                                        TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                        if (tvTime != null) {
                                            // The root must be a ConstraintLayout, matching
                                            // getRoot(). Changing the root type means changing
                                            // this cast too.
                                            return new AdapterDataInfoBinding((ConstraintLayout) rootView,
                                                guideline2, guideline3, ivProductCover, tvProductBrokerage,
                                                tvProductName, tvProductPrice, tvProductState, tvTime);
                                        }
                                        id = R.id.tv_time;
                                        // Each break skips every outer assignment. Without the
                                        // breaks, control would fall through and overwrite id with
                                        // an outer view's id.
                                        break missingId;
                                    }
                                    id = R.id.tv_product_state;
                                    break missingId;
                                }
                                id = R.id.tv_product_price;
                                break missingId;
                            }
                            id = R.id.tv_product_name;
                            break missingId;
                        }
                        id = R.id.tv_product_brokerage;
                        break missingId;
                    }
                    id = R.id.iv_product_cover;
                    break missingId;
                }
                id = R.id.guideline3;
                break missingId;
            }
            // Reached without a break only when guideline2 is missing, because it is the outermost
            // check.
            id = R.id.guideline2;
        }
        // This always throws, so bind() returns only when all eight views are present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
