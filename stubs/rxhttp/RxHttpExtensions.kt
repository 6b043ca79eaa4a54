// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp

import com.zaldeto.api.http.ResponseParser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.fromJson

/** Awaitable result parsed by [parser], e.g. `toParser(object : ResponseParser<FileEntity>() {})`. */
fun <T> RxHttp<*, *>.toParser(parser: Parser<T>): Await<T> = CallAwait(this, parser)

/** Awaitable result: the body parsed with the project's ResponseParser (`{code, data, message}`). */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp<*, *>.toResponse(): Await<T> = toParser(ResponseParser<T>(typeOf<T>().javaType))

/** Awaitable result: the whole body parsed with Gson into [T]. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp<*, *>.toClass(): Await<T> = toParser(classParser<T>(typeOf<T>().javaType))

/** Awaitable result: the body as a string. */
fun RxHttp<*, *>.toStr(): Await<String> = toParser { it.body?.string().orEmpty() }

/** Cold Observable: sends on subscribe (io scheduler), parses with ResponseParser, cancels the call on dispose. */
fun <T : Any> RxHttp<*, *>.asResponse(type: Class<T>): Observable<T> = asParser(ResponseParser<T>(type))

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T : Any> RxHttp<*, *>.asResponse(): Observable<T> = asParser(ResponseParser<T>(typeOf<T>().javaType))

/** Calls [progress] for each progress step and emits only the final result. */
fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend (ProgressT<T>) -> Unit): Flow<T> = flow {
    collect {
        @Suppress("UNCHECKED_CAST")
        if (it.isResult) emit(it.result as T) else progress(it)
    }
}

@PublishedApi
internal fun <T> classParser(type: Type): Parser<T> = Parser { fromJson(it, type) }

@PublishedApi
internal fun <T : Any> RxHttp<*, *>.asParser(parser: Parser<T>): Observable<T> = Observable.create<T> { emitter ->
    val call = newCall()
    emitter.setCancellable { call.cancel() }
    try {
        val result = parse(call, call.execute(), parser)
        emitter.onNext(result)
        emitter.onComplete()
    } catch (e: Throwable) {
        emitter.tryOnError(e)
    }
}.subscribeOn(Schedulers.io())
