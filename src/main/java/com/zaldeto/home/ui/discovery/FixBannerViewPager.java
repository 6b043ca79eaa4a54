/*
 * Extends the banner pager so that resuming its carousel takes effect only while the view is
 * attached to a window. A detached pager skips the base resume, and every constructor passes
 * straight through to the base class.
 */
package com.zaldeto.home.ui.discovery;

import android.content.Context;
import android.util.AttributeSet;

import com.zhpan.bannerview.BannerViewPager;

public class FixBannerViewPager<T> extends BannerViewPager<T> {

    public FixBannerViewPager(Context context) {
        super(context);
    }

    public FixBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixBannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 未附加到窗口时不恢复轮播
     */
    @Override
    public void onResume() {

        if (isAttachedToWindow()) {
            super.onResume();
        }

    }
}
