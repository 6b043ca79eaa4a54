/*
 * Adapter that always supplies exactly one header row, inflated from AdapterHeaderDataInfoBinding,
 * for use ahead of other list content.
 */
package com.zaldeto.usercenter.ui.creation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.usercenter.databinding.AdapterHeaderDataInfoBinding

class DataHeaderAdapter :RecyclerView.Adapter<DataHeaderAdapter.HeaderViewHolder>(){
    class HeaderViewHolder(private val mBinding:AdapterHeaderDataInfoBinding):RecyclerView.ViewHolder(mBinding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = AdapterHeaderDataInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so the header appears once no matter what data is present.
        return 1
    }

    /**
     * Nothing is bound, so the row shows the layout as it was inflated.
     */
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {

    }
}
