package norritra.android.iconnect

import norritra.android.iconnect.TestSupport.advance
import norritra.android.iconnect.TestSupport.launchApp
import norritra.android.iconnect.TestSupport.nextActivity
import norritra.android.iconnect.TestSupport.screenshot
import norritra.android.iconnect.TestSupport.startApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (`mvn -B test -Dtest=StartApp`): the school API stand-in, then the
 * manifest's launcher activity run through the splash, with a PNG of every screen it reaches in
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        startApiServer()
        val splash = launchApp()
        screenshot(splash, "1-splash")
        advance(2000)
        screenshot(splash, "2-splash")
        advance(2000)
        val next = nextActivity()
        screenshot(next, "3-" + next.javaClass.simpleName)
    }
}
