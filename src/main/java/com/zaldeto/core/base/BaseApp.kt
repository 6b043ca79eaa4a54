package com.zaldeto.core.base

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.zaldeto.core.router.RouterConstant
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Application-wide state that every module reads. It is not the Application class: the app's
 * start gives it the application context through [init], which [BaseAppInitializer] calls from
 * androidx.startup before Application.onCreate runs.
 */
object BaseApp {

    /** The application context, set by [init]; reading it earlier throws. */
    lateinit var context: Context

    /** Posts work to the main thread. */
    val mHandler = Handler(Looper.getMainLooper())

    /** Small objects kept on disk between launches, such as the search history. */
    val MACache: ObjectCache by lazy { ObjectCache(File(context.cacheDir, "ACache")) }

    /** 1 when the login was opened from the new-user ad dialog, 0 otherwise. */
    var adType = 0

    private var register = false

    /**
     * Called once at the app's start. MMKV comes first, before any MMKV.defaultMMKV() runs (the
     * user, config and HTTP helpers read it as soon as they load).
     */
    fun init(context: Context) {
        this.context = context.applicationContext
        MMKV.initialize(this.context)
    }

    /** Opens the login: the one-tap SIM login, which falls back to the SMS login itself. */
    fun launchLogin(activity: Activity?) {
        ARouter.getInstance()
            .build(RouterConstant.LOGIN_AUTH_PAGE)
            .withTransition(0, 0)
            .navigation(activity)
    }

    /** Started only after the user agreed to the privacy policy on the splash screen. */
    fun initUmeng() {
        UMShareAPI.get(context)
    }

    @JvmName("changeAdType")
    fun setAdType(type: Int) {
        adType = type
    }

    /** Whether the current user has just registered (a new user, who gets the new-user gift). */
    fun isRegister(): Boolean = register

    fun setRegister(register: Boolean) {
        this.register = register
    }

    /** Keeps each value in its own file under [dir], written with Java serialization. */
    class ObjectCache(private val dir: File) {

        fun put(key: String, value: Serializable) {
            dir.mkdirs()
            ObjectOutputStream(File(dir, key.hashCode().toString()).outputStream()).use { it.writeObject(value) }
        }

        /** The value stored under [key], or null when there is none or it can't be read. */
        fun getAsObject(key: String): Any? {
            val file = File(dir, key.hashCode().toString())
            if (!file.exists()) return null
            return try {
                ObjectInputStream(file.inputStream()).use { it.readObject() }
            } catch (e: Exception) {
                null
            }
        }
    }
}
