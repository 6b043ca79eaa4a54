// Stand-in for the unserved CityPicker library, written for this project from the app's callers.
// The library ships its own city database; no caller here hands the picker a city list, so its
// list holds the cities it is given: the located city. The located-city row asks for a location
// when the picker opens, and again on a tap after a failure.
package com.zaaach.citypicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity

open class CityPickerDialogFragment : DialogFragment() {
    private var listener: OnPickListener? = null
    private var locatedCity: LocatedCity? = null
    private var locateState = LOCATING
    private val cities = ArrayList<City>()
    private var locatedView: TextView? = null
    private val cityAdapter = CityAdapter()

    fun setOnPickListener(listener: OnPickListener?) {
        this.listener = listener
    }

    /** The location result: [state] 132 means located, 321 means location failed. */
    fun locationChanged(location: LocatedCity?, state: Int) {
        if (state == SUCCESS && location != null) {
            locateState = SUCCESS
            locatedCity = location
            cities.removeAll { it is LocatedCity }
            cities.add(0, location)
            cityAdapter.notifyDataSetChanged()
        } else {
            locateState = FAILURE
        }
        showLocateState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val located = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                when (locateState) {
                    SUCCESS -> listener?.onPick(0, locatedCity)
                    FAILURE -> locate()
                }
            }
        }
        locatedView = located
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(sectionTitle("当前定位", padding))
            addView(located)
            addView(sectionTitle("城市", padding))
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = cityAdapter
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (locatedCity == null) locate() else showLocateState()
    }

    override fun onDestroyView() {
        locatedView = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    private fun locate() {
        locateState = LOCATING
        showLocateState()
        listener?.onLocate()
    }

    private fun showLocateState() {
        locatedView?.text = when (locateState) {
            SUCCESS -> locatedCity?.name
            FAILURE -> "定位失败，点击重新定位"
            else -> "正在定位…"
        }
    }

    private fun sectionTitle(text: String, padding: Int) = TextView(requireContext()).apply {
        this.text = text
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    private inner class CityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = cities.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            val row = TextView(parent.context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val city = cities[position]
            (holder.itemView as TextView).text = city.name
            holder.itemView.setOnClickListener {
                val row = holder.bindingAdapterPosition
                if (row != RecyclerView.NO_POSITION) listener?.onPick(row, cities[row])
            }
        }
    }

    private companion object {
        const val LOCATING = 123
        const val SUCCESS = 132
        const val FAILURE = 321
    }
}
