// Stand-in for the unserved DSBridge library, written for this project from the app's callers,
// with only the members the app calls. It speaks the dsbridge protocol with the page:
// - page to native: the page calls window._dsbridge.call(method, argStr) synchronously, where
//   method is "name" or "namespace.name" and argStr is JSON {"data": <argument>, "_dscbstub":
//   "<callback name>"} (the callback only for asynchronous calls). A synchronous method's result
//   comes back as JSON {"code":0,"data":<result>}; an asynchronous method gets a
//   CompletionHandler whose complete(value) calls window.<callback>({"code":0,"data":value}) and
//   then deletes that callback. A method that isn't there answers {"code":-1}.
// - native to page: callHandler evaluates window._handleMessageFromNative({"method": name,
//   "callbackId": id, "data": "<JSON array of arguments>"}); the page answers by calling the
//   native method "_dsb.returnValue" with {"id": id, "data": value, "complete": true}, which hands
//   the value to the waiting OnReturnValue.
package wendu.dsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
class DWebView(context: Context) : WebView(context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The objects whose @JavascriptInterface methods the page may call, by namespace ("" for none). */
    private val javaScriptObjects = HashMap<String, Any>()

    /** Waiting callHandler answers by call id; touched on the main thread only. */
    private val returnHandlers = HashMap<Int, OnReturnValue<Any?>>()
    private var nextCallId = 0

    init {
        settings.javaScriptEnabled = true
        super.addJavascriptInterface(Bridge(), BRIDGE_NAME)
    }

    /** Lets the page call obj's @JavascriptInterface methods as "namespace.method" (or "method" for ""). */
    fun addJavascriptObject(obj: Any?, namespace: String?) {
        if (obj == null) return
        synchronized(javaScriptObjects) {
            javaScriptObjects[namespace ?: ""] = obj
        }
    }

    /** Calls the page's handler of this name with no arguments; its answer goes to handler. */
    @Suppress("UNCHECKED_CAST")
    fun <T> callHandler(method: String, handler: OnReturnValue<T>) {
        runOnMain {
            val id = nextCallId++
            returnHandlers[id] = handler as OnReturnValue<Any?>
            val message = JSONObject()
                .put("method", method)
                .put("callbackId", id)
                .put("data", JSONArray().toString())
            evaluateJavascript("window._handleMessageFromNative($message)", null)
        }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /** The page's answer to a callHandler call, through "_dsb.returnValue". */
    private fun returnValue(answer: Any?) {
        val json = answer as? JSONObject ?: return
        val id = json.optInt("id", -1)
        val value = toJava(json.opt("data"))
        val complete = json.optBoolean("complete", true)
        runOnMain {
            val handler = if (complete) returnHandlers.remove(id) else returnHandlers[id]
            handler?.onValue(value)
        }
    }

    /** The page's synchronous call of a native method. */
    private fun call(methodName: String, argStr: String): String {
        val dot = methodName.lastIndexOf('.')
        val namespace = if (dot >= 0) methodName.substring(0, dot) else ""
        val name = methodName.substring(dot + 1)
        val args = try {
            JSONObject(argStr)
        } catch (e: Exception) {
            JSONObject()
        }
        val data = if (args.has("data")) args.get("data") else JSONObject.NULL
        val callbackName = args.optString("_dscbstub", "")

        if (namespace == INNER_NAMESPACE && name == "returnValue") {
            returnValue(data)
            return answer(0, null)
        }
        val target = synchronized(javaScriptObjects) { javaScriptObjects[namespace] } ?: return answer(-1, null)
        val asyncMethod = findMethod(target, name, async = true)
        val syncMethod = findMethod(target, name, async = false)
        try {
            if (asyncMethod != null && (callbackName.isNotEmpty() || syncMethod == null)) {
                asyncMethod.invoke(target, data, PageCallback<Any?>(callbackName))
                return answer(0, null)
            }
            if (syncMethod != null) {
                return answer(0, syncMethod.invoke(target, data))
            }
        } catch (e: InvocationTargetException) {
            Timber.e(e.targetException, "dsbridge: %s failed", methodName)
        } catch (e: Exception) {
            Timber.e(e, "dsbridge: %s could not be called", methodName)
        }
        return answer(-1, null)
    }

    private fun findMethod(target: Any, name: String, async: Boolean): Method? =
        target.javaClass.methods.firstOrNull { method ->
            val params = method.parameterTypes
            method.name == name &&
                method.isAnnotationPresent(JavascriptInterface::class.java) &&
                if (async) {
                    params.size == 2 && params[1] == CompletionHandler::class.java
                } else {
                    params.size == 1
                }
        }

    /** {"code":code,"data":data}, without "data" when there is none. */
    private fun answer(code: Int, data: Any?): String {
        val json = JSONObject().put("code", code)
        if (data != null && data != Unit) json.put("data", toJson(data))
        return json.toString()
    }

    /** Answers the page's callback of one asynchronous call. */
    private inner class PageCallback<T>(private val callbackName: String) : CompletionHandler<T> {
        override fun complete(retValue: T) {
            if (callbackName.isEmpty()) return
            val result = JSONObject().put("code", 0).put("data", toJson(retValue))
            val callback = "window[" + JSONObject.quote(callbackName) + "]"
            val script = "try{$callback($result);}finally{delete $callback;}"
            runOnMain { evaluateJavascript(script, null) }
        }
    }

    /** The object the page reaches as window._dsbridge (not private: the bridge calls it by reflection). */
    internal inner class Bridge {
        @JavascriptInterface
        fun call(methodName: String, argStr: String): String = this@DWebView.call(methodName, argStr)
    }

    companion object {
        private const val BRIDGE_NAME = "_dsbridge"
        private const val INNER_NAMESPACE = "_dsb"

        /** WebView's switch, reachable as DWebView.setWebContentsDebuggingEnabled from Kotlin. */
        fun setWebContentsDebuggingEnabled(enabled: Boolean) {
            WebView.setWebContentsDebuggingEnabled(enabled)
        }

        /** A value for org.json: maps, lists and arrays become JSON, null is JSON null. */
        private fun toJson(value: Any?): Any = when (value) {
            null, Unit -> JSONObject.NULL
            else -> JSONObject.wrap(value) ?: value.toString()
        }

        /** A value from the page for the app: text stays text, objects and arrays come as JSON text. */
        private fun toJava(value: Any?): Any? = when (value) {
            null, JSONObject.NULL -> null
            is JSONObject, is JSONArray -> value.toString()
            else -> value
        }
    }
}
