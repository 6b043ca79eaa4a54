package com.zaldeto

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in, then the app from its launcher intent; it
 * prints the visible text of the screen it ends on and saves it as target/start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val host = AppHost()
        host.launch()
        println("== Screen: " + host.top.javaClass.name)
        host.visibleText().forEach { println(it) }
        host.screenshot(File("target/start.png"))
        println("== Saved target/start.png")
        host.stop()
    }
}
