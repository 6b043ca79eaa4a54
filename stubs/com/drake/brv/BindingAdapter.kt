// Stand-in for the unserved BRV library, written for this project from the app's callers: a
// RecyclerView adapter that maps each model class to an item layout, binds data-binding layouts
// through their "model" variable, runs the caller's onBind and click handlers, and keeps a check
// mode.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to item layout; the layout id is also the view type. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(position: Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onChecked: (BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: (BindingAdapter.(position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null

    private var data: ArrayList<Any?>? = null
    private val footers = ArrayList<Any?>()
    private val checkedPositions = LinkedHashSet<Int>()

    /** Whether the list is in its toggle (manage) mode; [toggle] flips it. */
    var toggleMode = false
        private set

    /** Every row whose model is an [M] uses [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** Rows whose model is an [M] use the layout that [block] returns for the model and position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    /** Runs for every row as it is bound, after its data-binding variable is set. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** A click on a view with one of these ids, in any row, runs [block] with the clicked id. */
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    /** Runs whenever a row's checked state changes. */
    fun onChecked(block: BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Runs for every row when [toggle] flips the toggle mode; end is true for the last row. */
    fun onToggle(block: BindingAdapter.(position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    /** The list's models; setting them rebinds the list and clears the checked rows. */
    var models: List<Any?>?
        get() = data
        @JvmName("assignModels")
        set(value) {
            setModels(value)
        }

    @Suppress("UNCHECKED_CAST")
    fun setModels(models: List<Any?>?) {
        // An ArrayList is kept as it is, so `mutable` edits the caller's list.
        data = when (models) {
            null -> null
            is ArrayList<*> -> models as ArrayList<Any?>
            else -> ArrayList(models)
        }
        checkedPositions.clear()
        notifyDataSetChanged()
    }

    /** The models as a list that can be edited in place (the caller notifies the adapter). */
    val mutable: ArrayList<Any?>
        get() = data ?: ArrayList<Any?>().also { data = it }

    /** Appends [models] after the current ones. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    val modelCount: Int
        get() = data?.size ?: 0

    /** Adds a row after the models; its class needs an addType too. */
    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    fun clearFooter() {
        if (footers.isEmpty()) return
        val count = footers.size
        footers.clear()
        notifyItemRangeRemoved(modelCount, count)
    }

    /** The model (or footer) at adapter position [position]. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        val count = modelCount
        return (if (position < count) data!![position] else footers[position - count]) as M
    }

    override fun getItemCount(): Int = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        return layoutOf(model).invoke(model, position)
    }

    private fun layoutOf(model: Any?): Any?.(Int) -> Int {
        val type = model?.javaClass
        return type?.let { typePool[it] }
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType for ${type?.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        clickListeners.forEach { (id, block) ->
            itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    /** Sets the checked state of the model row at [position]; a change is reported to onChecked. */
    fun setChecked(position: Int, checked: Boolean) {
        if (position < 0 || position >= modelCount) return
        val changed = if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        if (changed) onChecked?.invoke(this, position, checked, isCheckedAll())
    }

    /** Checks, or unchecks, every model row. */
    fun checkedAll(checked: Boolean = true) {
        for (position in 0 until modelCount) setChecked(position, checked)
    }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPositions.size == modelCount

    /** The checked models, in list order. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPositions.sorted().map { data!![it] as M }

    /** Flips the toggle mode and reports it to onToggle for every row. */
    fun toggle() {
        toggleMode = !toggleMode
        val count = itemCount
        for (position in 0 until count) {
            onToggle?.invoke(this, position, toggleMode, position == count - 1)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var model: Any? = null

        /** The row's data binding, when its layout is a data-binding layout. */
        private val dataBinding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<ViewDataBinding>(itemView) else null

        /** This row's position among the models. */
        val modelPosition: Int
            get() = layoutPosition

        /** The model this row shows. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        internal fun bind(model: Any?) {
            this.model = model
            dataBinding?.let {
                it.setVariable(modelVariableId, model)
                it.executePendingBindings()
            }
            onBind?.invoke(this)
        }
    }

    private companion object {
        /** The id of the item layouts' "model" variable, read from the app's data-binding mappers. */
        val modelVariableId: Int by lazy {
            (0 until 1000).firstOrNull { DataBindingUtil.convertBrIdToString(it) == "model" } ?: -1
        }
    }
}
