/*
 * Models a comment and its nested replies for a multi-type list adapter, which picks each row's
 * layout from itemType, and that value depends only on whether replies are present.
 */
package com.zaldeto.model.response

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommendEntity(
	val aid: String = "",
	val avatar: String = "",
	var comment: String = "",
	var dzNum: Int = 0,
	var isReply: Int = 0,
	var id: String = "",
	var isShow: Int = 0,
	var delId: String = "",
	var isDz: Boolean = false,
	var isUser: Boolean = false,
	val nickname: String = "",
	val secondaryList: List<CommendEntity> = listOf() ,
	val secondaryNum: Int = 0,
	val toAvatar: String = "",
	var currentSize: Int = 0,
	val toNickname: String = "",
	val toUid: String = "",
	val uid: String = "",
	val secondaryId: String = "",
	val updateTime: String = "",
	var position: Int = 0 ,
	@Transient
	var loadView: FrameLayout? = null,
	@Transient
	var contentView: TextView? = null,
	var isSecond: Boolean = false
) : MultiItemEntity {
	/**
	 * Returns 111 when secondaryList is empty and 222 otherwise, so a comment with two replies
	 * reports 222 and one with none reports 111.
	 */
	override val itemType: Int get()
	{
		if (secondaryList.isEmpty()){
			return 111
		}else{
			return 222
		}
	}
}
