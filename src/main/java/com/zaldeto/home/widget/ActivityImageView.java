/*
 * A floating image that the user can drag up and down and can tap. Touch handling moves the view
 * by changing its top margin, so the parent must be a RelativeLayout. A press with little vertical
 * travel per event becomes a click. Each time the window becomes visible, the view is placed at a
 * fixed offset above the bottom of the screen. hideView slides it 42dp to the right and records
 * when that slide ends, and showView slides it back, waiting 1.2s unless a hide has already
 * finished.
 */
package com.zaldeto.home.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可上下拖动的自定义控件
 */
public class ActivityImageView extends AppCompatImageView {

    //触屏监听
    private float startX, startY;
    /**
     * Set to true on ACTION_DOWN and cleared by any single move of more than 2 pixels vertically;
     * ACTION_UP reads it to decide whether to click.
     */
    private boolean isOnclick;
    private Context context;
    private int screenHeight;
    /**
     * These are pixel bounds computed once in the constructor. top is the smallest allowed top
     * edge (30dp), screenHeight minus bottom is the largest (200dp above the screen bottom), and
     * start is the placement offset (280dp).
     */
    private int top;
    private int bottom;
    private int start;

    /**
     * False from the start of hideView until its animator ends; showView reads it to choose a
     * delay. It also starts false, so a showView before any hide waits too.
     */
    private boolean isAnimatorEnd;

    public ActivityImageView(Context context) {
        this(context, null);
    }

    public ActivityImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityImageView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenHeight = getScreenHeight(context);
        top = dp2px(context, 30);
        bottom = dp2px(context, 200);
        start = dp2px(context, 280);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        //设置控件初始位置
        if (visibility == VISIBLE) {
            // This cast throws ClassCastException unless the parent is a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.getLayoutParams();
            // Example: with screenHeight 2000px at density 2, start is 560 and 50dp is 100, so
            // topMargin = 2000 - 560 + 100 = 1540, which is 230dp above the bottom. This runs on
            // every change to VISIBLE, so a dragged position is reset.
            lp.topMargin = screenHeight - start + ActivityImageView.dp2px(context, 50);
            this.setLayoutParams(lp);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isOnclick = true;
                // Raw coordinates are relative to the screen, so they stay stable while the view
                // moves under the finger.
                startX = event.getRawX();
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float eventX = event.getRawX();
                float eventY = event.getRawY();
                //移动距离
                int distanceY = (int) (eventY - startY);
                //移动距离大于2，则监听到手指移动事件
                if (Math.abs(distanceY) > 2) {
                    isOnclick = false;
                }
                // The new top is the current top plus this step's delta; for example, a top of
                // 1540 and a delta of -20 give 1520.
                int top = this.getTop();
                top += distanceY;
                //控件不能超过屏幕上下限制
                if (top > this.top && top < (screenHeight - bottom)) {
                    //重置控件位置
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.getLayoutParams();
                    lp.topMargin = top;
                    this.setLayoutParams(lp);
                }
                // Moving the reference point on each event makes distanceY a per-event delta
                // rather than the total since ACTION_DOWN.
                startX = eventX;
                startY = eventY;
                break;
            case MotionEvent.ACTION_UP:
                if (isOnclick) {
                    //手指未移动，则执行点击事件
                    performClick();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE and UP events of each gesture coming to this view.
        return true;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    // dp转px
    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 30dp at density
        // 2.75 gives 82.5 + 0.5 = 83.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // dp转px
    public static float dp2px_f(Context context, float dpVal) {
        // This variant skips the rounding for callers that need fractional pixels.
        return (dpVal * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 右边显示动画,隐藏动画未结束时延迟1.2s开始
     */
    public void showView() {
        // Animates translationX back to 0, which undoes the shift from hideView.
        ObjectAnimator translation = ObjectAnimator.ofFloat(this, "translationX", 0);
        translation.setDuration(600);
        if (!isAnimatorEnd) {
            // The 1.2s wait lets a running 600ms hide finish before the view slides back.
            translation.setStartDelay(1200);
        }
        translation.start();
    }

    /**
     * 右边隐藏动画
     */
    public void hideView() {
        // The flag is cleared before the animator starts, so a showView called during this hide
        // gets the delay.
        isAnimatorEnd = false;
        // dp2px rounds, so the slide is a whole number of pixels; for example, 42dp at density 2
        // is 84px.
        ObjectAnimator translation = ObjectAnimator.ofFloat(this, "translationX", dp2px(this.getContext(), 42));
        translation.setDuration(600);
        translation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once this runs, later showView calls start without delay.
                isAnimatorEnd = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translation.start();
    }

}
