/*
 * Binds mixed search results (users, products, topics, answers, posts and videos) into one list,
 * choosing each row's layout by numeric item type. The caller hands a search key and a list to
 * setNewDiffNewData, which stores the key in mKey before submitting the list. The library then
 * calls convert per row, which switches on the row's view type, casts item.data to the entity
 * class that type expects and fills the views. Most text fields pass through targetTxt or
 * generateColorQuestionTitle with mKey, so every bind reads the key stored by the last submit.
 */
package com.zaldeto.home.ui.search

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.android.iplayer.utils.PlayerUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.formatDuration
import com.zaldeto.core.extension.getCompatColor
import com.zaldeto.core.extension.generateColorQuestionTitle
import com.zaldeto.core.extension.targetTxt
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.isLike
import com.zaldeto.core.extension.isZan
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.loadCenter
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.holder.mVideoHeight
import com.zaldeto.core.holder.videoRadioDp
import com.zaldeto.core.widget.adapter.ProductLabelAdapter
import com.zaldeto.core.widget.flowlayout.TagFlowLayout
import com.zaldeto.core.widget.nine.BGANinePhotoLayout
import com.zaldeto.home.R
import com.zaldeto.model.response.DynamicEntity
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.ProductEntity
import com.zaldeto.model.response.SearchUserEntity
import com.ruffian.library.widget.RTextView

class SearchSynthesisAdapter : BaseMultiItemQuickAdapter<SearchAllType, BaseViewHolder>(null) {

    /**
     * Search key from the last setNewDiffNewData call; it starts empty, so rows bound before any
     * submit get an empty key.
     */
    private var mKey= ""
    init {
        // Starts the adapter with an empty data list; rows only arrive through setNewDiffNewData.
        setList(null)
        // Each type code maps to one layout, and convert has one branch per code. A row whose type
        // is not registered here has no layout, and one registered here but missing from convert
        // would bind nothing.
        addItemType(3002, R.layout.adapter_search_synthesis_user)//用户
        addItemType(3003, R.layout.adapter_search_synthesis_product)//商品
        addItemType(3011, R.layout.item_discover_topic)//话题
        addItemType(3004, R.layout.item_discover_topic_answer)//回答
        addItemType(3010, R.layout.item_discover_answer_single_img)//单图文
        addItemType(3005, R.layout.item_discover_topic_answer_img)//有图的回答
        addItemType(3007, R.layout.adapter_follow_topic)//关注话题
        addItemType(3009, R.layout.item_discover_dynamic_img)//动态
        addItemType(3023, R.layout.item_discover_dynamic_video)//动态
    }

    /**
     * mKey is assigned before the list is submitted, so any convert calls triggered by this update
     * already see the new key. The list is copied into a mutable list because setDiffNewData takes
     * a MutableList.
     */
    fun setNewDiffNewData(key: String, list: List<SearchAllType>) {
        mKey=key
        super.setDiffNewData(list.toMutableList(), null)
    }

