/*
 * A bottom popup for picking a place from AMap POI search results. On creation it starts location
 * updates, and the first non-null fix stores the city and runs a search within 1000 m of that
 * point. Typing runs a keyword search limited to the stored city instead. Load-more raises page
 * and repeats whichever search applies. Both searches report to onPoiSearched, which appends later
 * pages or replaces the list. Tapping a row hands its position and item to the callback set
 * through onDataChangeListener, then dismisses the popup.
 */
package com.zaldeto.zhihu.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zaldeto.core.extension.dp2px
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.core.utils.GaodeLocationUtils
import com.zaldeto.core.widget.ClearEditText
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.ui.dynamic.SearchAddressAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import timber.log.Timber

@SuppressLint("ViewConstructor")
class AddressSelectBottomPopup(val activity: FragmentActivity) :
	BottomPopupView(activity), PoiSearch.OnPoiSearchListener {

	lateinit var adapter: SearchAddressAdapter
	private lateinit var loadingView: LinearLayout
	private lateinit var mSmartRefreshLayout: SmartRefreshLayout
	/**
	 * This receives the adapter position, so on a first page with a prepended "不显示位置" row, real
	 * places start at position 1.
	 */
	private var onDataChange: ((Int, PoiItem) -> Unit)? = null

	/**
	 * This stays empty until the first location fix, so a keyword search typed before then is sent
	 * with an empty city.
	 */
	private var cityName: String = ""
	private var keyWord: String = ""
	/**
	 * This page counter is shared by keyword and nearby searches; a value above 1 makes results
	 * append instead of replace.
	 */
	private var page = 1
	private var mAMapLocation: AMapLocation? = null

	override fun getImplLayoutId(): Int {
		return R.layout.bottom_select_address_popup
	}

	override fun onCreate() {
		super.onCreate()
		mSmartRefreshLayout = findViewById(R.id.refreshLayout)
		val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
		loadingView = findViewById(R.id.ll_loading)
		val edSearchPoint = findViewById<ClearEditText>(R.id.ed_search_point)
		val tvCancel = findViewById<TextView>(R.id.tv_cancel)

		recyclerView.linearVerDec10(activity, R.color.gray_bg, activity.dp2px(0.5f))
		adapter = SearchAddressAdapter()
		recyclerView.adapter = adapter

		mSmartRefreshLayout.setEnableRefresh(false)
		mSmartRefreshLayout.setEnableLoadMore(true)


		tvCancel.setOnClickListener {
			dismiss()
		}

		edSearchPoint.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Resetting to page 1 on every edit makes the new keyword's results replace the
				// list.
				page = 1
				keyWord = s.toString()
				getInputQuery(keyWord, cityName)
			}

			override fun afterTextChanged(s: Editable?) {

			}
		})

		adapter.setOnItemClickListener { _, _, position ->
			onDataChange?.invoke(position,adapter.getItem(position))
			adapter.updateSelect(position)
			dismiss()
		}
		obtainCity()

        mSmartRefreshLayout.setOnLoadMoreListener {
            // With no keyword and no location there is nothing to page through, and poiSearch
            // would fail on the null location, so the footer is closed at once.
            if (keyWord.isEmpty() && mAMapLocation == null) {
                mSmartRefreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            page++
            if (keyWord.isNotEmpty()) getInputQuery(keyWord, cityName) else poiSearch()
        }

	}

	private lateinit var localHelper: GaodeLocationUtils
	private var locationObserver: Observer<AMapLocation?>? = null

	fun obtainCity() {
		localHelper = GaodeLocationUtils.instant(activity)
		localHelper.start()
		// This stops location after the first non-null fix, so the city and search center come
		// from that single reading.
		locationObserver = Observer<AMapLocation?> {
			Timber.d("local::::$it")
			it?.let {
				localHelper.stop()
				cityName = it.city
				mAMapLocation = it
                poiSearch()
			}
		}
		// The observer is bound to the activity's lifecycle and is also removed explicitly in
		// onDestroy.
		localHelper.locationLive.observe(activity, locationObserver!!)
	}

	fun onDataChangeListener(onDataChange: (Int, PoiItem) -> Unit) {
		this.onDataChange = onDataChange
	}


	/**
	 * @param keyWord  查询的关键字
	 * @param city  查询的城市
	 */
	private fun getInputQuery(keyWord: String, city: String) {
		val query = PoiSearch.Query(keyWord, "120000|050000|060000|070000|080000|090000|100000|110000",city)
		query.cityLimit = true //限制在当前城市内搜索
		query.pageSize = 20 // 设置每页最多返回多少条poiItem
		query.pageNum = page
		val poiSearch = PoiSearch(activity, query)
		poiSearch.setOnPoiSearchListener(this)
		poiSearch.searchPOIAsyn()
	}

	private fun poiSearch() {
		// An empty keyword with the category string asks for nearby places of those types rather
		// than matching text.
		val query = PoiSearch.Query("", "120000|050000|060000|070000|080000|090000|100000|110000",mAMapLocation!!.city)
		query.pageSize = 20 // 设置每页最多返回多少条poiItem
		query.pageNum = page
		val poiSearch = PoiSearch(activity, query)

		val center =mAMapLocation?.run { LatLonPoint(latitude, longitude) }
		// The search is a circle with a radius of 1000 metres around the last fix.
		poiSearch.bound = PoiSearch.SearchBound(center,1000)
		poiSearch.setOnPoiSearchListener(this)
		poiSearch.searchPOIAsyn() //异步
	}

	override fun onPoiSearched(poiResult: PoiResult, rCode: Int) {
		Timber.d("搜索到的数据为===" + poiResult.pageCount + " page:::" + rCode + " ")
		// Load-more is finished before rCode is checked, so the footer stops even when a search
		// fails.
		mSmartRefreshLayout.finishLoadMore()
		// Only rCode 1000 updates the list; any other code leaves the list and the loading view as
		// they were.
		if (rCode == 1000) {
			gone(loadingView)
			mSmartRefreshLayout.finishRefresh()

			if (page > 1) {
				adapter.addData(poiResult.pois)
			} else {
				// For example, first-page results [A, B] become [不显示位置, A, B]. An empty page gets
				// no extra row, and a page that already starts with it is not given a second one.
				if (poiResult.pois.isNotEmpty() && poiResult.pois[0].title != "不显示位置") poiResult.pois.add(
					0,
					PoiItem("-1", null, "不显示位置", "")
				)
				adapter.setList(poiResult.pois)
			}
		}
	}

	override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

	}

	override fun getMaxHeight(): Int {
		// The height is capped at 90% of the screen; a 2000px screen gives 1800px.
		return (XPopupUtils.getScreenHeight(context) * .9f).toInt()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Teardown clears the list and unhooks and stops location, so updates no longer reach a
		// destroyed popup.
		adapter.setList(null)
		locationObserver?.let { localHelper.locationLive.removeObserver(it) }
		localHelper.stop()
	}

}
