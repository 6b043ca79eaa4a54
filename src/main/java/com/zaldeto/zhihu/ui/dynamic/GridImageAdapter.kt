/*
 * Binds a list of LocalMedia to grid cells that all use one layout, and appends an add cell at
 * index data.size while fewer than MAX_SELECT pictures are held. Picture cells load their media
 * with Glide, show a mm:ss duration for videos, and remove themselves from data in place,
 * notifying the removal. The add cell forwards taps to onAddPicClick. Click, long-click and delete
 * handlers read the holder's current adapter position at the time of the event rather than the
 * position it was bound with, so they stay correct after earlier deletions.
 */
package com.zaldeto.zhihu.ui.dynamic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.zhihu.R

/**
 * The grid of pictures picked for a dynamic (at most 9), ending in an "add" cell (view type 1)
 * while there is room. A cell's delete button removes its picture; the remove listener hears when
 * the last one is gone.
 */
class GridImageAdapter(
    private val context: Context,
    private val onAddPicClickListener: OnAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    interface OnAddPicClickListener {
        fun onAddPicClick()

        /** A picture was deleted from the grid. */
        fun onDelPicClick()
    }

    /** The pictures, in the order shown. */
    val data: MutableList<LocalMedia> = ArrayList()

    private var onItemClickListener: ((View, Int) -> Unit)? = null
    private var onRemoveListener: (() -> Unit)? = null
    private var itemLongClickListener: OnItemLongClickListener? = null

    fun setList(list: List<LocalMedia>?) {
        // Passing data itself would clear the list before copying it into itself, so the same
        // reference only triggers a refresh; null empties the grid.
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnRemoveListener(listener: () -> Unit) {
        onRemoveListener = listener
    }

    fun setItemLongClickListener(listener: OnItemLongClickListener) {
        itemLongClickListener = listener
    }

    /**
     * For example, 3 pictures give 4 items (3 plus the add cell), while 9 pictures give 9, so the
     * add cell disappears at the limit.
     */
    override fun getItemCount(): Int = if (data.size < MAX_SELECT) data.size + 1 else data.size

    override fun getItemViewType(position: Int): Int =
        if (position == data.size) TYPE_ADD else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(android.R.drawable.ic_input_add)
            // Holders are reused between cell kinds, so the add cell hides the delete button and
            // the duration and drops any long-click listener a picture cell left behind.
            holder.delete.visibility = View.GONE
            holder.duration.visibility = View.GONE
            holder.itemView.setOnClickListener { onAddPicClickListener.onAddPicClick() }
            holder.itemView.setOnLongClickListener(null)
            return
        }
        val media = data[position]
        // realPath is used when it is set; path is the fallback when it is null.
        Glide.with(holder.itemView).load(media.realPath ?: media.path).centerCrop().into(holder.image)
        if (PictureMimeType.isHasVideo(media.mimeType)) {
            // duration is in milliseconds here: 125000 becomes 125 seconds, shown as 02:05.
            val seconds = media.duration / 1000
            holder.duration.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            holder.duration.visibility = View.VISIBLE
        } else {
            holder.duration.visibility = View.GONE
        }
        holder.delete.setImageResource(android.R.drawable.ic_delete)
        holder.delete.visibility = View.VISIBLE
        holder.delete.setOnClickListener {
            // Read at click time because earlier deletions shift positions; NO_POSITION or an
            // index at or past data.size (the add cell) is ignored.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION || index >= data.size) return@setOnClickListener
            data.removeAt(index)
            notifyItemRemoved(index)
            // Cells after the removed one are rebound so their positions match data again.
            notifyItemRangeChanged(index, itemCount - index)
            onAddPicClickListener.onDelPicClick()
            // The remove listener fires only when the last picture has been deleted, after
            // onDelPicClick.
            if (data.isEmpty()) onRemoveListener?.invoke()
        }
        holder.itemView.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClickListener?.invoke(view, index)
        }
        holder.itemView.setOnLongClickListener { view ->
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) itemLongClickListener?.onItemLongClick(holder, index, view)
            // Returning true consumes the long press even when no listener is set, so no click
            // follows it.
            true
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.fiv)
        val delete: ImageView = view.findViewById(R.id.iv_del)
        val duration: TextView = view.findViewById(R.id.tv_duration)
    }

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_PICTURE = 2
        /**
         * The maximum number of pictures; getItemCount stops appending the add cell once data
         * reaches this size.
         */
        private const val MAX_SELECT = 9
    }
}
