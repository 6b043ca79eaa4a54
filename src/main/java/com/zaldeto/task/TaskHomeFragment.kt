/*
 * Shows the task home screen: a pull-to-refresh page with the user's points or a login prompt,
 * entry buttons for lottery, points mall, check-in and similar pages, and a list of task groups
 * that each hold a nested list of tasks. All setup runs once, when the fragment first becomes
 * visible. It starts a refresh, and the refresh callback asks the shared TaskHomeViewModel for the
 * task list. LiveData observers then fill the views and end the refresh. Tapping a task goes
 * through openPage, which requires login and turns the task's link into a navigation target, and a
 * RefreshEvent naming this fragment's class restarts the refresh.
 */
package com.zaldeto.task

import android.net.Uri
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationAminModel
import com.zaldeto.core.extension.navigationPath
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.openWxProgram
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.visible
import com.zaldeto.model.event.MessageEvent
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.response.TaskMainEntity
import com.zaldeto.model.response.UserTask
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.task.databinding.AdapterTaskMainBinding
import com.zaldeto.task.databinding.FragmentTaskHomeV2Binding
import com.zaldeto.task.viewmodel.TaskHomeViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * com.zaldeto.task.TaskHomeFragment.kt
 * 做任务
 */
class TaskHomeFragment : BaseLazyFragment<FragmentTaskHomeV2Binding>() {
    /**
     * Marker model with no fields; its only use is as the row type for the "more tasks" footer in
     * each nested task list.
     */
    class Footer

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same ViewModel
     * instance and its LiveData.
     */
    val mViewModel by activityViewModels<TaskHomeViewModel>()
    override fun initView() {
    }

    /**
     * Runs on first visibility rather than in initView. autoRefresh starts the header refresh,
     * whose onRefresh callback registered below calls obtainData.
     */
    override fun onFirstVisibleToUser() {
        mBinding.sflList.autoRefresh()

        /////透明状态栏
        transparentViewStatusBar(mBinding.parallax)
        transparentViewStatusBar(mBinding.sflList)
        transparentViewStatusBar(mBinding.tlTitle)

        /**不需要加载更多*/
        mBinding.sflList.setEnableLoadMore(false)
        // The outer list has one row per task group. Each bind sets up a fresh nested adapter for
        // that row's tasks.
        mBinding.rvList.linear().divider(R.drawable.divider_8_dp).setup {
            addType<TaskMainEntity> { R.layout.adapter_task_main }
            onBind {
                val binding = AdapterTaskMainBinding.bind(itemView)
                binding.tvTitle.text = getModel<TaskMainEntity>().name
                val userTask = getModel<TaskMainEntity>().userTask
                binding.rvTodayTask.linear().setup {
                    addType<UserTask> { R.layout.adapter_task_item }
                    addType<Footer> { R.layout.adapter_more_task }
                    // Expanding removes the footer and swaps the three-task sublist for the
                    // group's full task list.
                    onClick(R.id.tv_more_task) {
                        clearFooter()
                        binding.rvTodayTask.models = userTask
                    }
                    onClick(R.id.rl_task_walk) {
                        val model = getModel<UserTask>()
                        openPage(model)
                    }
                }.models
                // A group with more than three tasks shows only the first three plus a Footer row.
                // For example, 5 tasks show rows 0 to 2 and the footer, and tapping the footer
                // shows all 5. A group with three or fewer tasks is shown whole with no footer.
                if (userTask != null && userTask.size > 3) {
                    //这里存一个footer用来展开都浏览任务
                    binding.rvTodayTask.bindingAdapter.addFooter(Footer())
                    binding.rvTodayTask.models = userTask.subList(0, 3)
                } else {
                    binding.rvTodayTask.models = userTask
                }
            }
        }
        mBinding.sflList.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                obtainData()
            }

