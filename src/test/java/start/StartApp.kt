package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lendingserver.LendingServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.follow
import testing.open
import zw.co.instacash.app.main.LauncherActivity
import zw.co.instacash.models.Config

/**
 * The README's start command: the host's part only. Points HOST_URL at the lending server
 * replacement (-Dhost.url, or one started here), launches LauncherActivity under Robolectric,
 * follows the screens it opens and prints the one that stays with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val given = System.getProperty("host.url")
        val server = if (given.isNullOrBlank()) LendingServer.start(0) else null
        Config.set("HOST_URL", given ?: server!!.url())
        var screen: Activity = open(LauncherActivity::class.java)
        while (screen.isFinishing) screen = follow(screen)
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
        server?.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
