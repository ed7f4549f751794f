package app.listeners

import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import app.callbacks.DispatchTask
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import zw.co.instacash.api.Session
import zw.co.instacash.app.main.LauncherActivity
import java.net.URLDecoder

class ReferrerListener(
    val referrerClient: InstallReferrerClient,
    val activity: LauncherActivity
): InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Code 0 reads the referrer; every other outcome is logged, and each one continues the launch.
        when (responseCode) {
            0 -> {
                var response: ReferrerDetails
                try {
                    response = referrerClient.installReferrer
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    Session.log("LauncherActivity/getInstallReferrerFromClient/Exception", e)
                    // Returns before the referrer is marked checked; the launch still continues.
                    referrerClient.endConnection()
                    activity.continueLaunch()
                    return
                }

                val referrerUrl = response.installReferrer
                // The task runs later on the main thread, after this method has finished parsing.
                Handler(activity.mainLooper).post(DispatchTask(
                    referrerUrl,
                    activity
                ))

                // Splits the query into decoded key/value pairs
                val params = LinkedHashMap<String, String>()
                // Limit 0 drops trailing empty strings.
                val pairs = Regex("&").split(referrerUrl, 0).toTypedArray()
                for (pair in pairs) {
                    // Each pair splits at its first "=", so further "=" stay in the value. A later
                    // duplicate key overwrites the earlier value. Example:
                    // "utm_source=x&utm_campaign=AB%20C" gives utm_campaign "AB C".
                    // A pair without "=", as in an empty referrer, carries no value and is skipped.
                    val idx = pair.indexOf("=")
                    if (idx < 0) continue
                    params[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] =
                        URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                }
                val referralCode = params["utm_campaign"]
                if (referralCode != null) Session.referralCode = referralCode

                Session.log("InstaCash/Launcher/ReferralUrl", referrerUrl)
                if (referralCode != null) Session.log("InstaCash/Launcher/ReferralCode", referralCode)
                // Only set on this success path.
                Session.checkedInstallReferrer = true

                // Closes the connection to the referrer service
                referrerClient.endConnection()
                activity.continueLaunch()
            }
            1 -> {
                Log.e("REFERRER", "SERVICE_UNAVAILABLE")
                referrerClient.endConnection()
                activity.continueLaunch()
            }
            2 -> {
                Log.e("REFERRER", "FEATURE_NOT_SUPPORTED")
                referrerClient.endConnection()
                activity.continueLaunch()
            }
            else -> {
                Log.e("REFERRER", "RESPONSE $responseCode")
                referrerClient.endConnection()
                activity.continueLaunch()
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}

}
