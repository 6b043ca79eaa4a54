/*
 * Runs the invite-reward screen. Loading asks the view model for spree data, and each emitted
 * entity rebuilds the QR bitmap and both reward lists. It also sets mIsShare, which decides what
 * the shared invite buttons do: share a poster, open the address dialog to claim the prize, or
 * mark the prize as claimed. A claim success from the view model or the address dialog marks the
 * prize claimed and posts ActivityTypeEvent(-1). A completion signal posts the same event and
 * finishes the screen.
 */
package com.zaldeto.operation.ui.invite

import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.utils.QRCodeUtil
import com.zaldeto.core.utils.ShareUtil
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.event.ActivityTypeEvent
import com.zaldeto.model.response.InviteCoupon
import com.zaldeto.model.response.InvitePresent
import com.zaldeto.model.response.InviteUser
import com.zaldeto.model.response.SpreeEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.operation.R
import com.zaldeto.operation.databinding.ActivityInviteBinding
import com.zaldeto.operation.dialog.AddressDialog
import com.zaldeto.operation.viewmodel.UserOperationViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hd.viewcapture.ViewCapture
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity() {
    private val mViewModel: UserOperationViewModel by viewModels()

    /**
     * Built in showMut from the invite URL. The QR dialog shows it, buildShareImg draws it onto
     * the poster, and onDestroy recycles it.
     */
    var mQrBitmap: Bitmap? = null

    var mSpreeEntity: SpreeEntity? = null

    //1:立即邀请好友  2:立即领取  3:奖品已领取
    var mIsShare = 0
    /**
     * Path of the first saved poster, cached so later saves for this screen reuse it instead of
     * writing a new file.
     */
    var imgString: String? = null
    /**
     * Last bitmap captured from svContent by buildShareImg and read by savePoster.
     */
    var createFromViewBitmap: Bitmap? = null
    /**
     * Created once and kept, because it is built with isDestroyOnDismiss(false).
     */
    var mAddressDialog: AddressDialog? = null

    /**
     * Scroll threshold for showing btnInvite2. It stays 0 until the first pre-draw after data
     * arrives, so before that any positive scroll shows the button.
     */
    var btnInviteHeight = 0

    @Inject
    lateinit var mXhjDatabase: XhjDatabase

    //邀请
    var mTicketAdapter: TicketAdapter? = null
    var mTicketAdapter2: TicketAdapter? = null


    override fun init() {
        mTitleBar.setTitle("邀请有礼")
        loadPageData()
        initData()

        // Does nothing until showMut has built the QR bitmap.
        mBinding.btnQr.onClick {
            mQrBitmap?.let { qrBitmap ->
                XPopup.Builder(this@InviteActivity).isDestroyOnDismiss(true)
                    .asCustom(
                        InviteQrDialog(
                            this@InviteActivity,
                            qrBitmap
                        )
                    )
                    .show()
            }

        }
        mBinding.btnInvite.onClick {
            checkShare()
        }
        mBinding.btnInvite2.onClick {
            checkShare()
        }
        mBinding.tvRule.onClick {
            navigationWeb(ApiUrlConst.USER_INVITE_AGREEMENT)
        }

        // Claim success closes the address dialog if it is open, then runs the same success path
        // as the dialog's own callback.
        mViewModel.mGetStatus.observe(this) {
            mAddressDialog?.dismiss()
            getSucceed()
        }
        // Shows the floating copy of the invite button only once the top block, minus 40dp, has
        // scrolled past.
        mBinding.nsContent.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            mBinding.btnInvite2.setVisible(scrollY > btnInviteHeight)
        }
    }

    private fun checkShare() {
        // With 0, the state set by getGift or not yet set by initInviteAdapter, no branch matches
        // and a tap does nothing.
        when (mIsShare) {//1:立即邀请好友  2:立即领取  3:奖品已领取
            1 -> share()
            2 -> showAddressDialog(this@InviteActivity)
            3 -> getGift()
        }
    }

    private fun getGift() {
        // Resetting to 0 makes later taps on either invite button do nothing.
        mIsShare = 0
        mBinding.btnInvite.text = "奖品已领取"
        mBinding.btnInvite2.text = "奖品已领取"
        mBinding.btnInvite.setBackgroundResource(R.drawable.btn_get_complete)
        mBinding.btnInvite2.setBackgroundResource(R.drawable.btn_get_complete)
        spree()
    }

    private fun getSucceed() {
        getGift()

        EventBus.getDefault().post(ActivityTypeEvent(-1))
    }

    private fun initData() {
        // The data observer unwraps disInviteActivityByFrontDetailResponse from each emitted value
        // before building the page.
        uiChangeObserve(mViewModel)
        mViewModel.mSpreeEntity.observe(this) {
            showSucceed()
            showMut(it.disInviteActivityByFrontDetailResponse)
        }
        // Any emission counts as finished, whatever its value.
        mViewModel.mIsComplete.observe(this) {
            toast("活动已结束或已完成")
            EventBus.getDefault().post(ActivityTypeEvent(-1))
            finish()
        }
    }

    private fun showMut(mSpreeEntity: SpreeEntity) {
        this.mSpreeEntity = mSpreeEntity
        // Runs before initInviteAdapter sets mIsShare from this entity, so it acts on the previous
        // state, which is 0 on the first load.
        checkShare()
        // Encodes the poster URL with the current user's uid and invitationCode into a 400×400 QR
        // image.
        mQrBitmap = QRCodeUtil.createQRCodeBitmap(
            ApiUrlConst.recommendPosterUrl + "platform=Android&spread=${
                XHJUserHelper.userInfo().uid
            }&invitationCode=${
                XHJUserHelper.userInfo().invitationCode
            }", 400, 400
        )
        mTicketAdapter = TicketAdapter(R.layout.adapter_page_ticket)
        mTicketAdapter2 = TicketAdapter(R.layout.adapter_page_ticket)

        val couponList: List<InviteCoupon>?
        val present: InvitePresent?
        val couponList2: List<InviteCoupon>?
        val present2: InvitePresent?

        when (mSpreeEntity.userType) {
            // Types 0 and 1 give the same result: the first list gets the inviter rewards and the
            // second gets the new-user rewards.
            0 -> {
                couponList = mSpreeEntity.inviteCouponList
                present = mSpreeEntity.invitePresent

                couponList2 = mSpreeEntity.newCouponList
                present2 = mSpreeEntity.newPresent
            }
            1 -> {
                couponList = mSpreeEntity.inviteCouponList
                present = mSpreeEntity.invitePresent

                couponList2 = mSpreeEntity.newCouponList
                present2 = mSpreeEntity.newPresent

            }
            // Type 2 shows the new-user rewards in both lists.
            2 -> {
                couponList = mSpreeEntity.newCouponList
                present = mSpreeEntity.newPresent

                couponList2 = mSpreeEntity.newCouponList
                present2 = mSpreeEntity.newPresent
            }
            else -> {
                // An unknown type leaves both lists empty.
                couponList = null
                present = null

                couponList2 = null
                present2 = null
            }
        }


        val list = arrayListOf<Any>()
        // The present is added first, so it always heads the list above the coupons.
        present?.let { list.add(it) }
        couponList?.forEach {
            list.add(it)
        }

        val list2 = arrayListOf<Any>()
        present2?.let { list2.add(it) }
        couponList2?.forEach {
            list2.add(it)
        }

        mBinding.rvGift.isNestedScrollingEnabled = false
        // BRV chooses the item layout by model class, so each list can mix InvitePresent and
        // InviteCoupon rows.
        mBinding.rvGift.linear().setup {
            addType<InviteCoupon>(R.layout.adapter_page_ticket)
            addType<InvitePresent>(R.layout.adapter_page_product)
        }.models = list

        mBinding.ticketRv.isNestedScrollingEnabled = false
        mBinding.ticketRv.linear().setup {
            addType<InviteCoupon>(R.layout.adapter_page_ticket)
            addType<InvitePresent>(R.layout.adapter_page_product)
        }.models = list2

        initInviteAdapter()

        // Height is only known after layout, so it is read once in the first pre-draw and the
        // listener is removed right away.
        mBinding.llTopContent.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mBinding.llTopContent.viewTreeObserver.removeOnPreDrawListener(this)
                btnInviteHeight = mBinding.llTopContent.height - QMUIDisplayHelper.dp2px(this@InviteActivity, 40)
                Timber.d("btnInviteHeight::::" + btnInviteHeight)
                return true
            }
        })

    }

    private fun initInviteAdapter() {
        mSpreeEntity?.let { mSpreeEntity ->
            val list = ArrayList<Any>()
            val width = (mBinding.qpBar.measuredWidth - QMUIDisplayHelper.dp2px(this, 64)) / 5
            HroInviteAdapter(width)
            // Statuses 0 and 2 enable claiming, 3 marks the prize as claimed, and any other value
            // falls back to inviting friends.
            when (mSpreeEntity.getPresentStatus) {
                0, 2 -> {
                    mIsShare = 2
                    mBinding.btnInvite.text = "立即领取"
                    mBinding.btnInvite2.text = "立即领取"
                }
                3 -> {
                    getGift()
                }
                else -> {
                    mIsShare = 1
                    mBinding.btnInvite.text = "立即邀请好友"
                    mBinding.btnInvite2.text = "立即邀请好友"
                }
            }
        }

    }

    private fun checkList(list: List<InviteUser>?) {
        // A null or empty list shows the hint text instead of the list.
        if (!list.isNullOrEmpty()) {
            mBinding.tvHint.gone()
            mBinding.rvList.visible()
            mBinding.rvList.bindingAdapter.models = list
        } else {
            mBinding.tvHint.visible()
            mBinding.rvList.gone()
        }
    }

    private fun initGiftRv(
        recyclerView: RecyclerView,
        headerNum: Int,
        mTicketAdapter: BaseQuickAdapter<*, *>?
    ) {
        // Nested scrolling is turned off so the list scrolls with the outer scroll view.
        recyclerView.layoutManager =
            LinearLayoutManager(this)
        recyclerView.adapter = mTicketAdapter
        recyclerView.setNestedScrollingEnabled(false)
    }

    override fun loadPageData() {
        mViewModel.obtainPageSpree()
    }

    private fun share() {
        // One callback saves the poster to storage, and the last callback receives the chosen
        // SHARE_MEDIA channel to share to.
        ComDialogUtils.showShareDialog(this, "海报分享到", null, null, null, null, null, {
            buildShareImg(true)
        }, null, {
            buildShareImg(false, it)
        })
    }

    private fun buildShareImg(isDown: Boolean, channel: SHARE_MEDIA? = null) {
        // The QR image must be set before capture so the poster bitmap contains it.
        mBinding.ivShareQr.setImageBitmap(mQrBitmap)
        ViewCapture.with(mBinding.svContent).getBitmap().apply {
            createFromViewBitmap = this
        }
        savePoster(isDown, channel)

    }

    private fun savePoster(isDown: Boolean, channel: SHARE_MEDIA? = null) {
        createFromViewBitmap?.let { loadBitmap ->

            if (isDown) {
                // A second save shows the path cached from the first save, even though a fresh
                // poster was captured.
                if (imgString == null) {
                    val fileName = "img_" + System.currentTimeMillis()
                    imgString = ShareUtil.saveBitmap(this@InviteActivity, loadBitmap, fileName)
                }
                toast("保存成功:$imgString")
            } else {
                // The same captured poster is used for both the image and its thumbnail, then sent
                // to the chosen channel through the Umeng share API.
                val image: UMImage = UMImage(activity, createFromViewBitmap)
                image.thumb = UMImage(activity, createFromViewBitmap)
                ShareAction(activity)
                    .withMedia(image)
                    .setPlatform(channel)
                    .share()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Recycles the QR bitmap and clears the reference when the screen is destroyed.
        if (mQrBitmap != null) {
            if (!mQrBitmap!!.isRecycled) {
                mQrBitmap!!.recycle()
            }
            mQrBitmap = null
        }
    }

    private fun showAddressDialog(activity: Activity) {
        if (mAddressDialog == null) {
            // Both !! operators require spree data to have loaded. The dialog's callback runs the
            // same success path as the mGetStatus observer.
            mAddressDialog = XPopup.Builder(activity).isDestroyOnDismiss(false)
                .asCustom(AddressDialog(this, mViewModel.mSpreeEntity.value!!, mSpreeEntity!!) { getSucceed() }) as AddressDialog
        }
        mAddressDialog!!.show()
    }


    private fun spree() {
    }

    override fun isRegisterLoadSir(): Boolean {
        return true
    }


}
