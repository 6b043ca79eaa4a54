package com.zaldeto.model.response

//首页自动弹出广告
data class TipAdEntity(val activityCode: String, val createBy: String, val createTime: String, val endTime: String, val id: Int, val isDel: Boolean, val pic: String,  val platform: String, val resUrl: String, val resUrlAndroid: String, val resUrlIos: String, val startTime: String, val status: Boolean, val title: String, val updateBy: String, val updateTime: String)
