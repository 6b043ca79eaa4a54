package com.zaldeto.zhihu.ui.commend;

import android.view.View;
import android.view.ViewTreeObserver;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.webkit.ReaderView;

/**
 * Measures, before a frame is drawn, how far the detail screen must scroll before its comment list
 * (R.id.fl_commend) reaches the top, and stores it as the activity's mContentHeight. A reader view's
 * page taller than the view itself adds the part it scrolls inside. The listener removes itself
 * once it has measured; while the reader's page has no height yet it waits for the next frame.
 */
public class CalculateDetailHeightListener implements ViewTreeObserver.OnPreDrawListener {

    private final ViewTreeObserver mObserver;
    private final DetailActivity<?> mActivity;
    private final ConsecutiveScrollerLayout mContentScrollView;
    private final ReaderView mReaderView;

    public CalculateDetailHeightListener(ViewTreeObserver observer, DetailActivity<?> activity,
                                         ConsecutiveScrollerLayout contentScrollView, ReaderView readerView) {
        mObserver = observer;
        mActivity = activity;
        mContentScrollView = contentScrollView;
        mReaderView = readerView;
    }

    @Override
    public boolean onPreDraw() {
        if (mReaderView != null && mReaderView.getContentHeight() == 0) {
            return true;
        }
        View comments = mActivity.findViewById(R.id.fl_commend);
        if (comments != null) {
            int[] commentsLocation = new int[2];
            int[] scrollLocation = new int[2];
            comments.getLocationInWindow(commentsLocation);
            mContentScrollView.getLocationInWindow(scrollLocation);
            int height = commentsLocation[1] - scrollLocation[1] + mContentScrollView.getScrollY();
            if (mReaderView != null) {
                float density = mReaderView.getResources().getDisplayMetrics().density;
                int pageHeight = (int) (mReaderView.getContentHeight() * density);
                height += Math.max(0, pageHeight - mReaderView.getHeight());
            }
            mActivity.setMContentHeight(Math.max(0, height));
        }
        removeSelf();
        return true;
    }

    private void removeSelf() {
        if (mObserver.isAlive()) {
            mObserver.removeOnPreDrawListener(this);
        } else {
            View owner = mReaderView != null ? mReaderView : mContentScrollView;
            owner.getViewTreeObserver().removeOnPreDrawListener(this);
        }
    }
}
