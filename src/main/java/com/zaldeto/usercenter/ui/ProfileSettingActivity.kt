/*
 * Edits the user's profile: it loads the user through UserSettingViewModel, fills the views from
 * the observed user entity, and sends each edited field back through a matching upload call on the
 * same view model. Avatar and background go through a crop picker, sex and birthday through bottom
 * pickers built on first use, and nickname, intro, area and likes through other screens opened by
 * route with request codes 1 to 4. Those screens report back in onActivityResult, where code 3
 * carries a city and any other OK result triggers a new user request. The picker fields and
 * saveUrl are shared between the click handlers and the picker callbacks, and leaving the screen
 * posts a refresh event on EventBus.
 */
package com.zaldeto.usercenter.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ObjectUtils
import com.zaldeto.core.extension.clickListener
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigationResult
import com.zaldeto.core.utils.PermissionUtils
import com.zaldeto.core.utils.PictureSelectorUtils
import com.zaldeto.model.event.UserInfoRefreshEvent
import com.zaldeto.model.response.toLikeStr
import com.zaldeto.model.response.toSexStr
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityProfileSettingBinding
import com.zaldeto.usercenter.viewmodel.UserSettingViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * 个人资料设置页面
 */
@AndroidEntryPoint
class ProfileSettingActivity : Hilt_ProfileSettingActivity() {


    /**
     * Built on first use by initSexOptionPicker and then kept, so the sex dialog is constructed at
     * most once per activity instance.
     */
    private var sexOptions: OptionsPickerView<String>? = null
    var timeOptions: TimePickerView? = null
    /**
     * Local crop path of the most recently chosen image; the avatar and background callbacks both
     * overwrite it.
     */
    var saveUrl: String? = null

    val mViewModel by viewModels<UserSettingViewModel>()

    override fun init() {
        mTitleBar.lineView.gone()
        mTitleBar.titleView.text = "编辑资料"

        // Starts the first user fetch and binds the views to the user entity before the row click
        // handlers are attached.
        initViewModelObserve()
        initListener()

    }


    /**
     * 显示生日对话框
     */
    private fun shopTimeOptionPicker() {
        // Builds the birthday picker only on the first tap; later taps reuse the same instance and
        // its last wheel position.
        if (ObjectUtils.isEmpty(timeOptions)) {
            initTimeaOptionPicker()
        }
        timeOptions?.show()
    }


    /**
     * 显示性别对话框
     */
    private fun showSexDialog() {
        if (ObjectUtils.isEmpty(sexOptions)) {
            initSexOptionPicker()
        }
        if (ObjectUtils.isNotEmpty(sexOptions)) {
            sexOptions?.show()
        }
    }

    /**
     * 初始化性别对话框
     */
    private fun initSexOptionPicker(): OptionsPickerView<String>? {


        val items = listOf("男", "女", "保密")

        // On selection, the chosen label is written straight into the sex view and its numeric
        // code is uploaded.
        sexOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            mBinding.sex.text = items[options1]

            // The uploaded code is the picker index plus one: 男 gives 1, 女 gives 2, 保密 gives 3.
            mViewModel.uploadSex(options1 + 1)

        }
            .setLayoutRes(R.layout.pickerview_custom_options) { v -> //自定义布局中的控件初始化及事件处理
                val btnSubmit: TextView = v.findViewById(R.id.tv_finish)
                val ivCancel: TextView = v.findViewById(R.id.iv_cancel)
                // The custom layout supplies its own buttons, so confirm calls returnData to fire
                // the select callback before dismissing; cancel only dismisses and uploads
                // nothing.
                btnSubmit.setOnClickListener {
                    sexOptions?.returnData()
                    sexOptions?.dismiss()
                }
                ivCancel.setOnClickListener { sexOptions?.dismiss() }
            }
            .setItemVisibleCount(4)
            .setLineSpacingMultiplier(2.2f)
            .setOutSideCancelable(true) //点击外部dismiss
            .build()

        // A single list makes this a one-column picker over the three labels.
        sexOptions?.setPicker(items)

