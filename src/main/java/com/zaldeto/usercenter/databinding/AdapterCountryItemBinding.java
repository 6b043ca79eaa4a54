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

import com.zaldeto.usercenter.R;

/**
 * 自定义布局的 ViewBinding 类
 */
public final class AdapterCountryItemBinding implements ViewBinding {

    /**
     * 自定义布局根 View，也就是最外层的 View，生成出的 View Binding 类需要实现 ViewBinding 接口，并且使用 @NonNull 注解告知 Android Studio，getRoot() 方法不会返回 null
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 布局文件 adapter_country_item.xml 中，id 对应的是 tv_country 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvCountry;

    /**
     * 布局文件 adapter_country_item.xml 中，id 对应的是 tv_phone_code 的 View，这里直接使用 public 修饰，而不是提供 Getter 和 Setter 方法
     */
    @NonNull
    public final TextView tvPhoneCode;

    /**
     * 除了 rootView 外，其他参数，都是 adapter_country_item.xml 中的 View
     */
    private AdapterCountryItemBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvCountry, @NonNull TextView tvPhoneCode) {
        this.rootView = rootView;
        this.tvCountry = tvCountry;
        this.tvPhoneCode = tvPhoneCode;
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
    public static AdapterCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated without a parent, so it has no parent layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 创建 View Binding 对象的 inflate() 方法，实际就是将布局 XML 文件转化为 View 对象，转化后的 View，其实是当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterCountryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // 通过 inflater 将 R.layout.adapter_country_item 中的 XML 布局先绑定成一个 View
        View root = inflater.inflate(R.layout.adapter_country_item, parent, false);
        // Inflation always passes false for attach, so bind() receives the row root itself. If
        // attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 通过 bind() 方法，将上面生成的 View 转化为 View Binding 对象，也就是 当前自定义的 ViewBinding 类对象
     */
    @NonNull
    public static AdapterCountryItemBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup records its id and leaves the labelled block, so all failures share
        // the single throw below.
        missingId:
        {
            TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tv_country);
            if (tvCountry != null) {
                TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, R.id.tv_phone_code);
                if (tvPhoneCode != null) {

                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // fails with ClassCastException.
                    return new AdapterCountryItemBinding((LinearLayout) rootView, tvCountry, tvPhoneCode);
                }
                id = R.id.tv_phone_code;
                break missingId;
            }
            // Reached only when tv_country is missing. In that case tv_phone_code is never looked
            // up.
            id = R.id.tv_country;
        }
        // getResourceName gives the full resource name for the message. An id with no resource
        // entry would throw here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