            // Moves the parallax header by a sixth of the pull distance as the header is dragged.
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int,
            ) {
                super.onHeaderMoving(
                    header,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    maxDragHeight,
                )
                // Integer division happens before the float conversion, so an offset of 100 gives
                // 16f, not 16.67f.
                mBinding.parallax.translationY = (offset / 6).toFloat()
            }
        })

        // Ends the refresh and shows the content container. The login prompt and the points block
        // are exclusive: a logged-in user sees points, otherwise the login button.
        mViewModel.mSignEntity.observe(this) {
            mBinding.sflList.finishRefresh()
            mBinding.llContainer.visible()
            if (it.isLogin) {
                mBinding.rlLogin.gone()
                mBinding.clIntegral.visible()
                mBinding.tvIntegral.text = it.integral
            } else {
                mBinding.rlLogin.visible()
                mBinding.clIntegral.gone()
            }
        }

        // Only ends the refresh animation, so the spinner stops even when this LiveData fires
        // without sign data.
        mViewModel.mSucceed.observe(this) {
            mBinding.sflList.finishRefresh()
        }

        // A group is kept if at least one task is not both capped and hidden. A task with
        // rewardCount 5, rewardLimit 5 and isShow 0 counts as hidden, so a group made only of such
        // tasks is dropped. Groups with an empty task list are dropped too.
        mViewModel.mTaskList.observe(this) { data ->

            val datas = data.filter { taskMainEntity ->
                taskMainEntity.userTask
                    .any { userTask ->
                        !(userTask.rewardCount == userTask.rewardLimit && userTask.isShow == 0)
                    }
            }
            mBinding.rvList.models = datas
            // The divider space shows only when at least one group survives the filter.
            mBinding.spaceLine.setVisible(datas.isNotEmpty())
            Timber.d("datas:::${datas}  data:::${data}")
        }

        // One shared click handler serves all seven views, and the when below dispatches on which
        // view was tapped. Every entry except login and the points rule sends logged-out users to
        // login instead.
        setOnClickListener(
            mBinding.rtLogin,
            mBinding.tvIntegralRule,
            mBinding.ivMark,
            mBinding.tvIntegralWater,
            mBinding.rlLottery,
            mBinding.rlIntegralMall,
            mBinding.ivWalk,
        ) {
            when (it) {
                mBinding.rlLottery -> {
                    //抽奖活动
                    if (XHJUserHelper.isLogin()) {
                        activity.navigationWeb(ApiUrlConst.MALL_LOTTERY_URL())
                    } else {
                        BaseApp.launchLogin(activity)
                    }
                }
                mBinding.rlIntegralMall -> {
                    //积分商城
                    if (XHJUserHelper.isLogin()) {
                        activity.navigationWeb(ApiUrlConst.MALL_INTEGRAL_URL())
                    } else {
                        BaseApp.launchLogin(activity)
                    }
                }
                //登录
                mBinding.rtLogin -> {
                    BaseApp.launchLogin(activity)
                }
                //签到
                mBinding.ivMark -> {
                    if (XHJUserHelper.isLogin()) {
                        activity.navigationWeb(ApiUrlConst.SGIN_URL())
                    } else {
                        BaseApp.launchLogin(activity)
                    }
                }
                //遛遛集赞
                mBinding.ivWalk -> {
                    if (XHJUserHelper.isLogin()) {
                        // Opens a WeChat mini-program page and passes the current user token as a
                        // query parameter.
                        activity.openWxProgram("/pages/goods/walk/index?token=${XHJUserHelper.getToken()}")
                    } else {
                        BaseApp.launchLogin(activity)
                    }
                }
                //积分规则
                mBinding.tvIntegralRule -> {
                    activity.navigationWeb(ApiUrlConst.URL_INTEGRAL_RULE)
                }
                //积分流水
                mBinding.tvIntegralWater -> {
                    if (XHJUserHelper.isLogin()) {
                        activity.navigation("/uc/integral")
                    } else {
                        BaseApp.launchLogin(activity)
                    }
                }
            }
        }
    }

    /**
     * Returns early to the login screen for logged-out users, so no task link opens without a
     * session.
     */
    fun openPage(model: UserTask) {
        if (!XHJUserHelper.isLogin()) {
            BaseApp.launchLogin(activity)
            return
        }
        try {
            // Link types 2 and 3 are browse tasks handled in-app through a deep link that carries
            // the task id, type, time spent, per-reward amount and total limit.
            when (model.linkType) {
                2, 3 -> {
                    Timber.d("PARAMETER_LIMIT${model.rewardLimit * model.rewardAmount}  PARAMETER_LIMIT$model")
                    // PARAMETER_LIMIT is the total reward, not a count. For example, rewardLimit 3
                    // and rewardAmount 10 give 30.
                    val scheme =
                        "xhj://m.app.example/task/browse?PARAMETER_ID=${model.id}&PARAMETER_TYPE=${model.linkType}&PARAMETER_TIME=${model.timeSpent}&PARAMETER_COUNT=${model.rewardAmount}&PARAMETER_LIMIT=${model.rewardLimit * model.rewardAmount}"
                    activity.navigationPath(Uri.parse(scheme))
                }
                else -> {
                    // This exact publish link is routed by path with the animated navigation
                    // helper instead of by URI.
                    if (model.linkUrl == "xhj://m.app.example/zhihu/dynamic/publish") {
                        activity.navigationAminModel("/zhihu/dynamic/publish")
                    } else {
                        val linkUrl = model.linkUrl
                        var uri = Uri.parse(linkUrl)
                        // Only links whose path is /web/h5 get their PARAMETER_URL rewritten.
                        // Every other link is opened as parsed.
                        if (uri.path == "/web/h5" && uri != null) {
                            // PARAMETER_URL carries a Base64-encoded target; swap it for the decoded text
                            val resultMap = TextUtils.splitQueryParameters(uri)
                            val PARAMETER_URL = resultMap["PARAMETER_URL"]
                            val data = BinaryUtil.fromBase64String(PARAMETER_URL)
                            // The encoded value is replaced as plain text inside the original link
                            // string, and the result is parsed again. If PARAMETER_URL is absent,
                            // the !! throws, the catch below logs it, and nothing is opened.
                            val replace = linkUrl.replace(
                                oldValue = PARAMETER_URL!!,
                                newValue = String(data, Charsets.UTF_8),
                            )
                            uri = Uri.parse(replace)
                            Timber.tag("OpenInstall").d("resultMap ::::${resultMap}  ${PARAMETER_URL} " +
                                    " data:${String(data, Charsets.UTF_8)}  $uri")
                        }
                        activity.navigationPath(uri)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("e:::${e.message}")
        }
    }

    /**
     * Requests only the task list. The observers in onFirstVisibleToUser then update the views and
     * stop the refresh.
     */
    fun obtainData() {
        mViewModel.obtainTaskList()
    }

    /**
     * Returning true opts this fragment into EventBus registration so onMessage receives events.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: MessageEvent) {
        if (messageEvent is RefreshEvent) {
            val baseActivity: Class<*> = javaClass
            // A RefreshEvent triggers a refresh only when its activityClass is this fragment's own
            // class. Events aimed at other screens are ignored.
            if (baseActivity == messageEvent.activityClass) {
                mBinding.sflList.autoRefresh()
            }
        }
    }

    /**
     * The factory passes no arguments, since all data is loaded through the shared ViewModel after
     * the fragment first becomes visible.
     */
    companion object {
        /**
         * 做任务
         */
        fun newInstance(): TaskHomeFragment {
            val fragment = TaskHomeFragment()
            return fragment
        }
    }
}
