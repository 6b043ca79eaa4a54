/*
 * A RecyclerView adapter that always shows exactly one header row with a count string. Callers
 * push a new value through updateNum, which stores it and triggers a rebind, and the view holder
 * writes it after a fixed prefix.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.usercenter.databinding.AdapterRecommendUserTopBinding

class RecommendUserHeaderAdapter : RecyclerView.Adapter<RecommendUserHeaderAdapter.HeaderViewHolder>() {
    /**
     * Starts empty, so until updateNum is called the header shows only the prefix.
     */
    private var num: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = AdapterRecommendUserTopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(num)
    }

    override fun getItemCount(): Int = 1

    fun updateNum(num: String) {
        this.num = num
        // Rebinding the single row is what makes the new value visible on screen.
        notifyDataSetChanged()
    }

    class HeaderViewHolder(private val mBinding: AdapterRecommendUserTopBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(num: String) {
            // With num "12", the text becomes the prefix, a space, then "12".
            mBinding.tvRecommendNum.text = "推广人 $num"
        }
    }
}
