/*
 * Wraps one ViewPager2 and decides, gesture by gesture, whether the parent view may take touch
 * events away from it. onFinishInflate finds the pager among the direct children. On each move,
 * onInterceptTouchEvent compares horizontal and vertical travel from the down point with the
 * pager's orientation and current page, then calls requestDisallowInterceptTouchEvent on the
 * parent. dispatchTouchEvent sees every event first. The first time a move passes the inner
 * RecyclerView's touch slop, it sends an extra move placed exactly at the slop distance. That slop
 * is read by reflection from private fields of ViewPager2 and RecyclerView.
 */
package com.zaldeto.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * onFinishInflate must have found a ViewPager2 child before any touch arrives, because the touch
 * methods dereference mViewPager2 with !!.
 */
class ViewPager2Container : RelativeLayout {
    private var mViewPager2: ViewPager2? = null
    /**
     * Down coordinates are truncated to whole pixels, so the move distances below are integer
     * differences.
     */
    private var startX = 0 // 记录手指按下的X坐标
    private var startY = 0 // 记录手指按下时的Y坐标

    /**
     * Set on every ACTION_DOWN and cleared once the slop-aligned move has been sent, so the extra
     * event happens at most once per gesture.
     */
    var splitFlag: Boolean = false
    /**
     * Float down position used only by dispatchTouchEvent; it is separate from startX/startY,
     * which onInterceptTouchEvent records as ints and only when its early checks pass.
     */
    var mInitialTouchX: Float = -1f
    var mInitialTouchY: Float = -1f

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context) : this(context, null) {

    }

    /**
     * Only direct children are scanned and the first ViewPager2 wins; a pager nested deeper is not
     * found, so inflation throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                this.mViewPager2 = child
                break
            }
        }
        if (this.mViewPager2 == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    /**
     * Every path returns the superclass result, so this method's only effect is the
     * requestDisallowInterceptTouchEvent calls it makes on the parent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 不可滑动直接截断
        if (!mViewPager2!!.isUserInputEnabled) return super.onInterceptTouchEvent(ev)
        val adapter = mViewPager2?.adapter
        // 只有一个子Fragment直接截断
        if (adapter != null && adapter.itemCount <= 1)
            // A pager without an adapter is not stopped here; the move handlers return early
            // instead when the adapter is null.
            return super.onInterceptTouchEvent(ev)

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // With the default flag of true, every down blocks the parent until a move decides
                // otherwise; after disallowParentInterceptDownEvent(false) the parent stays free
                // at down.
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                //手指按下时，按配置决定是否禁止父View拦截TouchEvent
                parent.requestDisallowInterceptTouchEvent(
                    disallowParentInterceptDownEvent.not()
                )
            }
            MotionEvent.ACTION_MOVE -> {
                //当手指移动，就重新获取x,y值，计算差
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                // Distances are absolute, and direction is read later from the sign of endX -
                // startX or endY - startY. When both distances are equal, neither branch runs and
                // the previous disallow state stays.
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                when (mViewPager2!!.orientation) {
                    ViewPager2.ORIENTATION_VERTICAL -> {
                        onVerticalActionMove(endY, disX, disY)
                    }
                    ViewPager2.ORIENTATION_HORIZONTAL -> {
                        onHorizontalActionMove(endX, disX, disY)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Frees the parent at the end of the gesture, so the next gesture starts with no
                // block left over.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * For a horizontal pager, a mostly horizontal drag blocks the parent except when pulling
     * outward at an edge page. With 3 pages, a right drag on page 0 (endX - startX = 40) frees the
     * parent, a left drag on page 2 frees it, and any horizontal drag on page 1 keeps it blocked.
     */
    private fun onHorizontalActionMove(endX: Int, disX: Int, disY: Int) {
        val adapter = mViewPager2?.adapter?: return
        if (disX > disY) {
            // 如果是第一個,向右滑動,父容器攔截事件
            // 如果是最后一个,向左滑动,父容器攔截事件
            mViewPager2?.currentItem?.let { currentItem ->
                val itemCount = adapter.itemCount
                // itemCount is at least 2 here, because single-page pagers returned earlier, so
                // the 0 and itemCount - 1 branches never refer to the same page.
                when (currentItem) {
                    0 -> {
                        if ((endX - startX) > 0) {  //如果是第一个，并且是向右滑动
                            parent.requestDisallowInterceptTouchEvent(false)   //不禁止父View拦截TouchEvent
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    itemCount - 1 -> {
                        if ((endX - startX) < 0) {
                            parent.requestDisallowInterceptTouchEvent(false)    //不禁止父View拦截TouchEvent
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    else -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        } else if (disY > disX) {   //如果是上下滑动，让父View接管事件，解决子View与父View推事件竞争问题
            parent.requestDisallowInterceptTouchEvent(false)   //不禁止父View拦截TouchEvent
        }
    }

    /**
     * 竖直方向处理滑动事件拦截
     */
    private fun onVerticalActionMove(endY: Int, disX: Int, disY: Int) {
        // Mirror of the horizontal case. A mostly vertical drag frees the parent only when pulling
        // outward at an edge page: down on the first page, up on the last. A mostly horizontal
        // drag always frees it.
        val adapter = mViewPager2?.adapter?: return
            // 如果是第一個,向下滑動,父容器攔截事件
            // 如果是最后一个,向上滑动,父容器攔截事件
            mViewPager2?.currentItem?.let { currentItem ->
                val itemCount = adapter.itemCount
                if (disY > disX) {
                    when (currentItem) {
                        0 -> {
                            if ((endY - startY) > 0) {  //如果是第一个，并且是向下滑动
                                parent.requestDisallowInterceptTouchEvent(false)   //不禁止父View拦截TouchEvent
                            } else {
                                parent.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                        itemCount - 1 -> {
                            if ((endY - startY) < 0) {
                                parent.requestDisallowInterceptTouchEvent(false)   //不禁止父View拦截TouchEvent
                            } else {
                                parent.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                        else -> {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                } else if (disX > disY) {   //如果是左右滑动，让父View接管事件，解决子View与父View推事件竞争问题
                    parent.requestDisallowInterceptTouchEvent(false)   //不禁止父View拦截TouchEvent
                }
            }
    }

    /**
     * Read on each ACTION_DOWN, so a change takes effect from the next gesture.
     */
    private var disallowParentInterceptDownEvent = true
    fun disallowParentInterceptDownEvent(disallowParentInterceptDownEvent: Boolean) {
        this.disallowParentInterceptDownEvent = disallowParentInterceptDownEvent
    }

    /**
     * Runs for every event before interception, including when user input is disabled or there is
     * only one page.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when {
            ev?.action == MotionEvent.ACTION_DOWN -> {
                mInitialTouchX = ev.x
                mInitialTouchY = ev.y
                splitFlag = true
            }
            ev?.action == MotionEvent.ACTION_MOVE -> {
                // Uses the ViewPager2 found in onFinishInflate.
                val viewPager2 = mViewPager2!!
                val viewPager2TouchSlop: Int = getViewPager2TouchSlop(viewPager2)
                //滑动距离首次超过mTouchSlop时，先分发一个停在mTouchSlop处的移动事件
                if ((abs(ev.x - mInitialTouchX) > viewPager2TouchSlop || abs(ev.y - mInitialTouchY) > viewPager2TouchSlop) && splitFlag) {
                    // With a slop of 8 and a down at x=100, a first move at x=130 (y within slop)
                    // yields a copy at x=108 with the original y. The copy is dispatched first,
                    // then the real event at x=130.
                    val copyMoveEvent = MotionEvent.obtain(ev)
                    copyMoveEvent.setLocation(
                        if (abs(ev.x - mInitialTouchX) > viewPager2TouchSlop) {
                            if ((ev.x - mInitialTouchX) > 0) mInitialTouchX + viewPager2TouchSlop else mInitialTouchX - viewPager2TouchSlop
                        } else ev.x,
                        if (abs(ev.y - mInitialTouchY) > viewPager2TouchSlop) {
                            if ((ev.y - mInitialTouchY) > 0) mInitialTouchY + viewPager2TouchSlop else mInitialTouchY - viewPager2TouchSlop
                        } else ev.y
                    )
                    super.dispatchTouchEvent(copyMoveEvent)
                    // The copy comes from obtain, so it is recycled right after dispatch; the
                    // original ev is still dispatched below.
                    copyMoveEvent.recycle()
                    splitFlag = false
                }

            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Both reflective lookups run on every move event, because dispatchTouchEvent calls this each
     * time.
     */
    fun getViewPager2TouchSlop(viewPager2: ViewPager2): Int {
        return getRecyclerViewTouchSlop(getRecyclerView(viewPager2))
    }

    fun getRecyclerViewTouchSlop(recyclerView: RecyclerView): Int {
        // getDeclaredField throws NoSuchFieldException when the class declares no field with that
        // name.
        val f = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        f.isAccessible = true
        return f[recyclerView] as Int
    }

    fun getRecyclerView(viewPager2: ViewPager2): RecyclerView {
        val f = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        f.isAccessible = true
        val recyclerView: RecyclerView = f[viewPager2] as RecyclerView
        return recyclerView
    }

}
