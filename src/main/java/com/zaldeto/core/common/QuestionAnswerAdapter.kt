/*
 * Shows a fixed list of DynamicEntity items in a RecyclerView, handing the view-type decisions to
 * RecyclerViewHelp. Each entity's type is mapped to a view type, RecyclerViewHelp creates the
 * holder for that view type, and binding then dispatches on the holder's concrete class.
 */
package com.zaldeto.core.common

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.core.holder.FollowQuestionAnswerImgViewHolder
import com.zaldeto.core.holder.FollowQuestionAnswerTxtImgViewHolder
import com.zaldeto.core.holder.FollowQuestionAnswerTxtViewHolder
import com.zaldeto.core.holder.RecyclerViewHelp
import com.zaldeto.model.response.DynamicEntity

class QuestionAnswerAdapter(private val activity: Activity, private val data: List<DynamicEntity>, val source: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = data.size

    /**
     * The view type depends only on the entity's type field, so two entities with the same type
     * always share a holder layout.
     */
    override fun getItemViewType(position: Int): Int {
        val dynamicType = data[position].type
        return RecyclerViewHelp.getItemViewType(dynamicType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelp.getFollowAnswerViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dynamicEntity = data[position]
        // Each of the three known holder classes receives the same entity, activity, source and
        // position. A holder of any other class is left unbound.
        when(holder) {
            is FollowQuestionAnswerTxtImgViewHolder -> {
                holder.bind(dynamicEntity, activity, source, position)
            }
            is FollowQuestionAnswerImgViewHolder -> {
                holder.bind(dynamicEntity, activity, source, position)
            }
            is FollowQuestionAnswerTxtViewHolder -> {
                holder.bind(dynamicEntity, activity, source, position)
            }
        }
    }
}
