// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp.wrapper.parse

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

/** Turns a successful (2xx) OkHttp response into a value. */
fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/**
 * A parser that knows the Types it was created for: passed in, or captured from the
 * generic superclass of an anonymous subclass such as `object : ResponseParser<FileEntity>() {}`.
 */
abstract class TypeParser<T> : Parser<T> {

    protected val types: Array<Type>

    protected constructor() {
        val superType = javaClass.genericSuperclass
        check(superType is ParameterizedType) {
            "${javaClass.name} must be created as a subclass with a type argument, e.g. object : Parser<Foo>() {}"
        }
        types = superType.actualTypeArguments.map(::boxed).toTypedArray()
    }

    protected constructor(type: Type) {
        types = arrayOf(boxed(type))
    }

    private companion object {
        // Gson cannot use a primitive class (e.g. Kotlin's Boolean as `boolean`) as a type argument.
        fun boxed(type: Type): Type =
            if (type is Class<*> && type.isPrimitive) type.kotlin.javaObjectType else type
    }
}
