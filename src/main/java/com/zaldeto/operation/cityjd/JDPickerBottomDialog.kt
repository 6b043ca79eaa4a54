/*
 * Shows a bottom popup where the user picks a province, a city and then an area from data read off
 * `parseHelper`, with one list view and three tabs. Tapping a row at one level builds the adapter
 * for the next level and posts a message to `mHandler`. When the handler runs, it swaps in that
 * adapter, advances `tabIndex` and restyles the tabs. `tabIndex` is shared state: it decides which
 * adapter `selectedList` reads from and under which tab the underline animates. Picking an area,
 * or a city that has no areas, passes the chosen names to `callback` and dismisses the popup; a
 * grid of hot cities in the list header offers a shortcut.
 */
package com.zaldeto.operation.cityjd

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.extension.visible
import com.zaldeto.model.response.Child
import com.zaldeto.model.response.ChildArea
import com.zaldeto.model.response.CityEntity
import com.zaldeto.operation.R
import com.zaldeto.operation.databinding.PopJdcitypickerBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView

/**
 * The callback receives the province, city and area names in that order, with an empty string for
 * any level that has no selection.
 */
class JDPickerBottomDialog(
    private val activity: Activity,
    private val parseHelper: CityParseHelper,
    private val callback: ((String, String, String) -> Unit)
) : BottomPopupView(activity) {

    /**
     * Bound in onCreate; since it is lateinit, any access before onCreate throws.
     */
    lateinit var mBinding: PopJdcitypickerBinding

    //省, 市, 区
    private var provinceList: List<CityEntity>? = null
    /**
     * Set when the handler processes a level message, or directly by selectHot; a province pick
     * resets areaList to null.
     */
    private var cityList: List<Child>? = null
    private var areaList: List<ChildArea>? = null

    //分别对应省, 市, 区 listview对应的adapter
    private var mProvinceAdapter: ProvinceAdapter? = null
    /**
     * Rebuilt for each new parent selection; each adapter's selectedPosition is what callback
     * later uses to look up names.
     */
    private var mCityAdapter: CityAdapter? = null
    private var mAreaAdapter: AreaAdapter? = null

    // 控制tab的下划线移动
    private var tabIndex = 0

    /**
     * colorSelected is the normal tab text color, and colorAlert marks the active tab.
     */
    private val colorSelected = "#000000"
    private val colorAlert = "#A50C37"

    /**
     * `what` carries the level and `obj` carries that level's list. Because the message is handled
     * after selectedList returns, the adapter swap and the tab change happen one loop pass later.
     * The adapter for the level must already exist, because it is dereferenced with !!.
     */
    private val mHandler = Handler { msg ->
        when (msg.what) {
            -1, 0 -> {
                @Suppress("UNCHECKED_CAST")
                provinceList = msg.obj as List<CityEntity>
                mProvinceAdapter!!.notifyDataSetChanged()
                mBinding.cityListview.setAdapter(mProvinceAdapter)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                cityList = msg.obj as List<Child>
                mCityAdapter!!.notifyDataSetChanged()
                // An empty list keeps the previous adapter and tabIndex, so the popup stays on the
                // current level.
                if (cityList != null && cityList!!.isNotEmpty()) {
                    mBinding.cityListview.setAdapter(mCityAdapter)
                    tabIndex = 1
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                areaList = msg.obj as List<ChildArea>
                mAreaAdapter!!.notifyDataSetChanged()
                if (areaList != null && areaList!!.isNotEmpty()) {
                    mBinding.cityListview.setAdapter(mAreaAdapter)
                    tabIndex = 2
                }
            }
        }
        // Styles the tabs from tabIndex, not from msg.what, so an empty child list restyles the
        // tabs for the level the user is still on.
        updateTabsStyle(tabIndex)
        updateIndicator()
        true
    }

    override fun getImplLayoutId() = R.layout.pop_jdcitypicker

    override fun onCreate() {
        // popupImplView is the view inflated from getImplLayoutId.
        mBinding = PopJdcitypickerBinding.bind(popupImplView)

        mBinding.closeImg.setOnClickListener {
            dismiss()
        }

        // 省份的tabTv
        mBinding.provinceTv.setOnClickListener {
            tabIndex = 0
            if (mProvinceAdapter != null) {
                mBinding.cityListview.adapter = mProvinceAdapter
                if (mProvinceAdapter!!.selectedPosition != -1) {
                    mBinding.cityListview.setSelection(mProvinceAdapter!!.selectedPosition)
                }
            }
            updateTabVisible()
            updateIndicator()
            updateSelectTab(0)
        }

        // 市级tabTv
        mBinding.cityTv.setOnClickListener {
            tabIndex = 1
            if (mCityAdapter != null) {
                mBinding.cityListview.adapter = mCityAdapter
                if (mCityAdapter!!.selectedPosition != -1) {
                    mBinding.cityListview.setSelection(mCityAdapter!!.selectedPosition)
                }
            }

            updateTabVisible()
            updateIndicator()
            updateSelectTab(1)
        }
        mBinding.areaTv.setOnClickListener {
            tabIndex = 2
            if (mAreaAdapter != null) {
                mBinding.cityListview.adapter = mAreaAdapter
                if (mAreaAdapter!!.selectedPosition != -1) {
                    mBinding.cityListview.setSelection(mAreaAdapter!!.selectedPosition)
                }
            }
            updateTabVisible()
            updateIndicator()
            updateSelectTab(2)
        }

        // While the hot-city header is attached, list positions include it. For example, tapping
        // the first province gives position 1, minus one header, which is adapter index 0.
        mBinding.cityListview.setOnItemClickListener { _, _, position, _ ->
            selectedList(position - mBinding.cityListview.headerViewsCount)
        }

        // 热门城市的点击
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_hot_city, null)
        val rvHotCity = headerView.findViewById<RecyclerView>(R.id.rv_hot_city)
        // A 4-column grid of fixed city names; tapping one runs selectHot with that name.
        rvHotCity.grid(4).setup {
            addType<String>(R.layout.adapter_hot_address)
            onClick(R.id.tv_city) {
                selectHot(getModel())
            }
        }.models = listOf(
            "北京", "上海", "广州",
            "深圳", "杭州", "南京",
            "苏州", "天津", "武汉",
            "长沙", "重庆", "成都"
        )

        // The header is added after the province adapter is set, and it is added only here.
        updateIndicator()
        setProvinceListData()
        mBinding.cityListview.addHeaderView(headerView)
    }

    private lateinit var headerView: View

    /**
     * 选中热门城市
     * @param hotAddress 城市
     */
    fun selectHot(hotAddress: String) {
        provinceList?.forEachIndexed { index, cityBean ->
            if (cityBean.name.contains(hotAddress)) {
                tabIndex = 0
                // index is already an adapter index, so no header offset is subtracted.
                selectedList(index)
                return
            }
            cityBean.child.forEachIndexed { idx, it ->
                mProvinceAdapter!!.updateSelectedPosition(idx)
                if (it.name.contains(hotAddress)) {
                    tabIndex = 1
                    // cityList and mCityAdapter are set here, not through the handler, so callback
                    // can resolve the city by its selected position straight away.
                    cityList = cityBean.child
                    mCityAdapter = CityAdapter(activity, cityBean.child)
                    mProvinceAdapter!!.updateSelectedPosition(index)
                    mBinding.provinceTv.text = cityBean.name
                    mCityAdapter?.let { adapter ->
                        mBinding.cityListview.adapter = adapter
                    }
                    // selectedList returns Unit, so this both selects the city at level 1 and
                    // stops the scan.
                    return selectedList(idx)
                }
            }
        }
        updateTabVisible()
        updateIndicator()
    }

    /**
     * A tab is shown only when its level's list is non-null and non-empty.
     */
    private fun updateTabVisible() {
        mBinding.provinceTv.visibility = if (!provinceList.isNullOrEmpty()) View.VISIBLE else View.GONE
        mBinding.cityTv.visibility = if (!cityList.isNullOrEmpty()) View.VISIBLE else View.GONE
        mBinding.areaTv.visibility = if (!areaList.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Every tab is reset to the normal color first, so exactly one is highlighted; any position
     * outside 0..2 leaves none highlighted.
     */
    private fun updateSelectTab(position: Int) {
        mBinding.provinceTv.setTextColor(Color.parseColor(colorSelected))
        mBinding.cityTv.setTextColor(Color.parseColor(colorSelected))
        mBinding.areaTv.setTextColor(Color.parseColor(colorSelected))
        when (position) {
            0 -> mBinding.provinceTv.setTextColor(Color.parseColor(colorAlert))
            1 -> mBinding.cityTv.setTextColor(Color.parseColor(colorAlert))
            2 -> mBinding.areaTv.setTextColor(Color.parseColor(colorAlert))
        }
    }

    /**
     * tabIndex is read when the posted block runs, so it reflects any change made before layout.
     */
    private fun updateIndicator() {
        // 需要延迟一定的时间才能获取到tab的位置和大小
        mBinding.root.post {
            when (tabIndex) {
                0 -> tabSelectedIndicatorAnimation(mBinding.provinceTv).start()
                1 -> tabSelectedIndicatorAnimation(mBinding.cityTv).start()
                2 -> tabSelectedIndicatorAnimation(mBinding.areaTv).start()
            }
        }
    }

    /**
     * 处理listView的点击事件
     * @param position
     */
    private fun selectedList(position: Int) {
        when (tabIndex) {
            0 -> {
                mBinding.chooseTab.visible()
                mBinding.cityListview.removeHeaderView(headerView)
                val provinceBean = mProvinceAdapter!!.getItem(position)
                if (provinceBean != null) {
                    mBinding.provinceTv.text = provinceBean.name
                    // Picking a province resets the city tab text and clears the area list and
                    // adapter until a new city is picked.
                    mBinding.cityTv.text = "请选择"
                    areaList = null
                    mAreaAdapter = null
                    mProvinceAdapter!!.updateSelectedPosition(position)
                    mProvinceAdapter!!.notifyDataSetChanged()
                    // The next level's adapter is built before the message is sent, because the
                    // handler dereferences it with !!.
                    mCityAdapter = CityAdapter(context, provinceBean.child)
                    mHandler.sendMessage(Message.obtain(mHandler, 1, provinceBean.child))
                }
            }

            1 -> {
                mBinding.chooseTab.visible()
                val cityBean = mCityAdapter!!.getItem(position)
                mBinding.cityListview.removeHeaderView(headerView)
                if (cityBean != null) {
                    mBinding.cityTv.text = cityBean.name
                    mBinding.areaTv.text = "请选择"
                    mCityAdapter!!.updateSelectedPosition(position)
                    mCityAdapter!!.notifyDataSetChanged()

                    // A city without areas finishes the pick at once, and the area name comes out
                    // as an empty string.
                    if (cityBean.child.isNullOrEmpty()) {
                        callback(null)
                    } else {
                        mAreaAdapter = AreaAdapter(context, cityBean.child)
                        mHandler.sendMessage(Message.obtain(mHandler, 2, cityBean.child))
                    }
                }
            }

            2 -> {
                mBinding.chooseTab.visible()
                val districtBean = mAreaAdapter!!.getItem(position)
                mAreaAdapter!!.updateSelectedPosition(position)
                if (districtBean != null) {
                    // Province and city names are resolved inside callback from the adapters'
                    // selected positions.
                    callback(districtBean)
                }
            }
        }
    }

    /**
     * 控制显示第几级的tab页
     * @param position
     */
    private fun updateTabsStyle(position: Int) {
        when (position) {
            -1, 0 -> { //显示第一级
                mBinding.provinceTv.setTextColor(Color.parseColor(colorAlert))
                mBinding.provinceTv.visibility = View.VISIBLE
                mBinding.cityTv.visibility = View.GONE
                mBinding.areaTv.visibility = View.GONE
            }

            1 -> {
                //显示第二级
                mBinding.provinceTv.setTextColor(Color.parseColor(colorSelected))
                mBinding.cityTv.setTextColor(Color.parseColor(colorAlert))
                mBinding.provinceTv.visibility = View.VISIBLE
                mBinding.cityTv.visibility = View.VISIBLE
                mBinding.areaTv.visibility = View.GONE
            }

            2 -> {
                //显示第三级
                mBinding.provinceTv.setTextColor(Color.parseColor(colorSelected))
                mBinding.cityTv.setTextColor(Color.parseColor(colorSelected))
                mBinding.areaTv.setTextColor(Color.parseColor(colorAlert))
                mBinding.provinceTv.visibility = View.VISIBLE
                mBinding.cityTv.visibility = View.VISIBLE
                mBinding.areaTv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Looks up names by each adapter's selectedPosition in the current lists. For example, a
     * province selectedPosition of 2 yields provinceList[2].name. A level with no list, no adapter
     * or position -1 contributes an empty string.
     */
    private fun callback(districtBean: ChildArea?) {
        val selectedProvinceBean = if (provinceList?.isNotEmpty() == true && mProvinceAdapter != null && mProvinceAdapter!!.selectedPosition != -1) {
            provinceList?.get(mProvinceAdapter!!.selectedPosition)
        } else null
        val selectedCityBean = if (cityList?.isNotEmpty() == true && mCityAdapter != null && mCityAdapter!!.selectedPosition != -1) {
            cityList?.get(mCityAdapter!!.selectedPosition)
        } else null

        callback.invoke(selectedProvinceBean?.name ?: "", selectedCityBean?.name ?: "", districtBean?.name ?: "")
        dismiss()
    }

    // 移动选中的下划线
    private fun tabSelectedIndicatorAnimation(tab: TextView): AnimatorSet {
        val t1 = ObjectAnimator.ofFloat(mBinding.selectedLine, "X", mBinding.selectedLine.x, tab.x)

        val layoutParams = mBinding.selectedLine.layoutParams
        val t2 = ValueAnimator.ofInt(layoutParams.width, tab.measuredWidth).apply {
            addUpdateListener {
                // The params are reassigned on each frame so that the new width triggers a
                // relayout.
                layoutParams.width = it.animatedValue as Int
                mBinding.selectedLine.layoutParams = layoutParams
            }
        }

        return AnimatorSet().apply {
            interpolator = FastOutSlowInInterpolator()
            playTogether(t1, t2)
        }
    }

    /**
     * When the parsed list is null or empty, no province adapter is created and the list keeps no
     * adapter.
     */
    private fun setProvinceListData() {
        provinceList = parseHelper.provinceBeanArrayList
        if (!provinceList.isNullOrEmpty()) {
            mProvinceAdapter = ProvinceAdapter(context, provinceList)
            mBinding.cityListview.setAdapter(mProvinceAdapter)
        }
    }

    /**
     * True when the province name, or any of its city names, contains the address text.
     */
    private fun filterHotCity(cityBean: CityEntity, address: String): Boolean {
        if (cityBean.name.contains(address)) return true
        cityBean.child.forEach {
            if (it.name.contains(address)) {
                return true
            }
        }
        return false
    }
}
