package com.zaldeto.model.http

/**
 * Reported to the global RxJava error handler when the server answers 401. It must not extend a
 * type that RxJava treats as a bug (IllegalStateException, NullPointerException and the like):
 * only then does RxJavaPlugins wrap it, and the handler finds it as the cause.
 */
class NoTokenException : Exception()
