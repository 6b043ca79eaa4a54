// Stand-in for the unserved CityPicker library, written for this project from the app's callers.
package com.zaaach.citypicker.model

/** The city that location found. */
class LocatedCity(name: String?, province: String?, code: String?) : City(name, province, code)
