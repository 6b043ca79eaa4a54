// Stand-in for the unserved CityPicker library, written for this project from the app's callers.
package com.zaaach.citypicker.model

open class City(val name: String?, val province: String?, val code: String?)
