/*
 * Binds the activity_main layout, which holds a fragment container plus an included bottom bar
 * that gets its own nested binding. The inflate overloads only create the view tree and defer to
 * bind. bind resolves the container first, then the bar, and passes the bar's view to
 * LayoutBottomNavigationBarBinding.bind, so all fourteen of the bar's children are checked in the
 * same pass.
 */
package com.zaldeto.chateau.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.chateau.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout homeActivityFragContainer;

    /**
     * This is a nested binding rather than a raw view, so the bar's controls are reached as
     * navigationBar.btnHomePage and so on.
     */
    @NonNull
    public final LayoutBottomNavigationBarBinding navigationBar;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout homeActivityFragContainer,
                                @NonNull LayoutBottomNavigationBarBinding navigationBar) {
        this.rootView = rootView;
        this.homeActivityFragContainer = homeActivityFragContainer;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens afterwards
        // and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below, reporting its id.
        int id;
        missingId:
        {
            id = R.id.homeActivityFragContainer;
            FrameLayout homeActivityFragContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeActivityFragContainer == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            // The bar is fetched as a plain View because its typed wrapper is built from it by the
            // nested bind call.
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            // The check is inverted here: when the bar is absent, control falls off the end of the
            // block to the exception with id still holding R.id.navigationBar. A failure inside
            // the nested bind throws its own exception, naming the inner id instead.
            if (navigationBar != null) {
                LayoutBottomNavigationBarBinding binding_navigationBar = LayoutBottomNavigationBarBinding.bind(navigationBar);
                return new ActivityMainBinding((LinearLayout) rootView, homeActivityFragContainer, binding_navigationBar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
