/*
 * Shows one topic's detail screen. init fills the route fields, builds the refresh event, wires
 * the clicks and the observers, and loadPageData then asks the view model for the topic. When the
 * detail arrives, the page fills the header text, sets the follow state, builds five pages linked
 * to the tab bar, and draws the follower avatars. A follow toggle flips isFollow, edits the shared
 * userList and changes followNum by one. On destroy the refresh event goes out on EventBus once it
 * has a source id, a position and a follow count.
 */
package com.zaldeto.zhihu.ui.topic

import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.base.vp.PageChangeCallback
import com.zaldeto.core.base.vp.Vp2Adapter
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.navigationWithIdType
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.toShareUrl
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.widget.popup.BottomMoreMenuDialog
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.model.event.DetailRefreshEvent
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.TopicDetailEntity
import com.zaldeto.model.response.TopicFollowUser
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.ActivityTopicDetailBinding
import com.zaldeto.zhihu.viewmodel.TopicDetailViewModel
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus

/**
 * 话题详情页
 */
class TopicDetailActivity : BaseToolBarActivity<ActivityTopicDetailBinding>() {

	private var pageChangeCallback: PageChangeCallback? = null
	private val mViewModel: TopicDetailViewModel by viewModels()

	// filled from the intent extra "PARAMETER_ID"
	@JvmField
	var productId = ""

	// filled from the intent extra "SOURCE_ID"
	@JvmField
	var sourceId: String? = null

	// filled from the intent extra "PARAMETER_POSITION"
	@JvmField
	var listPosition: Int = -1

  private lateinit var mDetailRefreshEvent: DetailRefreshEvent

	/**
	 * Stays true until the detail arrives; it becomes false only when isConcernTopic is 2.
	 */
	private var isFollow = true

	//随着关注变化的字段
	var userList: MutableList<TopicFollowUser>? = null
	/**
	 * Starts from the detail's gzNum and moves by one on each follow toggle; it is copied as text
	 * into the refresh event.
	 */
	var followNum: Int = 0

	private val createTitles = arrayListOf<CustomTabEntity>(
		TabEntity("全部"),
		TabEntity("动态"),
		TabEntity("文章"),
		TabEntity("问答"),
		TabEntity("相关商品")
	)

	private var mQuestionBottomPopup: BottomMoreMenuDialog? = null

	override fun init() {
		routerInject(this)
    // Comes after routerInject because the event copies productId, sourceId and listPosition at
    // this moment.
    mDetailRefreshEvent = DetailRefreshEvent(productId, sourceId, position = listPosition)
		mTitleBar.setRightIcon(getCompatDrawable(R.drawable.ic_more))
		addListener()
		initObserve()
	}

	private fun addListener() {
		setOnClickListener(
			mBinding.llTopicController.tvInvite,
			mBinding.llTopicController.tvJoin,
			mBinding.llTopicController.tvFollow
		) {
			when (it) {
				mBinding.llTopicController.tvFollow -> {
					//取反请求 关注状态
					mViewModel.followTopic(productId, !isFollow)
				}

				mBinding.llTopicController.tvInvite -> {
					mViewModel.mTopicDetail.value?.apply {
						navigationWithIdType("/zhihu/invite/user", this@TopicDetailActivity.productId, "topic", title)
					}
				}

				mBinding.llTopicController.tvJoin -> {
					//参与话题
					showQuestionDialog()
				}
			}
		}
		mTitleBar.rightView.onClick {
			//更多
			mViewModel.mTopicDetail?.value?.run {
				ComDialogUtils.showShareDialog(
					context = this@TopicDetailActivity,
					shareType = "1",
					detailId = this@TopicDetailActivity.productId,
					author = author,
					editClick = if (author == XHJUserHelper.userInfo().uid) {
						{
							mViewModel.mTopicDetail.value?.let {
								navigationWithModel("/zhihu/topic/publish", it)
							}
						}
					} else null,
					umWeb = createShareUmWeb(this)
				)
			}
		}
	}

	private fun createShareUmWeb(qe: TopicDetailEntity): UMWeb {
		// The link is built from the current user's uid and the topic id.
		val webUrl = XHJUserHelper.userInfo().uid.toShareUrl("topic", qe.id.toString())
		return UMWeb(webUrl).apply {
			title = qe.title //标题
			description = qe.introduction //描述
			setThumb(UMImage(this@TopicDetailActivity, R.drawable.share_logo)) //缩略图
		}
	}

	private fun showQuestionDialog() {
		val title = mViewModel.mTopicDetail.value?.title
		if (title != null) {
			// The popup is built once and reused on later taps; productId must parse as an Int
			// here.
			if (mQuestionBottomPopup == null) {
				mQuestionBottomPopup = XPopup.Builder(this)
					.moveUpToKeyboard(false)
					.asCustom(
						BottomMoreMenuDialog(
							this@TopicDetailActivity, HotTopicEntity(
								id = productId.toInt(),
								title = title
							)
						)
					) as BottomMoreMenuDialog
			}
			mQuestionBottomPopup?.run {
				this.show()
			}
		}
	}

