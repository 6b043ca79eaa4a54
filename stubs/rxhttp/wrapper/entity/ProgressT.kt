// Stand-in for the unserved rxhttp library, written for this project: only the members the app calls.
package rxhttp.wrapper.entity

/**
 * One item of an upload flow: either a progress step (progress, currentSize, totalSize)
 * or the final parsed result. `rxhttp.onEachProgress` tells them apart.
 */
class ProgressT<T> private constructor(
    val progress: Int,
    val currentSize: Long,
    val totalSize: Long,
    private val value: T?,
    internal val isResult: Boolean,
) {
    constructor(progress: Int, currentSize: Long, totalSize: Long) :
        this(progress, currentSize, totalSize, null, false)

    constructor(result: T) : this(100, -1L, -1L, result, true)

    /** The parsed result, or null for a progress step. */
    val result: T? get() = value

    override fun toString(): String =
        if (isResult) "ProgressT(result=$value)"
        else "ProgressT(progress=$progress, currentSize=$currentSize, totalSize=$totalSize)"
}