        return sexOptions
    }

    private fun initViewModelObserve() {
        uiChangeObserve(mViewModel)

        mViewModel.requestUser(false)

        // Runs for every emitted user, including the refetch after returning from an edit screen,
        // so all displayed fields are rewritten from the latest entity each time.
        mViewModel.mUserInfoEntity.observe(this) {
            mBinding.userHead.load(it.avatar)
            mBinding.nickname.text = it.nickname
            mBinding.sex.text = it.toSexStr()
            mBinding.age.text = it.birthday
            mBinding.area.text = it.addres
            mBinding.introduction.text = it.intro
            mBinding.like.text = it.toLikeStr()
            mBinding.ivBg.load(it.backGround)
        }

    }

    private fun initListener() {
        clickListener(
            mBinding.userHead,
            mBinding.nicknameLayout,
            mBinding.introductionLayout,
            mBinding.areaLayout,
            mBinding.likeLayout,
            mBinding.sexLayout,
            mBinding.ageLayout,
            mBinding.bgLayout,
        ) {
            // The clicked view is matched against each bound view to choose the action.
            when (it) {
                //头像
                mBinding.userHead -> {
                    PictureSelectorUtils.createAvatarCrop(this)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>) {
                                // Only the first returned item is used; its crop path is shown at
                                // once and uploaded, while cancelling changes nothing.
                                saveUrl = result[0]?.cutPath.toString()
                                mBinding.userHead.load(saveUrl)
                                mViewModel.uploadProfile(saveUrl!!)
                            }

                            override fun onCancel() {}
                        })
                }
                //昵称
                mBinding.nicknameLayout -> {
                    // Request codes 1, 2 and 4 reach the generic refetch branch of
                    // onActivityResult; only 3 is handled separately.
                    navigationResult(
                        "/uc/setting/name",
                        1,
                    )
                }
                //介绍
                mBinding.introductionLayout -> {
                    navigationResult(
                        "/uc/intro",
                        2,
                    )
                }
                //地区
                mBinding.areaLayout -> {

                    // The city screen is opened from allGranted, so it is reached only after
                    // location permission is granted.
                    PermissionUtils.requestLocationPermission(
                        this,
                        object : PermissionUtils.PermissionCallback {
                            override fun allGranted() {
                                navigationResult(
                                    "/uc/setting/city",
                                    3,
                                )
                            }
                        },
                    )

                }
                //喜欢
                mBinding.likeLayout -> {
                    navigationResult(
                        "/uc/setting/like",
                        4,
                    )
                }
                //性别
                mBinding.sexLayout -> {
                    showSexDialog()
                }
                //年龄
                mBinding.ageLayout -> {
                    shopTimeOptionPicker()
                }
                mBinding.bgLayout -> {
                    PictureSelectorUtils.createTopBgCrop(this)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>) {
                                // Same flow as the avatar, but with the background crop settings,
                                // the ivBg view and uploadBg.
                                saveUrl = result[0]?.cutPath.toString()
                                mBinding.ivBg.load(saveUrl)
                                mViewModel.uploadBg(saveUrl!!)
                            }

                            override fun onCancel() {}
                        })
                }
            }
        }

    }

    /**
     * 出生日期时间选择器
     */
    private fun initTimeaOptionPicker(): TimePickerView {
        // Calendar 的月份从 0 开始
        val selectedDate = Calendar.getInstance()
        // Upper bound of the selectable range, taken as the current moment.
        val nowDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Initial wheel position: month index 1 means February, so the picker opens on 1994-02-01.
        startDate[1994, 1] = 1
        // Lower bound of the selectable range: 1920-01-01.
        selectedDate[1920, 0] = 1

        // The type array enables only the year, month and day wheels out of year to second, the
        // range runs from 1920-01-01 to now, and the wheels start at startDate.
        timeOptions = TimePickerBuilder(
            this,
        ) { date, _ ->
            Timber.d("time:${getTime(date)}")
            // The same yyyy-MM-dd string, for example 1994-02-01, is both shown in the age view
            // and uploaded as the birthday.
            val time = getTime(date)
            if (time != null) {
                mBinding.age.text = time
                mViewModel.uploadBirthday(time)
            }
        }
            .setLayoutRes(R.layout.pickerview_time_options)
            { v ->
                val tvSubmit: TextView = v.findViewById(R.id.tv_finish)
                val ivCancel: TextView = v.findViewById(R.id.iv_cancel)

                val bgLayout : RelativeLayout = v.findViewById(R.id.opt_layout)

                tvSubmit.onClick {
                    // As with the sex picker, returnData must come before dismiss or the select
                    // callback never runs.
                    timeOptions?.returnData()
                    timeOptions?.dismiss()
                }
                ivCancel.onClick {
                    timeOptions?.dismiss()
                }

                bgLayout.onClick {

                }

            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(startDate)
            .setItemVisibleCount(7)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(Color.BLACK)
            .setLineSpacingMultiplier(2.4f)
            .setSubmitColor(getCompatColor(R.color.colorAccent))
            .setCancelColor(getCompatColor(R.color.black_alpha_60))
            .setTitleBgColor(getCompatColor(R.color.white))
            .setBgColor(getCompatColor(R.color.white))
            .setRangDate(selectedDate, nowDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()

        // Safe to unwrap here because the field was assigned just above.
        return timeOptions!!
    }

    private fun getTime(date: Date): String? {
        // A new formatter is made on each call with the default locale, producing four-digit year,
        // two-digit month and two-digit day.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results from the edit screens are ignored, so the displayed values
        // stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                // The city screen returns its choice under the "name" extra; it is uploaded and
                // shown directly, with no user refetch.
                val city = data?.getStringExtra("name")
                if (city != null) {
                    mViewModel.uploadCity(city)
                    mBinding.area.text = city
                }
            } else {
                // Nickname, intro and like screens return no data here, so the user is fetched
                // again and the observer redraws every field.
                mViewModel.requestUser(true)
            }
        }
    }

    /**
     * Hands the base class the two text views tied to typed input, the nickname and the
     * introduction.
     */
    override fun showSoftByEditView(): MutableList<View> = mutableListOf(
        mBinding.nickname,
        mBinding.introduction,
    )

    override fun onDestroy() {
        // Posted before super.onDestroy so any EventBus subscriber can reload user info after
        // edits made on this screen.
        EventBus.getDefault().post(UserInfoRefreshEvent())
        super.onDestroy()

    }
}
