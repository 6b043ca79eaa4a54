/*
 * Shows the outcome of a wine recognition passed in as an AiRecognitionEntity. init calls
 * routerInject before reading mAiRecognitionEntity, then shows one of two panels. On success it
 * shows the detail panel with one row per field; otherwise it shows the failure panel with the
 * user's picture. Both buttons close this screen, and the back-home one also closes
 * AiRecognitionActivity.
 */
package com.zaldeto.home.ui.recognition

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.visible
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ActivityRecognitionResultBinding
import com.zaldeto.model.response.AiRecognitionEntity

class RecognitionResultActivity : BaseToolBarActivity<ActivityRecognitionResultBinding>() {
    /**
     * Kept as a plain public field so the injector can assign it directly from the intent extra.
     */
    @JvmField
    var mAiRecognitionEntity: AiRecognitionEntity? = null

    override fun loadPageData() {

    }

    override fun init() {
        // This must run before the entity is read below; otherwise the field is still null and the
        // failure panel shows.
        routerInject(this)
        // A missing entity is shown the same way as a failed match
        mAiRecognitionEntity.let {
            if (it != null && it.isSuccess) {
                visible(mBinding.svSucceed)
                gone(mBinding.svFail)
                mBinding.ivResult.setImageResource(R.drawable.ic_result_succeed)
                mBinding.tvResult.text = "成功匹配酒款"

                // Each row is shown only when its value is non-null and non-empty. The two names
                // are trimmed before display and other fields are shown as given, so an English
                // name of "  Merlot " appears as "Merlot".
                setVisible(mBinding.llCnName,!it.wineNameCn.isNullOrEmpty())
                mBinding.tvCnName.text = it.wineNameCn?.trim()
                setVisible(mBinding.llEnName,!it.wineNameEn.isNullOrEmpty())
                mBinding.tvEnName.text = it.wineNameEn?.trim()
                setVisible(mBinding.llCountry,!it.countryCn.isNullOrEmpty())
                mBinding.tvCountry.text = it.countryCn
                setVisible(mBinding.llCountryPlace,!it.regionCn.isNullOrEmpty())
                mBinding.tvCountryPlace.text = it.regionCn
                setVisible(mBinding.llSonCountryPlace,!it.subRegionCn.isNullOrEmpty())
                mBinding.tvSonCountryPlace.text = it.subRegionCn
                setVisible(mBinding.llChateau,!it.wineryCn.isNullOrEmpty())
                mBinding.tvChateau.text = it.wineryCn
                setVisible(mBinding.llWineType,!it.classifyByColor.isNullOrEmpty())
                mBinding.tvWineType.text = it.classifyByColor
                setVisible(mBinding.llSugarType,!it.classifyBySugar.isNullOrEmpty())
                mBinding.tvSugarType.text = it.classifyBySugar
                setVisible(mBinding.llColorType,!it.color.isNullOrEmpty())
                mBinding.tvColorType.text = it.color
                setVisible(mBinding.llGrapeType,!it.grapeCn.isNullOrEmpty())
                mBinding.tvGrapeType.text = it.grapeCn
                setVisible(mBinding.llTemperatureType,!it.tasteTemperature.isNullOrEmpty())
                mBinding.tvTemperatureType.text = it.tasteTemperature
                setVisible(mBinding.llIntro,!it.description.isNullOrEmpty())
                mBinding.tvIntro.text = it.description
            } else {
                gone(mBinding.svSucceed)
                visible(mBinding.svFail)
                mBinding.ivResult.setImageResource(R.drawable.ic_result_fail)
                mBinding.tvResult.text = "未成功匹配酒款"
                // This branch is also reached when the entity is null, in which case the picture
                // URL passed is null.
                mBinding.ivMyPic.loadCenter(mAiRecognitionEntity?.pictureUrl)
            }
        }
        // One listener serves both views, and the when branch picks the action by comparing the
        // clicked view with each binding view.
        setOnClickListener(mBinding.rtReset, mBinding.tvBackHome) {
            // The lambda's argument is the clicked view.
            when (it) {
                mBinding.rtReset -> {
                    finish()
                }
                mBinding.tvBackHome -> {
                    // This closes AiRecognitionActivity before finishing this screen, whereas the
                    // reset button closes only this screen.
                    ActivityUtils.finishActivity(AiRecognitionActivity::class.java)
                    finish()
                }
            }
        }
    }
}
