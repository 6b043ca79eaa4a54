/*
 * Gives typed access to the 22 required children of the fragment_task_home layout, whose root is a
 * FrameLayout. Callers either use one of the inflate overloads, which inflate the layout and hand
 * the root to bind, or call bind directly on an already inflated view. bind resolves every child
 * by id in a fixed order. At the first child that is absent it throws NullPointerException with
 * that id's resource name; otherwise the private constructor stores all references once in final
 * fields.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.task.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTaskHomeBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind; it is private and exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public field below is final and set once by the constructor. None can be null, because
     * bind refuses to build the holder while any child is absent.
     */
    @NonNull
    public final RTextView btnGoComplete;

    /**
     * A separate view from btnGoComplete with its own id; bind requires both of them, as it does
     * for each of the other numbered pairs.
     */
    @NonNull
    public final RTextView btnGoComplete2;

    @NonNull
    public final ConstraintLayout clIntegral;

    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final ImageView ivTaskIcon2;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ImageView parallax;

    @NonNull
    public final RFrameLayout rlLogin;

    @NonNull
    public final RelativeLayout rlTaskMark;

    @NonNull
    public final RelativeLayout rlTaskWalk;

    @NonNull
    public final RTextView rtLogin;

    @NonNull
    public final SmartRefreshLayout sflList;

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

    @NonNull
    public final TextView tvTaskIntro;

    @NonNull
    public final TextView tvTaskIntro2;

    @NonNull
    public final TextView tvTaskTitle;

    @NonNull
    public final TextView tvTaskTitle2;

    @NonNull
    public final TextView tvTodayIntegral;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentTaskHomeBinding(@NonNull FrameLayout rootView,
            @NonNull RTextView btnGoComplete, @NonNull RTextView btnGoComplete2,
            @NonNull ConstraintLayout clIntegral, @NonNull ImageView ivTaskIcon,
            @NonNull ImageView ivTaskIcon2, @NonNull LinearLayout llContainer,
            @NonNull ImageView parallax, @NonNull RFrameLayout rlLogin,
            @NonNull RelativeLayout rlTaskMark, @NonNull RelativeLayout rlTaskWalk,
            @NonNull RTextView rtLogin, @NonNull SmartRefreshLayout sflList,
            @NonNull RelativeLayout tlTitle, @NonNull TextView tvIntegral,
            @NonNull TextView tvIntegralHint, @NonNull TextView tvIntegralRule,
            @NonNull RTextView tvIntegralWater, @NonNull TextView tvTaskIntro,
            @NonNull TextView tvTaskIntro2, @NonNull TextView tvTaskTitle,
            @NonNull TextView tvTaskTitle2, @NonNull TextView tvTodayIntegral) {
        this.rootView = rootView;
        this.btnGoComplete = btnGoComplete;
        this.btnGoComplete2 = btnGoComplete2;
        this.clIntegral = clIntegral;
        this.ivTaskIcon = ivTaskIcon;
        this.ivTaskIcon2 = ivTaskIcon2;
        this.llContainer = llContainer;
        this.parallax = parallax;
        this.rlLogin = rlLogin;
        this.rlTaskMark = rlTaskMark;
        this.rlTaskWalk = rlTaskWalk;
        this.rtLogin = rtLogin;
        this.sflList = sflList;
        this.tlTitle = tlTitle;
        this.tvIntegral = tvIntegral;
        this.tvIntegralHint = tvIntegralHint;
        this.tvIntegralRule = tvIntegralRule;
        this.tvIntegralWater = tvIntegralWater;
        this.tvTaskIntro = tvTaskIntro;
        this.tvTaskIntro2 = tvTaskIntro2;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTaskTitle2 = tvTaskTitle2;
        this.tvTodayIntegral = tvTodayIntegral;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout on every call: the one inflate created or the one given to
        // bind.
        return rootView;
    }

    @NonNull
    public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to inflate as false and handled in the next step. The parent
        // only supplies layout parameters, and the view returned here is the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_task_home, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaskHomeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below without
        // nesting. Before each lookup, id is set to the child being searched for.
        missingId: {
            id = R.id.btn_go_complete;
            // findChildViewById searches the root's descendants. The result type is taken from the
            // variable, so a view with this id but a different class throws ClassCastException
            // here instead of reaching the null check.
            RTextView btnGoComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnGoComplete == null) {
                break missingId;
            }

            id = R.id.btn_go_complete2;
            RTextView btnGoComplete2 = ViewBindings.findChildViewById(rootView, id);
            if (btnGoComplete2 == null) {
                break missingId;
            }

            id = R.id.cl_integral;
            ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
            if (clIntegral == null) {
                break missingId;
            }

            id = R.id.iv_task_icon;
            ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.iv_task_icon2;
            ImageView ivTaskIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskIcon2 == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.parallax;
            ImageView parallax = ViewBindings.findChildViewById(rootView, id);
            if (parallax == null) {
                break missingId;
            }

            id = R.id.rl_login;
            RFrameLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
            if (rlLogin == null) {
                break missingId;
            }

            id = R.id.rl_task_mark;
            RelativeLayout rlTaskMark = ViewBindings.findChildViewById(rootView, id);
            if (rlTaskMark == null) {
                break missingId;
            }

            id = R.id.rl_task_walk;
            RelativeLayout rlTaskWalk = ViewBindings.findChildViewById(rootView, id);
            if (rlTaskWalk == null) {
                break missingId;
            }

            id = R.id.rt_login;
            RTextView rtLogin = ViewBindings.findChildViewById(rootView, id);
            if (rtLogin == null) {
                break missingId;
            }

            id = R.id.sfl_list;
            SmartRefreshLayout sflList = ViewBindings.findChildViewById(rootView, id);
            if (sflList == null) {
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

            id = R.id.tv_task_intro;
            TextView tvTaskIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskIntro == null) {
                break missingId;
            }

            id = R.id.tv_task_intro2;
            TextView tvTaskIntro2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskIntro2 == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.tv_task_title2;
            TextView tvTaskTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle2 == null) {
                break missingId;
            }

            // This is the last lookup. If the layout lacks several of these children, only the
            // first one in this order is reported.
            id = R.id.tv_today_integral;
            TextView tvTodayIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIntegral == null) {
                break missingId;
            }

            // Casting the root to FrameLayout assumes it is the layout's top view; a different
            // root class throws ClassCastException.
            return new FragmentTaskHomeBinding((FrameLayout) rootView, btnGoComplete, btnGoComplete2,
                    clIntegral, ivTaskIcon, ivTaskIcon2, llContainer, parallax, rlLogin,
                    rlTaskMark, rlTaskWalk, rtLogin, sflList, tlTitle, tvIntegral, tvIntegralHint,
                    tvIntegralRule, tvIntegralWater, tvTaskIntro, tvTaskIntro2, tvTaskTitle,
                    tvTaskTitle2, tvTodayIntegral);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
