// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

/** Global setup: the OkHttpClient all requests use, the debug flag, and a hook run on every Param before it is sent. */
object RxHttpPlugins {

    @Volatile
    private var client: OkHttpClient? = null

    @Volatile
    private var onParamAssembly: ((Param<*>) -> Unit)? = null

    @Volatile
    internal var isDebug: Boolean = false
        private set

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    fun setDebug(debug: Boolean): RxHttpPlugins {
        isDebug = debug
        return this
    }

    fun setOnParamAssembly(onParamAssembly: (Param<*>) -> Unit): RxHttpPlugins {
        this.onParamAssembly = onParamAssembly
        return this
    }

    internal fun okHttpClient(): OkHttpClient =
        client ?: synchronized(this) { client ?: OkHttpClient().also { client = it } }

    internal fun assemble(param: Param<*>) {
        onParamAssembly?.invoke(param)
    }
}
