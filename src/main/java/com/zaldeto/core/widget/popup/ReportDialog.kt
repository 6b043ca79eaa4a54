/*
 * Bottom popup for reporting the item identified by detailId and type. onCreate binds the layout,
 * fills ReportAdapter with reasons loaded in a coroutine, and records the chosen row through
 * updateSelect. Submit sends the selected reason's msg and the typed text through an Rx call tied
 * to the activity. It then toasts and dismisses on success and on failure alike.
 */
package com.zaldeto.core.widget.popup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.R
import com.zaldeto.core.databinding.DialogTipOffBinding
import com.zaldeto.core.extension.toast
import com.zaldeto.core.widget.adapter.ReportAdapter
import com.drake.brv.DefaultDecoration
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rxjava.rxlife.lifeOnMain
import kotlinx.coroutines.launch
import timber.log.Timber

//举报
class ReportDialog(
    private val activity: FragmentActivity,
    private val detailId: String,
    private val type: String
) : BottomPopupView(activity) {

    /**
     * Assigned in onCreate before the submit button's listener is set, so submitReport always
     * finds it initialised.
     */
    private lateinit var adapter: ReportAdapter
    override fun onCreate() {
        super.onCreate()
        val binding = DialogTipOffBinding.bind(popupImplView)
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.addItemDecoration(DefaultDecoration(context).apply {
            setDrawable(R.drawable.divider_horizontal_margn_8_dp)
        })
        adapter = ReportAdapter()
        binding.rvList.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            adapter.updateSelect(position)
        }

        // Runs on the activity's lifecycleScope rather than the popup's, and a failed load is only
        // logged, leaving the list empty.
        activity.lifecycleScope.launch {
            try {
                val result = XhjApiService.reportList()
                adapter.setList(result)
                Timber.d("list:::" + result.size)
            } catch (e: Exception) {
                Timber.d("e:::" + e.message)
            }
        }

        binding.ibClose.onClick {
            dismiss()
        }

        binding.btnTipOff.onClick {
            submitReport(binding.edContent.text.toString())
        }

    }

    private fun submitReport(info: String) {
        // Needs the list to have loaded and selectIndex to point inside it. Submitting first does
        // nothing when the index is out of range.
        val reason = adapter.data.getOrNull(adapter.selectIndex)?.msg ?: return
        // Both callbacks dismiss the popup; the error path toasts the throwable's message instead
        // of the success text.
        XhjApiService.repost(reason, type, detailId, info).lifeOnMain(activity).subscribe({
            toast("反馈成功")
            dismiss()
        }, {
            toast(it.message)
            dismiss()
        })
    }

    /**
     * Height is 90% of the screen, truncated, e.g. a 2000 px screen gives 1800.
     */
    override fun getPopupHeight(): Int {
        return (QMUIDisplayHelper.getScreenHeight(context) * 0.9f).toInt()
    }

    override fun getImplLayoutId() = R.layout.dialog_tip_off
}
