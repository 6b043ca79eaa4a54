package com.zaldeto.operation.cityjd

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldeto.model.response.CityEntity

/**
 * Reads the provinces, with their cities and areas, from the bundled asset city_data.json: a
 * JSON array of CityEntity, each holding its cities in child and each city its areas in child,
 * the shape the server's city list has. The file is read once, when the helper is created.
 */
class CityParseHelper {

    val provinceBeanArrayList: ArrayList<CityEntity> = parse()

    private fun parse(): ArrayList<CityEntity> {
        val json = Utils.getApp().assets.open(ASSET).bufferedReader().use { it.readText() }
        val type = object : TypeToken<ArrayList<CityEntity>>() {}.type
        return Gson().fromJson(json, type)
    }

    companion object {
        private const val ASSET = "city_data.json"
    }
}