    override fun convert(holder: BaseViewHolder, item: SearchAllType) {

        // Each branch casts item.data to a fixed class, so a SearchAllType whose type code does
        // not match the class of its data throws ClassCastException here.
        when (holder.itemViewType) {

            3007 -> {
                val entity = item.data as HotTopicEntity
                holder.setText(R.id.tv_topic, entity.title.targetTxt(mKey))
                holder.setText(R.id.tv_content, entity.content.targetTxt(mKey))
                // Counts are shown as the raw number followed by a fixed suffix, e.g. attentionNum
                // 12 gives "12关注".
                holder.setText(R.id.tv_intro, "${entity.attentionNum}关注")
                holder.setText(R.id.tv_like, "${entity.contentNum}内容")

            }

            // Although its layout is the topic item, this type reads a DynamicEntity. Its nickname
            // is set as plain text without the key, and tv_write is hidden on every bind.
            3011 -> {
                val entity = item.data as DynamicEntity
                holder.setText(R.id.tv_title, entity.title.targetTxt(mKey))
                holder.setText(R.id.tv_user_name, entity.nickname)
                holder.setText(R.id.tv_collect_num, entity.likeNum.toString())
                holder.setText(R.id.tv_zan_num, entity.dzNum)
                holder.setText(R.id.tv_hd_num, entity.hdNum)
                holder.setGone(R.id.tv_write, true)
                holder.getView<ImageView>(R.id.iv_picture).loadAvatar(entity.avatar)

            }
            3009 -> {
                val entity = item.data as DynamicEntity
                // The nine-photo layout gets the cover image string converted to a list together
                // with imageInfo.
                holder.getView<BGANinePhotoLayout>(R.id.iv_sing_pic).setData(entity.coverImage.toStringList(), entity.imageInfo)
                holder.setText(R.id.tv_content, entity.coverText.targetTxt(mKey))
                holder.setText(R.id.tv_user_name, entity.nickname.targetTxt(mKey))
                holder.setText(R.id.tv_collect_num, entity.likeNum.toString())
                holder.setText(R.id.tv_commend_num, entity.commentNum)
                holder.setText(R.id.tv_time, entity.updateTime)
                holder.getView<ImageView>(R.id.iv_picture).loadAvatar(entity.avatar)
                // isLike is applied to the same view whose text was just set to likeNum, so that
                // view carries both the count and the liked state.
                holder.getView<TextView>(R.id.tv_collect_num).isLike(entity.isLike)

            }
            3023 -> {
                val entity = item.data as DynamicEntity
                holder.setText(R.id.tvVideoWatchNum, "${entity.visit}次观看")
                // For example, 125 seconds show as 02:05.
                holder.setText(R.id.tvVideoDuration, formatDuration(entity.videoSeconds))

                holder.getView<FrameLayout>(R.id.videoPlayer).apply {
                    // The height is set on every bind from mVideoHeight, so all video rows share
                    // one height however the layout declares it.
                    layoutParams.height = mVideoHeight
                    // Passes this frame and videoRadioDp to PlayerUtils.setOutlineProvider each
                    // time the row is bound.
                    PlayerUtils.getInstance().setOutlineProvider(this, videoRadioDp)
                }

                holder.setText(R.id.tv_content, entity.coverText.targetTxt(mKey))
                holder.setText(R.id.tv_user_name, entity.nickname.targetTxt(mKey))
                holder.setText(R.id.tv_collect_num, entity.likeNum.toString())
                holder.setText(R.id.tv_commend_num, entity.commentNum)
                holder.setText(R.id.tv_time, entity.updateTime)
                holder.getView<ImageView>(R.id.iv_picture).loadAvatar(entity.avatar)

                // The video row shows a still from coverVideo through loadCenter; no player is
                // attached in this method.
                holder.getView<ImageView>(R.id.item_cover).loadCenter(entity.coverVideo)
                holder.getView<TextView>(R.id.tv_collect_num).isLike(entity.isLike)

            }
            3004 -> {

                val entity = item.data as DynamicEntity
                holder.getView<TextView>(R.id.tv_title).apply {
                    // Only type 1 takes the question-title path here. The image-answer branch
                    // tests type 4 and the single-image branch tests type 2, so an entity with
                    // type 1 bound as 3005 gets plain targetTxt.
                    if (entity.type==1){
                        this.text=entity.title.generateColorQuestionTitle(mKey)
                    }else{
                        this.text=entity.title.targetTxt(mKey)
                    }
                }
                holder.getView<TextView>(R.id.tv_content).apply {
                    this.text = entity.coverText.targetTxt(mKey)
                }
                holder.setText(R.id.tv_user_name, entity.nickname.targetTxt(mKey))
                holder.setText(R.id.tv_collect_num, entity.likeNum.toString())
                holder.setText(R.id.tv_zan_num, entity.dzNum)
                holder.setText(R.id.tv_commend_num, entity.commentNum)
                holder.setText(R.id.tv_time, entity.updateTime)
                holder.getView<ImageView>(R.id.iv_picture).loadAvatar(entity.avatar)
                // Both counters receive their state on every bind, so a recycled row never keeps
                // the previous entity's like or zan state.
                val tvDz = holder.getView<TextView>(R.id.tv_zan_num)
                val tvLink =   holder.getView<TextView>(R.id.tv_collect_num)
                tvDz.isZan(entity.isDz)
                tvLink.isLike(entity.isLike)
            }

            3005 -> {
                val entity = item.data as DynamicEntity
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                holder.setText(R.id.tv_content, entity.coverText.targetTxt(mKey))
                // Unlike the 3004 row, nickname is shown as is here, without passing through
                // targetTxt.
                holder.setText(R.id.tv_user_name, entity.nickname)
                holder.setText(R.id.tv_collect_num, entity.likeNum.toString())
                holder.setText(R.id.tv_zan_num, entity.dzNum)
                holder.setText(R.id.tv_commend_num, entity.commentNum)
                holder.setText(R.id.tv_time, entity.updateTime)
                if (entity.type==4){
                    tvTitle.text=entity.title.generateColorQuestionTitle(mKey)
                }else{
                    tvTitle.text=entity.title.targetTxt(mKey)
                }
                holder.getView<ImageView>(R.id.iv_picture).loadAvatar(entity.avatar)
                // 只展示第一张封面图
                entity.coverImage?.let {
                    // For example, coverImage "a.jpg,b.jpg" loads a.jpg. When coverImage is null
                    // the image view is left untouched.
                    holder.getView<ImageView>(R.id.iv_answer_pic).load(it.split(",")[0])
                }
                val tvDz = holder.getView<TextView>(R.id.tv_zan_num)
                val tvLink = holder.getView<TextView>(R.id.tv_collect_num)
                tvDz.isZan(entity.isDz)
                tvLink.isLike(entity.isLike)
            }

            3010 -> {
                val entity = item.data as DynamicEntity
                // Same grid binding as the 3009 post row. The title below uses the question path
                // only when type is 2.
                holder.getView<BGANinePhotoLayout>(R.id.iv_sing_pic).setData(entity.coverImage.toStringList(), entity.imageInfo)
                val tvTitle =  holder.getView<TextView>(R.id.tv_title)
                if (entity.type==2){
                    tvTitle.text=entity.title.generateColorQuestionTitle(mKey)
                }else{
                    tvTitle.text=entity.title.targetTxt(mKey)
                }
                holder.setText(R.id.tv_user_name, entity.nickname)
                holder.setText(R.id.tv_collect_num, entity.likeNum.toString())
                holder.setText(R.id.tv_commend_num, entity.commentNum)
                holder.setText(R.id.tv_zan_num, entity.dzNum)
                holder.setText(R.id.tv_time, entity.updateTime)
                holder.getView<ImageView>(R.id.iv_picture).loadAvatar(entity.avatar)
                val tvDz = holder.getView<TextView>(R.id.tv_zan_num)
                val tvLink = holder.getView<TextView>(R.id.tv_collect_num)
                tvDz.isZan(entity.isDz)
                tvLink.isLike(entity.isLike)

            }

            3002 -> {
                val entity = item.data as SearchUserEntity
                holder.getView<ImageView>(R.id.iv_user_pic).loadAvatar(entity.avatar)
                holder.setText(R.id.tv_user_name, entity.nickname.targetTxt(mKey))
                holder.setText(R.id.tv_user_intro, entity.intro.targetTxt(mKey))
                val view = holder.getView<RTextView>(R.id.tv_follow)
                // Follow state picks both label and colours. Values 0 and 1 get txt_sub text on
                // gray_bg, 2 and 3 get white text on colorAccent, and any other value hides the
                // button.
                when(entity.isGz){
                    0->{
                        view.text="互相关注"
                        view.setTextColor(BaseApp.context.getCompatColor(R.color.txt_sub))
                        view.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.gray_bg))
                    }
                    1->{
                        view.text="已关注"
                        view.setTextColor(BaseApp.context.getCompatColor(R.color.txt_sub))
                        view.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.gray_bg))
                    }
                    2->{
                        view.text="回粉"
                        view.setTextColor(BaseApp.context.getCompatColor(R.color.white))
                        view.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.colorAccent))
                    }
                    3->{
                        view.text="关注"
                        view.setTextColor(BaseApp.context.getCompatColor(R.color.white))
                        view.helper.setBackgroundColorNormal(BaseApp.context.getCompatColor(R.color.colorAccent))
                    }


                    else -> {
                        // gone() is called only in this branch. The other branches set text and
                        // colours but never make the view visible again.
                        view.gone()

                    }
                }
            }
            3003 -> {

                val entity = item.data as ProductEntity
                holder.setText(R.id.tv_product_name, entity.storeName)
                // price is set directly as the row text, without formatting or a currency sign.
                holder.setText(R.id.tv_product_price, entity.price)
                holder.getView<ImageView>(R.id.rv_cover).load(entity.image,)
                holder.getView<TagFlowLayout>(R.id.fl_label).apply {
                    // A null keyword binds no labels, so a recycled row drops the last product's.
                    val list = entity.keyword?.split(",").orEmpty()
                    // A new ProductLabelAdapter is built on every bind from the adapter's context,
                    // replacing whatever labels the recycled row held.
                    this.adapter = ProductLabelAdapter(this@SearchSynthesisAdapter.context, list)
                }

            }
        }


    }

}
