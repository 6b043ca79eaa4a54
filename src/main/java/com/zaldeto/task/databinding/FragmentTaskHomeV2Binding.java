/*
 * Gives typed access to the 18 required children of the fragment_task_home_v2 layout under a
 * FrameLayout root, among them a ConsecutiveScrollerLayout container, a RecyclerView list and a
 * SmartRefreshLayout. inflate inflates the layout and passes the root to bind. bind resolves each
 * child by id in a fixed order and throws NullPointerException naming the first id it cannot find.
 * Otherwise the private constructor stores every reference in a final field.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.task.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaskHomeV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clIntegral;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final RImageView ivWalk;

    /**
     * Uses the same ll_container id as the LinearLayout field of FragmentTaskHomeBinding but is
     * typed here as a ConsecutiveScrollerLayout. The declared type must match the view in this
     * layout, or bind fails with ClassCastException.
     */
    @NonNull
    public final ConsecutiveScrollerLayout llContainer;

    @NonNull
    public final ImageView parallax;

    @NonNull
    public final RRelativeLayout rlIntegralMall;

    @NonNull
    public final RFrameLayout rlLogin;

    @NonNull
    public final RRelativeLayout rlLottery;

    @NonNull
    public final RRelativeLayout rlMark;

    @NonNull
    public final RTextView rtLogin;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout sflList;

    /**
     * Even this plain spacer is required; removing it from the layout makes bind throw.
     */
    @NonNull
    public final Space spaceLine;

    @NonNull
    public final RelativeLayout tlTitle;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvIntegralHint;

    @NonNull
    public final TextView tvIntegralRule;

    @NonNull
    public final RTextView tvIntegralWater;

    /**
     * Parameters follow the order of the final call in bind. Swapping two of the same type, such
     * as the three RRelativeLayouts or the TextViews, would still compile but would assign the
     * wrong views.
     */
    private FragmentTaskHomeV2Binding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clIntegral, @NonNull ImageView ivMark,
            @NonNull RImageView ivWalk, @NonNull ConsecutiveScrollerLayout llContainer,
            @NonNull ImageView parallax, @NonNull RRelativeLayout rlIntegralMall,
            @NonNull RFrameLayout rlLogin, @NonNull RRelativeLayout rlLottery,
            @NonNull RRelativeLayout rlMark, @NonNull RTextView rtLogin, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout sflList, @NonNull Space spaceLine,
            @NonNull RelativeLayout tlTitle, @NonNull TextView tvIntegral,
            @NonNull TextView tvIntegralHint, @NonNull TextView tvIntegralRule,
            @NonNull RTextView tvIntegralWater) {
        this.rootView = rootView;
        this.clIntegral = clIntegral;
        this.ivMark = ivMark;
        this.ivWalk = ivWalk;
        this.llContainer = llContainer;
        this.parallax = parallax;
        this.rlIntegralMall = rlIntegralMall;
        this.rlLogin = rlLogin;
        this.rlLottery = rlLottery;
        this.rlMark = rlMark;
        this.rtLogin = rtLogin;
        this.rvList = rvList;
        this.sflList = sflList;
        this.spaceLine = spaceLine;
        this.tlTitle = tlTitle;
        this.tvIntegral = tvIntegral;
        this.tvIntegralHint = tvIntegralHint;
        this.tvIntegralRule = tvIntegralRule;
        this.tvIntegralWater = tvIntegralWater;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root view that was given to bind.
        return rootView;
    }

    @NonNull
    public static FragmentTaskHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskHomeV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, and attaching happens in the next step. This way the returned
        // view is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.fragment_task_home_v2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaskHomeV2Binding bind(@NonNull View rootView) {
        // id tracks the child currently being looked up, so the error path can name it.
        int id;
        missingId: {
            id = R.id.cl_integral;
            // Each lookup searches below rootView. The generic result is cast to the declared
            // type, so a view of the wrong class fails with ClassCastException before the null
            // check.
            ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
            if (clIntegral == null) {
                break missingId;
            }

            id = R.id.iv_mark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.iv_walk;
            RImageView ivWalk = ViewBindings.findChildViewById(rootView, id);
            if (ivWalk == null) {
                break missingId;
            }

            id = R.id.ll_container;
            ConsecutiveScrollerLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.parallax;
            ImageView parallax = ViewBindings.findChildViewById(rootView, id);
            if (parallax == null) {
                break missingId;
            }

            id = R.id.rl_integral_mall;
            RRelativeLayout rlIntegralMall = ViewBindings.findChildViewById(rootView, id);
            if (rlIntegralMall == null) {
                break missingId;
            }

            id = R.id.rl_login;
            RFrameLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
            if (rlLogin == null) {
                break missingId;
            }

            id = R.id.rl_lottery;
            RRelativeLayout rlLottery = ViewBindings.findChildViewById(rootView, id);
            if (rlLottery == null) {
                break missingId;
            }

            id = R.id.rl_mark;
            RRelativeLayout rlMark = ViewBindings.findChildViewById(rootView, id);
            if (rlMark == null) {
                break missingId;
            }

            id = R.id.rt_login;
            RTextView rtLogin = ViewBindings.findChildViewById(rootView, id);
            if (rtLogin == null) {
                break missingId;
            }

            id = R.id.rv_list;
            // rvList is only located here; this class does not set its adapter or layout manager.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sfl_list;
            SmartRefreshLayout sflList = ViewBindings.findChildViewById(rootView, id);
            if (sflList == null) {
                break missingId;
            }

            id = R.id.space_line;
            Space spaceLine = ViewBindings.findChildViewById(rootView, id);
            if (spaceLine == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_integral_hint;
            TextView tvIntegralHint = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralHint == null) {
                break missingId;
            }

            id = R.id.tv_integral_rule;
            TextView tvIntegralRule = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralRule == null) {
                break missingId;
            }

            id = R.id.tv_integral_water;
            RTextView tvIntegralWater = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralWater == null) {
                break missingId;
            }

            // The cast of the root to FrameLayout fails with ClassCastException if the layout's
            // top view is of another type.
            return new FragmentTaskHomeV2Binding((FrameLayout) rootView, clIntegral, ivMark, ivWalk,
                    llContainer, parallax, rlIntegralMall, rlLogin, rlLottery, rlMark, rtLogin,
                    rvList, sflList, spaceLine, tlTitle, tvIntegral, tvIntegralHint, tvIntegralRule,
                    tvIntegralWater);
        }
        // This point is reached only after a break, with id holding the first missing child.
        // getResourceName supplies its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
