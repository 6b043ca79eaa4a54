/*
 * Shows a bottom popup listing the countries parsed from the countrycode.json asset, each row
 * giving the country's cn name and its phone code. When a row is tapped, the chosen CountryEntity
 * goes to the caller's onItemClick callback and the popup closes. The cancel button closes the
 * popup without calling the callback.
 */
package com.zaldeto.usercenter.dialog

import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.extension.linearVerLineDec
import com.zaldeto.model.response.CountryEntity
import com.zaldeto.usercenter.R
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import java.lang.reflect.Type

class BottomSelectCountryDialog(
    val activity: FragmentActivity,
    private val onItemClick: (CountryEntity) -> Unit
) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_select_country
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_country_list).apply {
            // 这里设置 分割线
            linearVerLineDec(activity)

            val mAdapter = CountryAdapter()
            adapter = mAdapter
            // The asset is read and parsed again on every onCreate. genericType supplies the full
            // List<CountryEntity> type so Gson builds CountryEntity elements.
            val mList: List<CountryEntity> = GsonUtils.fromJson(
                ResourceUtils.readAssets2String("countrycode.json"),
                genericType<List<CountryEntity>>()
            )

            // 取消按钮在弹窗布局中，而非列表内
            this@BottomSelectCountryDialog.findViewById<ImageButton>(R.id.ib_cancel).onClick {
                dismiss()
            }

            mAdapter.setList(mList)
            // The position indexes mList, the same list handed to setList, so a row maps to its
            // entity. The callback runs before dismiss.
            mAdapter.setOnItemClickListener { _, _, position ->
                onItemClick.invoke(mList[position])
                dismiss()
            }
        }
    }

    /**
     * The anonymous TypeToken subclass records the reified T in its generic superclass, so .type
     * returns the parameterized type, such as List<CountryEntity>, rather than an erased one.
     */
    inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

    inner class CountryAdapter :
        BaseQuickAdapter<CountryEntity, BaseViewHolder>(R.layout.adapter_country_item) {
        override fun convert(holder: BaseViewHolder, item: CountryEntity) {
            // Each row binds two fields: the cn name and the phone_code.
            holder.setText(R.id.tv_country, item.cn)
            holder.setText(R.id.tv_phone_code, item.phone_code)
        }
    }

}
