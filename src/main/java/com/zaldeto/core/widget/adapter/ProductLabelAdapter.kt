/*
 * Supplies tag views to a FlowLayout: one TextView per string, inflated from
 * adapter_product_label.
 */
package com.zaldeto.core.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zaldeto.core.R
import com.zaldeto.core.widget.flowlayout.FlowLayout
import com.zaldeto.core.widget.flowlayout.TagAdapter

class ProductLabelAdapter(
    private val context: Context,
    data: List<String>
) :TagAdapter<String>(data) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // attachToRoot is false, so adding the view is left to the caller; the layout's root must
        // be a TextView or the cast throws.
        val textView = layoutInflater.inflate(R.layout.adapter_product_label, parent,false) as TextView
        textView.text = t
        return textView
    }

}
