// Stand-in for the app's server, written for this project: a small HTTP server on 127.0.0.1 that
// answers every endpoint XhjApiService calls, in the {code, data, message} envelope that
// ResponseParser reads, from state it keeps in memory. It also stores uploads (the API's image
// uploads under /files/, object storage under /oss/) and serves them back.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** An answer other than success: [code] goes into the envelope, the HTTP status stays 200. */
class ApiError(val code: Int, message: String) : Exception(message)

/** A handler's answer that carries no data, only a message. */
class Msg(val text: String)

class Part(val name: String, val fileName: String?, val bytes: ByteArray)

/** One API request: its parameters (query, form, JSON body or multipart fields) and its caller. */
class Call(
    val suffix: String,
    private val params: Map<String, List<String>>,
    private val json: JsonObject?,
    val parts: List<Part>,
    val viewer: User?
) {
    val me: User get() = viewer ?: throw ApiError(401, "请先登录")

    fun str(name: String): String? {
        val e = json?.get(name)
        if (e != null && !e.isJsonNull) return if (e.isJsonPrimitive) e.asString else e.toString()
        return params[name]?.firstOrNull()
            ?: parts.firstOrNull { it.name == name && it.fileName == null }?.let { String(it.bytes, Charsets.UTF_8) }
    }

    fun text(name: String) = str(name) ?: ""
    fun int(name: String, default: Int = 0) = str(name)?.trim()?.toDoubleOrNull()?.toInt() ?: default
    fun bool(name: String) = str(name).let { it == "true" || it == "1" }

    /** A JSON array, repeated parameters or a comma-separated value, as strings. */
    fun list(name: String): List<String> {
        val e = json?.get(name)
        val raw = if (e != null && e.isJsonArray) e.asJsonArray.map { it.asString } else params[name] ?: listOfNotNull(str(name))
        return raw.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
    }

    fun obj(name: String): JsonObject? = json?.get(name)?.takeIf { it.isJsonObject }?.asJsonObject

    fun ids(name: String) = list(name).mapNotNull { it.toDoubleOrNull()?.toInt() }.filter { it > 0 }

    /** The id appended to the path ("…/details12"), else the "id" parameter. */
    val id: Int get() = suffix.trim('/').toIntOrNull() ?: int("id")
}

class Route(val method: String, val auth: Boolean, val handle: (Call) -> Any?)

/** Paths to handlers; a path ending in "*" also takes whatever follows it (an id). */
class Router {
    private val exact = HashMap<String, Route>()
    private val prefixes = ArrayList<Pair<String, Route>>()

    fun get(path: String, auth: Boolean = true, handle: (Call) -> Any?) = add(path, Route("GET", auth, handle))
    fun post(path: String, auth: Boolean = true, handle: (Call) -> Any?) = add(path, Route("POST", auth, handle))
    fun delete(path: String, auth: Boolean = true, handle: (Call) -> Any?) = add(path, Route("DELETE", auth, handle))

    private fun add(path: String, route: Route) {
        if (path.endsWith("*")) prefixes += path.dropLast(1) to route else exact[path] = route
    }

    fun find(path: String): Pair<Route, String>? = exact[path]?.let { it to "" }
        ?: prefixes.filter { path.startsWith(it.first) }.maxByOrNull { it.first.length }?.let { it.second to path.removePrefix(it.first) }
}

class BackendServer private constructor(private val http: HttpServer, private val executor: ExecutorService) {
    val port: Int = http.address.port
    val root = "http://127.0.0.1:$port/"
    val apiBase = root + "api/"
    private val store = Store(root)
    private val router = Router().apply { routes(store) }
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** The last SMS code sent to [phone]; login and phone change accept it. */
    fun lastCode(phone: String): String? = synchronized(store) { store.codes[phone] }

