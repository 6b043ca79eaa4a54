// Stand-in for Tencent's MMKV, whose native library is built only for Android devices and can't
// load on the JVM host. Written for this project with only the members the app calls; it keeps
// each value in a SharedPreferences file of the app, written at once, as MMKV persists at once.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val name: String) {

    /** The file of the context last given to [initialize], so an instance follows a new process's files. */
    private val prefs: SharedPreferences get() = context!!.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun encode(key: String, value: String?): Boolean =
        prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return prefs.edit().remove(key).commit()
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit()
        } finally {
            parcel.recycle()
        }
    }

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? =
        decodeParcelable(key, tClass, null)

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T?): T? {
        val stored = prefs.getString(key, null) ?: return defaultValue
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun putBoolean(key: String, value: Boolean): MMKV {
        prefs.edit().putBoolean(key, value).commit()
        return this
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun clearAll() {
        prefs.edit().clear().commit()
    }

    companion object {
        private var context: Context? = null
        private var default: MMKV? = null

        /** Must be called once with the application context before any instance is asked for. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            default = null
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return default ?: MMKV("mmkv.default").also { default = it }
        }
    }
}
