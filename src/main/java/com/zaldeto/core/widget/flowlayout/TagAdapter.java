package com.zaldeto.core.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The tags of a TagFlowLayout: one view per item, made by {@link #getView}. */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view of the item at [position]; the layout adds it to [parent] itself. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