    /** Reads the server's state (for tests), under the lock the handlers take. */
    fun <T> state(read: (Store) -> T): T = synchronized(store) { read(store) }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val body = ex.requestBody.readBytes()
            when {
                path.startsWith("/api/") -> api(ex, path.removePrefix("/api/"), body)
                path.startsWith("/files/") || path.startsWith("/oss/") -> file(ex, path.removePrefix("/"), body)
                else -> send(ex, 404, "text/plain", "Not found".toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "text/plain", (e.message ?: e.toString()).toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun api(ex: HttpExchange, path: String, body: ByteArray) {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val params = LinkedHashMap<String, MutableList<String>>()
        parseQuery(ex.requestURI.rawQuery, params)
        if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(String(body, Charsets.UTF_8), params)
        val json = if (type.startsWith("application/json") && body.isNotEmpty()) JsonParser.parseString(String(body, Charsets.UTF_8)) as? JsonObject else null
        val parts = if (type.startsWith("multipart/")) parseMultipart(body, type.substringAfter("boundary=").trim('"')) else emptyList()
        val (route, suffix) = router.find(path) ?: return envelope(ex, 404, null, "接口不存在: $path")
        if (route.method != ex.requestMethod) return envelope(ex, 405, null, "请求方法错误: ${ex.requestMethod}")
        try {
            val data = synchronized(store) {
                val viewer = store.userByToken(ex.requestHeaders.getFirst("Authori-zation"))
                if (route.auth && viewer == null) throw ApiError(401, "请先登录")
                route.handle(Call(suffix, params, json, parts, viewer))
            }
            if (data is Msg) envelope(ex, 200, null, data.text) else envelope(ex, 200, data, "success")
        } catch (e: ApiError) {
            envelope(ex, e.code, null, e.message ?: "")
        }
    }

    private fun envelope(ex: HttpExchange, code: Int, data: Any?, message: String) {
        val text = gson.toJson(linkedMapOf("code" to code, "data" to data, "message" to message))
        send(ex, 200, "application/json; charset=utf-8", text.toByteArray(Charsets.UTF_8))
    }

    /** PUT stores an object; GET serves it, or its size for "?x-oss-process=image/info". */
    private fun file(ex: HttpExchange, key: String, body: ByteArray) {
        // PUT stores the object without checking any signature or Authorization header, and its
        // reply carries no ETag header; OSS answers PutObject with an ETag and refuses unsigned
        // writes unless the bucket is public-read-write.
        if (ex.requestMethod == "PUT" && key.startsWith("oss/")) {
            val type = ex.requestHeaders.getFirst("Content-Type") ?: URLConnection.guessContentTypeFromName(key) ?: "application/octet-stream"
            synchronized(store) { store.files[key] = StoredFile(body, type) }
            return send(ex, 200, "text/plain", ByteArray(0))
        }
        // A missing key gives a plain-text 404 in this stub, where OSS answers with a NoSuchKey
        // error in an XML body.
        val stored = synchronized(store) { store.files[key] } ?: return send(ex, 404, "text/plain", "No such object".toByteArray())
        if (ex.requestURI.rawQuery?.contains("x-oss-process=image/info") == true) {
            // A stored object that is not an image gives a JSON error body in this stub; OSS sends
            // its error bodies as XML.
            val image = ImageIO.read(ByteArrayInputStream(stored.bytes))
                ?: return send(ex, 400, "application/json", """{"Code":"InvalidArgument","Message":"Not an image"}""".toByteArray())
            val info = linkedMapOf(
                "FileSize" to mapOf("value" to stored.bytes.size.toString()),
                "Format" to mapOf("value" to stored.contentType.substringAfter('/')),
                "ImageHeight" to mapOf("value" to image.height.toString()),
                "ImageWidth" to mapOf("value" to image.width.toString())
            )
            return send(ex, 200, "application/json", gson.toJson(info).toByteArray())
        }
        // Any other x-oss-process value, such as a resize, is ignored here and the stored bytes
        // are served unchanged, where OSS would return the processed image.
        send(ex, 200, stored.contentType, stored.bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            val server = BackendServer(http, executor)
            http.createContext("/") { server.handle(it) }
            http.executor = executor
            http.start()
            return server
        }

        private fun parseQuery(query: String?, into: MutableMap<String, MutableList<String>>) {
            if (query.isNullOrEmpty()) return
            for (pair in query.split('&')) {
                if (pair.isEmpty()) continue
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                into.getOrPut(key) { ArrayList() } += value
            }
        }

        private fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
            val delimiter = "--$boundary".toByteArray()
            val parts = ArrayList<Part>()
            var start = indexOf(body, delimiter, 0)
            while (start >= 0) {
                val from = start + delimiter.size + 2
                val end = indexOf(body, delimiter, from)
                if (end < 0) break
                val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), from)
                if (headerEnd in 0 until end) {
                    val headers = String(body, from, headerEnd - from, Charsets.UTF_8)
                    val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                    val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: ""
                    val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    parts += Part(name, fileName, body.copyOfRange(headerEnd + 4, end - 2))
                }
                start = end
            }
            return parts
        }

        private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - pattern.size) {
                for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
                return i
            }
            return -1
        }
    }
}

/** Starts the server (on the port given as the first argument, else a free one) and prints its API base. */
fun main(args: Array<String>) {
    val server = BackendServer.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println(server.apiBase)
    Thread.currentThread().join()
}
