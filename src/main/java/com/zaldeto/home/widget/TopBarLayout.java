/*
 * A ConstraintLayout that grows by the height of the system status bar. It measures once normally,
 * then measures again with an exact height equal to its own measured height plus the status bar
 * dimension.
 */
package com.zaldeto.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TopBarLayout extends ConstraintLayout {
    public TopBarLayout(Context context) {
        super(context);
    }

    public TopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives the natural height that the second pass extends; for example, 168px
        // of content plus a 72px status bar gives an exact 240px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int statusBarHeight = getStatusBarHeight();
        int topMeasureSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredHeight() + statusBarHeight,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, topMeasureSpec);
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏的高度
     */
    private int getStatusBarHeight() {
        // Looks up the platform dimen status_bar_height by name. getIdentifier returns 0 when the
        // dimen is missing, and the next call then throws Resources.NotFoundException.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getContext().getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }
}
