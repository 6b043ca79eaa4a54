/*
 * Data-binding adapters let layout XML set image loads, visibility, masked names, prices, coupon
 * labels and task reward text straight from bound values. Each method is static and keeps no
 * state. Generated binding code calls a method whenever its attribute's value changes, and most
 * methods hand the work to view extension helpers. The task adapters read rewardCount, rewardLimit
 * and rewardAmount from a UserTask to choose text and colors.
 */
package com.zaldeto.core.widget.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.zaldeto.core.R
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.oldPriceText
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.widget.CornerLabelView
import com.zaldeto.core.widget.nine.BGANinePhotoLayout
import com.zaldeto.model.response.UserTask
import com.ruffian.library.widget.RTextView

import kotlin.jvm.JvmStatic

import timber.log.Timber

object ProgressAdapter {
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(image: ImageView, url: String?) {
        image.load(url)
    }


    @BindingAdapter("fixName")
    @JvmStatic
    fun setFixName(tv: TextView, name: String) {
        tv.text=fixName(name)
    }

    // Masks a name, keeping its first one or two characters
    private fun fixName(name:String):String{
        // Blank or one-character names are shown unmasked.
        if(name.isBlank()||name.length<2){
            return name
        }
        // Any name not starting with a CJK ideograph keeps two characters plus two stars, so "Ab"
        // becomes "Ab**" and "Alice" becomes "Al**".
        val nms="${name[0]}${name[1]}**"
        return when {
            // After a CJK first character, a Latin letter is kept with one star, so "中a" gives
            // "中a*". Any other second character is dropped, so "中文" gives "中**".
            name[0] in '\u4e00'..'\u9fa5' -> { // 中文
                when (name[1]) {
                    in 'a'..'z' -> "${name[0]}${name[1]}*" // 小写字母
                    in 'A'..'Z' -> "${name[0]}${name[1]}*" // 大写字母
                    else -> "${name[0]}**"
                }
            }

            else ->nms
        }
    }

    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(view: View, b: Boolean) {
        view.setVisible(b)
    }

    @BindingAdapter("taskStatus")
    @JvmStatic
    fun taskStatus(text: RTextView, model: UserTask) {
        // Only exact equality selects the grey finished style. Any other count shows the task's
        // link text on an accent background with white text.
        if (model.rewardCount == model.rewardLimit) {
            text.text = "已完成"
            text.helper.backgroundColorNormal = color(R.color.gray_bg)
            text.setTextColor(color(R.color.txt_help))
        } else {
            text.text = model.linkText
            text.helper.backgroundColorNormal = color(R.color.colorAccent)
            text.setTextColor(color(R.color.white))
        }
    }

    @BindingAdapter("oldPrice")
    @JvmStatic
    fun setOldPrice(tv: TextView, price: String) {
        // The rmb string resource is prefixed to the price before oldPriceText is applied to the
        // view.
        tv.text = "${string(R.string.rmb)}$price"
        tv.oldPriceText()
    }

    @BindingAdapter( "ticketType")
    @JvmStatic
    fun setTicketType(tv: CornerLabelView,ticketType: Int) {
        // Values other than 1, 2 or 3 leave the label's existing text unchanged.
        when(ticketType){
            1->
            tv.setText1("通用券")
            2->
                tv.setText1("商品券")
            3->
                tv.setText1("品类券")
        }
    }


    @BindingAdapter("imageAvatar")
    @JvmStatic
    fun setImageAvatar(image: ImageView, url: String?) {
        image.loadAvatar(url)
    }
    @BindingAdapter("textAndGone")
    @JvmStatic
    fun  setContent(tv: TextView, content: String?){
        // Null or blank content hides the view and leaves its previous text in place.
        tv.setVisible(!content.isNullOrBlank())
        if(!content.isNullOrBlank()){
            tv.text=content
        }
        Timber.d("content:::${!content.isNullOrBlank()}")
    }

    @BindingAdapter("taskIntegral")
    @JvmStatic
    fun setTaskIntegral(tv: TextView, model: UserTask) {
        // A limit of one or less shows a single amount. Otherwise a range up to amount times limit
        // is shown, so amount 5 with limit 3 gives "+5  ~ 15".
        if (model.rewardLimit <= 1) {
            tv.text = "+${model.rewardAmount}"
        } else {
            tv.text = "+${model.rewardAmount}  ~ ${model.rewardAmount * model.rewardLimit}"
        }
    }

    @BindingAdapter("taskTitle", "rewardCount", "rewardLimit")
    @JvmStatic
    fun setTaskTitle(textView: TextView, title: String, rewardCount: Int, rewardLimit: Int) {

        // Only a limit of exactly one clears the text; any other limit leaves whatever the view
        // already shows.
        if (rewardLimit == 1) {
            textView.text=""
        }
    }


    @BindingAdapter("gradNineImage")
    @JvmStatic
    fun bindGridNineImage(bgLayout: BGANinePhotoLayout, photos: String) {
        bgLayout.setData(photos.toStringList(),"200_100")
    }
}
