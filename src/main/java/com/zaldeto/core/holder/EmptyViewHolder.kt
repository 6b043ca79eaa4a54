/*
 * A ViewHolder that only wraps the given view and binds no data.
 */
package com.zaldeto.core.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
