/*
 * Visibility helpers: plain VISIBLE/GONE/INVISIBLE switches that ignore a null receiver,
 * AlphaAnimation fades, and slides run through each view's single ViewPropertyAnimator, so show,
 * hide and animateSlideUp replace or clear one another's listeners. clickEnable throttles taps
 * with one timestamp shared by all views. expand registers an enlarged rectangle in a
 * MultiTouchDelegate on the parent, which forwards touches in that rectangle to the child.
 */
package com.zaldeto.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.coordinatorlayout.widget.ViewGroupUtils
import com.zaldeto.core.utils.Interpolators

/**
 * 展示View，设置visibility = [View.VISIBLE]
 */
fun View?.visible() {
    this?.apply { visibility = View.VISIBLE }
}

/**
 * 展示View 渐变
 */

fun View?.visibleAlphaAnimation(duration: Long = 500) {
    this?.apply { visibility = View.VISIBLE }
    this?.apply {
        val aa = AlphaAnimation(0f, 1f)
        aa.duration = duration
        aa.fillAfter = true
        startAnimation(aa)
    }
}

// 使用 View.animate() API，动画结束后留在终值
fun View.animateSlideUp(delay: Long) {
    // Cancelling stops a running show or hide so the slide restarts 40 px below; the null end
    // action and listener drop leftovers such as hide's, which would otherwise set GONE when this
    // ends.
    animate().cancel()
    translationY = 40f
    visibility = View.VISIBLE
    animate()
        .setStartDelay(delay)
        .translationY(0f)
        .setDuration(400)
        .setInterpolator(Interpolators.EASE_OUT_BACK)
        .withLayer()
        .withEndAction(null)
        .setListener(null)
}

// 渐显并滑回原位，同时按位移调整上边距
fun View.show(duration: Long = 500) {
    // Posted so layout params are read after layout; they must be MarginLayoutParams or the cast
    // throws. Each frame sets the top margin to minus translationY, so translationY 20 gives
    // margin -20, reaching 0 at the end.
    post {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        this.animate().translationY(0f).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                    alpha = 0f
                }
            }
        ).setUpdateListener {
            lp.setMargins(lp.leftMargin, (-translationY).toInt(), lp.rightMargin, lp.bottomMargin)
            requestLayout()
        }.setDuration(duration).alpha(1f).start()
    }
}

fun View.setVisible(visibility: Boolean) {
    if (visibility) visible() else gone()
}

// 向下滑出并渐隐，结束后设为 GONE
fun View.hide(duration: Long = 500) {
    post {
        // Slides down by the view's own height while fading; the null update listener stops show's
        // margin updates, and GONE is applied only at the end.
        this.animate().setDuration(duration).translationY(this.height.toFloat()).alpha(0f).setUpdateListener(null)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            }).start()
    }
}


/**
 * 隐藏View，设置visibility = [View.GONE]
 */
fun View?.gone() {
    this?.apply { visibility = View.GONE }
}

/**
 * 隐藏view 动画消失
 */
fun View?.goneAlphaAnimation(duration: Long = 500) {
    this?.apply { visibility = View.GONE }
    this?.apply {
        val aa = AlphaAnimation(1f, 0f)
        aa.duration = duration
        aa.fillAfter = false
        startAnimation(aa)
    }
}


/**
 * 透明View，设置visibility = [View.INVISIBLE]
 */
fun View?.invisible() {
    this?.apply { visibility = View.INVISIBLE }
}

/**
 * 隐藏view 动画模糊
 */
fun View?.invisibleAlphaAnimation(duration: Long = 500) {
    this?.apply { visibility = View.INVISIBLE }
    this?.apply {
        val aa = AlphaAnimation(1f, 0f)
        aa.duration = duration
        aa.fillAfter = false
        startAnimation(aa)
    }
}

/**
 *
 * @receiver View
 * @param mDelayTime Long
 * @return Boolean
 * 是否可以响应点击
 */
private var INTERNAL_TIME: Long = 500
private var lastClickTime: Long = 0
/**
 * Returns true only when mDelayTime ms have passed since the last call from any view; the
 * timestamp moves even on rejection, so with 500 ms, taps 300 ms apart all return false after the
 * first.
 */
fun <T : View> T.clickEnable(mDelayTime: Long = 500): Boolean {
    INTERNAL_TIME = mDelayTime
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime >= INTERNAL_TIME) {
        flag = true
    }
    lastClickTime = currentClickTime
    return flag
}

fun View.expand(dx: Int, dy: Int) {
    val parentView = parent as? ViewGroup ?: return
    if (parentView.touchDelegate == null) {
        parentView.touchDelegate = MultiTouchDelegate(delegateView = this)
    }
    // Posted so the rectangle is measured after layout, in the parent's coordinates; negative
    // inset grows it, so a 40×40 view at (100,100) with expand(10, 10) covers (90,90)-(150,150).
    // If the parent holds another kind of delegate, nothing is stored; a repeat call replaces the
    // view's rectangle.
    post {
        val expandRect = Rect()
        ViewGroupUtils.getDescendantRect(parentView, this, expandRect)
        expandRect.apply {
            this.inset(-dx, -dy)
        }
        (parentView.touchDelegate as? MultiTouchDelegate)
            ?.delegateViewMap
            ?.put(this, expandRect)
    }
}

private class MultiTouchDelegate(
    bounds: Rect? = null,
    delegateView: View
) : TouchDelegate(bounds, delegateView) {

    val delegateViewMap = mutableMapOf<View, Rect>()

    private var delegateView: View? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The first registered view, in insertion order, whose rectangle holds the DOWN
                // point gets this and later events until the next DOWN or a CANCEL.
                delegateView = findDelegateViewUnder(x, y)
            }
            MotionEvent.ACTION_CANCEL -> {
                this.delegateView = null
            }
        }
        return delegateView?.let {
            // Each event is moved to the view's centre so it falls inside the view's own bounds.
            event.setLocation(it.width / 2.toFloat(), it.height / 2.toFloat())
            it.dispatchTouchEvent(event)
        } ?: false
    }

    private fun findDelegateViewUnder(x: Int, y: Int): View? {
        for ((delegateView, delegateRect) in this.delegateViewMap) {
            if (delegateRect.contains(x, y)) return delegateView
        }
        return null
    }
}
