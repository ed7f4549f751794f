package testing

import android.os.Looper
import lendingserver.LendingServer
import org.robolectric.Shadows.shadowOf
import zw.co.instacash.api.ApiCallback
import zw.co.instacash.api.ApiResponse
import zw.co.instacash.api.Error
import zw.co.instacash.models.Config
import java.util.Base64

/** Test helpers: the server replacement, the main looper, and ApiHelper replies. */
object Lending {
    fun start(): LendingServer = LendingServer.start(0).also { Config.set("HOST_URL", it.url()) }

    // An ID token as the sign-in stand-in hands it out: the phone number in a JWT-shaped payload.
    fun idToken(phone: String): String =
        "e30." + Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"phone_number\":\"$phone\"}".toByteArray()) + ".stub"
}

/** Runs the main looper (its clock moving on) until [value] gives a result, as callbacks arrive from other threads. */
fun <T> awaitMain(timeoutMs: Long = 15000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        Thread.sleep(5)
    }
}

class Reply : ApiCallback {
    var response: ApiResponse? = null
    var error: Error? = null
    var onMain = false

    override fun onSuccess(response: ApiResponse) {
        onMain = Looper.myLooper() == Looper.getMainLooper()
        this.response = response
    }

    override fun onError(error: Error) {
        onMain = Looper.myLooper() == Looper.getMainLooper()
        this.error = error
    }
}

/** Makes one ApiHelper call and waits for its callback. */
fun call(request: (ApiCallback) -> Unit): Reply {
    val reply = Reply()
    request(reply)
    return awaitMain { if (reply.response != null || reply.error != null) reply else null }
}

/** The server replacement for one test, with HOST_URL pointed at it. */
class ServerRule : org.junit.rules.ExternalResource() {
    lateinit var server: LendingServer

    override fun before() {
        server = Lending.start()
    }

    override fun after() {
        server.stop()
    }
}
