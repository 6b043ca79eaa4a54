// Stand-in for the unserved CityPicker library, written for this project from the app's callers.
// The library ships its own city database; this stand-in ships a small one, the asset
// citypicker_cities.json (name, province, code and pinyin of each city), listed under the initials
// of their pinyin. The located-city row above it asks for a location when the picker opens, and
// again on a tap after a failure.
package com.zaaach.citypicker

import android.content.DialogInterface
import android.graphics.Color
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
import org.json.JSONArray

open class CityPickerDialogFragment : DialogFragment() {
    private var listener: OnPickListener? = null
    private var locatedCity: LocatedCity? = null
    private var locateState = LOCATING
    /** The list's rows: an initial (a String) heads the cities whose pinyin starts with it. */
    private val rows = ArrayList<Any>()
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
        } else {
            locateState = FAILURE
        }
        showLocateState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        if (rows.isEmpty()) loadCities()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val located = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                when (locateState) {
                    // Neither pick here dismisses the dialog, and neither does the city-row pick
                    // below, unlike CityPicker, which dismisses itself before it calls onPick.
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

    private fun loadCities() {
        val json = JSONArray(requireContext().assets.open(CITIES).bufferedReader().use { it.readText() })
        val cities = (0 until json.length()).map { json.getJSONObject(it) }.sortedBy { it.getString("pinyin") }
        for (city in cities) {
            val initial = city.getString("pinyin").take(1).uppercase()
            if (rows.lastOrNull { it is String } != initial) rows += initial
            rows += City(city.getString("name"), city.getString("province"), city.getString("code"))
        }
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
        override fun getItemCount(): Int = rows.size

        override fun getItemViewType(position: Int): Int = if (rows[position] is City) CITY else INITIAL

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            val row = TextView(parent.context).apply {
                gravity = Gravity.CENTER_VERTICAL
                if (viewType == CITY) setPadding(padding, padding, padding, padding) else {
                    setPadding(padding, padding / 4, padding, padding / 4)
                    setBackgroundColor(Color.LTGRAY)
                }
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = rows[position]
            (holder.itemView as TextView).text = (item as? City)?.name ?: item.toString()
            if (item is City) holder.itemView.setOnClickListener {
                val row = holder.bindingAdapterPosition
                if (row != RecyclerView.NO_POSITION) listener?.onPick(row, rows[row] as City)
            }
        }
    }

    private companion object {
        const val CITIES = "citypicker_cities.json"
        const val INITIAL = 0
        const val CITY = 1
        const val LOCATING = 123
        const val SUCCESS = 132
        const val FAILURE = 321
    }
}
