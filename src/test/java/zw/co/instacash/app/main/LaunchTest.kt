/*
 * Tests what LauncherActivity starts. launch builds the launcher and returns the class name of the
 * activity it starts. playStoreAnswers makes the install-referrer service resolvable, installed
 * and bindable, so the launcher reads a referrer string from it. The tests cover a parsed referral
 * code, a missing service, the saved-state routing table, and the landing button that begins phone
 * sign-in.
 */
package zw.co.instacash.app.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.awaitMain
import zw.co.instacash.R
import zw.co.instacash.api.Session
import zw.co.instacash.app.signup.CreditActivity
import zw.co.instacash.app.signup.FirebaseAuthActivity
import zw.co.instacash.app.signup.KycActivity
import zw.co.instacash.app.signup.RegisterActivity
import zw.co.instacash.app.signup.SecureAccountActivity

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private fun launch(): String {
        // setup() runs create, start and resume, so anything the launcher starts during those
        // steps is queued.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Waits until an activity has been started, then returns its class name.
        return awaitMain { shadowOf(launcher).nextStartedActivity?.component?.className }
    }

    // The Play Store's referrer service, as the install-referrer library finds and binds it.
    private fun playStoreAnswers(referrer: String) {
        val app = RuntimeEnvironment.getApplication()
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // Registers a resolve entry so the bind intent resolves to the referrer service.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = service.packageName; name = service.className } })
        // The store package is installed as well, so the package check finds it present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = service.packageName
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = service.packageName }
        })
        // Binding to the service returns this stub. Its override answers every request with a
        // bundle holding the given referrer under "install_referrer".
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
    }

    @Test
    fun freshInstallKeepsTheReferralCodeAndOpensLanding() {
        // A pair without "=" is passed over.
        playStoreAnswers("gclid&utm_source=friends&utm_campaign=REF%20123")
        // The campaign value is URL-decoded into the referral code: "REF%20123" becomes "REF 123".
        // The utm_source value is not used as the code.
        assertEquals(LandingActivity::class.java.name, launch())
        assertEquals("REF 123", Session.referralCode)
        // The flag is set once a referrer reply has been read.
        assertTrue(Session.checkedInstallReferrer)
        assertTrue(awaitMain { Session.fid.ifEmpty { null } }.isNotBlank())
    }

    @Test
    fun launchGoesOnWhenTheReferrerServiceIsUnavailable() {
        // With no service registered, launch still reaches the landing screen, the code stays
        // empty and the flag stays false.
        assertEquals(LandingActivity::class.java.name, launch())
        assertEquals("", Session.referralCode)
        assertFalse(Session.checkedInstallReferrer)
    }

    @Test
    fun savedStateRoutesToItsScreen() {
        // Set before the loop so every launch starts with the referrer already checked.
        Session.checkedInstallReferrer = true
        // Saved state maps to screen. -1 and 10 go to landing, 20 to phone sign-in, 40 and 41 to
        // registration and KYC, 42, 50 and 51 to the passcode screen, 70 to credit and 90 to main.
        // For example, state 41 opens KycActivity.
        val screens = mapOf(-1 to LandingActivity::class.java, 10 to LandingActivity::class.java,
            20 to FirebaseAuthActivity::class.java, 40 to RegisterActivity::class.java, 41 to KycActivity::class.java,
            42 to SecureAccountActivity::class.java, 50 to SecureAccountActivity::class.java,
            51 to SecureAccountActivity::class.java, 70 to CreditActivity::class.java, 90 to MainActivity::class.java)
        for ((state, screen) in screens) {
            Session.state = state
            // The message names the state, so a failure shows which entry broke.
            assertEquals("state $state", screen.name, launch())
        }
    }

    @Test
    fun landingButtonStartsPhoneSignIn() {
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        landing.findViewById<android.view.View>(R.id.btn_start).performClick()
        // The button stores state 20, the same state the table above routes to
        // FirebaseAuthActivity.
        assertEquals(20, Session.state)
        assertEquals(FirebaseAuthActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
    }
}
