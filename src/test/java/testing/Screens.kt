package testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Test helpers: screens opened, typed into and followed as the app starts them. */
fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(screen, intent).setup().get()

/** The screen [from] started next, opened with the intent it was started with. */
@Suppress("UNCHECKED_CAST")
fun follow(from: Activity): Activity {
    val next = awaitMain { shadowOf(from).nextStartedActivity }
    return open(Class.forName(next.component!!.className) as Class<Activity>, next)
}

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.error(id: Int): CharSequence? = findViewById<TextView>(id).error

fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

fun AlertDialog.press(button: Int) {
    getButton(button).performClick()
    awaitMain { true }
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
