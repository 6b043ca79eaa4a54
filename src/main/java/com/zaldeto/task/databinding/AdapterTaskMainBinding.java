/*
 * Holds typed references to the adapter_task_main layout: an RLinearLayout root with a
 * RecyclerView and a title TextView. Both inflate overloads inflate the layout and pass it to
 * bind. bind finds each required child by id, then either builds the holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.zaldeto.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.task.R;
import com.ruffian.library.widget.RLinearLayout;

public final class AdapterTaskMainBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final RecyclerView rvTodayTask;

    @NonNull
    public final TextView tvTitle;

    private AdapterTaskMainBinding(@NonNull RLinearLayout rootView,
            @NonNull RecyclerView rvTodayTask, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvTodayTask = rvTodayTask;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTaskMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the parent only supplies layout parameters,
        // then attaches by hand. Passing true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_task_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTaskMainBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so leaving this block reports exactly the child that
        // was not found, checked in the order below.
        missingId: {
            id = R.id.rv_today_task;
            RecyclerView rvTodayTask = ViewBindings.findChildViewById(rootView, id);
            if (rvTodayTask == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is an RLinearLayout; any other root type throws
            // ClassCastException.
            return new AdapterTaskMainBinding((RLinearLayout) rootView, rvTodayTask, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
