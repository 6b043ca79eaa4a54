// Stand-in for the unserved ViewCapture library, written for this project from the app's
// callers, with only the members the app calls. Written in Java because the app reads the bitmap
// both as getBitmap() and as the Kotlin property bitmap.
// Draws a view into a bitmap; for a ScrollView, its whole content, scrolled out parts included.
package com.hd.viewcapture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

public final class ViewCapture {

    private final View mView;

    private ViewCapture(View view) {
        mView = view;
    }

    public static ViewCapture with(View view) {
        return new ViewCapture(view);
    }

    /** The drawn view, or null when it has not been laid out yet (no size). */
    public Bitmap getBitmap() {
        if (mView instanceof ScrollView && ((ScrollView) mView).getChildCount() > 0) {
            return drawScrollContent((ScrollView) mView);
        }
        int width = mView.getWidth();
        int height = mView.getHeight();
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mView.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Bitmap drawScrollContent(ScrollView scrollView) {
        View content = scrollView.getChildAt(0);
        int width = scrollView.getWidth();
        int height = content.getBottom() + scrollView.getPaddingBottom();
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = scrollView.getBackground();
        if (background != null) {
            Rect bounds = background.copyBounds();
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
            background.setBounds(bounds);
        }
        canvas.translate(content.getLeft(), content.getTop());
        content.draw(canvas);
        return bitmap;
    }
}
