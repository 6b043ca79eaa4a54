package com.zaldeto.operation.cityjd

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zaldeto.operation.databinding.PopJdcitypickerItemBinding

/**
 * One level of the address picker in its ListView: each row shows a name, and the chosen row is
 * drawn in the accent colour with its check mark.
 */
abstract class PickerItemAdapter<T>(context: Context, private val list: List<T>?) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    /** Position of the chosen row, -1 while nothing is chosen at this level. */
    var selectedPosition = -1
        private set

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    abstract fun nameOf(item: T): String

    override fun getCount(): Int = list?.size ?: 0

    /** Null for a position outside the list. */
    override fun getItem(position: Int): T? = list?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            PopJdcitypickerItemBinding.inflate(inflater, parent, false).also {
                it.root.tag = it
            }
        } else {
            convertView.tag as PopJdcitypickerItemBinding
        }
        val selected = position == selectedPosition
        binding.name.text = getItem(position)?.let { nameOf(it) } ?: ""
        binding.name.setTextColor(Color.parseColor(if (selected) "#A50C37" else "#333333"))
        binding.selectImg.visibility = if (selected) View.VISIBLE else View.GONE
        return binding.root
    }
}