	private fun initObserve() {
		mViewModel.mTopicDetail.observe(this) {
			showSucceed()
			// Status 2 shows tvDidPass and hides the follow area, skipping the text, follow state,
			// tabs and avatars below.
			if (it.status == 2) {
				visible(mBinding.tvDidPass)
				gone(mBinding.llFollow)
			} else {
				gone(mBinding.tvDidPass)
				mBinding.tvTopicName.text = it.title
				mBinding.tvTopicContent.text = it.introduction
				isFollow = it.isConcernTopic != 2
				followStatus(isFollow)
				initVp(it)
				// The list is edited in place by addOrDelFollowPic, so it is taken as a
				// MutableList.
				userList = it.userList as MutableList<TopicFollowUser>?

				followNum = it.gzNum
				// isFirst draws the loaded avatars and count without changing the list or the
				// number.
				addOrDelFollowPic(true)
			}
		}

		mViewModel.mFollowStatus.observe(this) {
			// The emitted value is not read; each emission toggles the local state.
			isFollow = !isFollow
			followStatus(isFollow)
			addOrDelFollowPic()
		}

		loadPageData()
		uiChangeObserve(mViewModel)
	}

	override fun loadPageData() {
		super.loadPageData()
		mViewModel.obtainTopicDetail(productId)
	}

	/**
	 * 添加 或 删除 图片
	 */
	private fun addOrDelFollowPic(isFirst: Boolean = false) {
		// Avatars are cleared and redrawn from userList on every call, so the views always match
		// the list.
		mBinding.plHeader.removeAllViews()
		userList?.run {
			// Example: followNum 5 and the user unfollows, so isFollow is false, the user's avatar
			// is removed, followNum becomes 4 and the label reads "4 人关注"; at 0 the follow area is
			// hidden.
			if (!isFirst) {
				if (!isFollow) {
					// Only the first entry whose avatar matches the current user's avatar is
					// removed.
					firstOrNull { it.avatar == XHJUserHelper.userInfo().avatar }?.apply {
						remove(this)
					}
				} else add(TopicFollowUser(XHJUserHelper.userInfo().avatar))
			}
			forEach {
				var ivHead = layoutInflater.inflate(
					R.layout.item_praise, mBinding.plHeader, false
				) as CircleImageView
				Glide.with(this@TopicDetailActivity).load(it.avatar).into(ivHead)
				mBinding.plHeader.addView(ivHead)
			}
		}
		if (!isFirst) {
			if (isFollow) followNum++ else followNum--
		}
		if (followNum <= 0) {
			gone(mBinding.llFollow)
		} else {
			visible(mBinding.llFollow)
		}
		mBinding.tvFollowNum.text = "$followNum 人关注"
		//赋值刷新事件
    mDetailRefreshEvent.gzNum = followNum.toString()
	}

	/**
	 * 关注状态 标识
	 */
	private fun followStatus(isFollow: Boolean) {
		val resourceId: Int
		if (isFollow) {
			mBinding.llTopicController.tvFollow.text = "已关注"
			mBinding.llTopicController.tvFollow.setTextColor(this.getCompatColor(R.color.txt_basic))
			resourceId = R.drawable.ic_topic_followed
		} else {
			resourceId = R.drawable.ic_follow_topic
			mBinding.llTopicController.tvFollow.text = "关注话题"
			mBinding.llTopicController.tvFollow.setTextColor(
				this@TopicDetailActivity.getCompatColor(
					R.color.colorAccent
				)
			)
		}
		// setCompoundDrawables draws nothing unless bounds are set, so the drawable is given its
		// own minimum size.
		val drawable = this.getCompatDrawable(resourceId)
		drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
		mBinding.llTopicController.tvFollow.setCompoundDrawables(drawable, null, null, null)
	}

	private fun initVp(products: TopicDetailEntity) {
		val vp2Adapter = Vp2Adapter(this)
		vp2Adapter.addFragments(
			listOf(
				TopicQAFragment.instance(
					productId, "all",
					products.dynamicNum + products.articleNum + products.problemNum + products.productList.size
				),
				TopicQAFragment.instance(productId, "dynamic", products.dynamicNum),
				TopicQAFragment.instance(productId, "article", products.articleNum),
				TopicQAFragment.instance(productId, "ask", products.problemNum),
				TopicDetailProductFragment.instance(products.productList, products.author)
			)
		)
		mBinding.vp.adapter = vp2Adapter
		// With the limit at 5 all pages stay alive; the fragment order must match createTitles,
		// since a tab index is used directly as the page index.
		mBinding.vp.offscreenPageLimit = createTitles.size

		mBinding.ctlTab.setTabData(createTitles)
		mBinding.ctlTab.setOnTabSelectListener(object : OnTabSelectListener {
			override fun onTabSelect(position: Int) {
				mBinding.vp.currentItem = position
			}

			override fun onTabReselect(position: Int) {
			}
		})
		// The callback is kept in a field so onDestroy can unregister it from the pager.
		pageChangeCallback = PageChangeCallback(mBinding.ctlTab)
		pageChangeCallback?.apply {
			mBinding.vp.registerOnPageChangeCallback(this)
		}
	}

	override fun isRegisterLoadSir() = true

	override fun onDestroy() {
    //不为空 && position 不等于 -1
		if (!sourceId.isNullOrBlank() && mDetailRefreshEvent.position != -1
			&& !mDetailRefreshEvent.gzNum.isNullOrBlank()) {
      EventBus.getDefault().post(mDetailRefreshEvent)
		}
		pageChangeCallback?.apply {
			mBinding.vp.unregisterOnPageChangeCallback(this)
		}
		pageChangeCallback = null
		super.onDestroy()
	}

}
