package app.listeners

import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import app.callbacks.DispatchTask
import logging.Logger2
import referrer.InstallReferrerClient
import referrer.InstallReferrerStateListener
import referrer.ReferrerServiceClient
import shared.Pair2
import zw.co.instacash.api.Session
import zw.co.instacash.app.main.LauncherActivity
import java.net.URLDecoder

class ReferrerListener(
    val referrerClient: InstallReferrerClient,
    val activity: LauncherActivity
): InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Only code 0 continues the launch; codes 1 and 2 just log, and other codes are ignored.
        when (responseCode) {
            0 -> {
                var response: Pair2
                try {
                    response = referrerClient.installReferrer
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    Session.log("LauncherActivity/getInstallReferrerFromClient/Exception", e)
                    // Returns before the referrer is marked checked or the launch continues.
                    return
                }

                val referrerUrl = (response.value as Bundle).getString("install_referrer")!!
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
                    val idx = pair.indexOf("=")
                    params[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] =
                        URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                }
                val referralCode = params["utm_campaign"]
                if (referralCode != null) Session.setReferralCode(referralCode)

                Session.log("InstaCash/Launcher/ReferralUrl", referrerUrl)
                if (referralCode != null) Session.log("InstaCash/Launcher/ReferralCode", referralCode)
                // Only set on this success path.
                Session.setCheckedInstallReferrer(true)

                // Closes the connection to the referrer service
                val client = referrerClient as ReferrerServiceClient
                client.state = 3
                if (client.connection != null) {
                    Logger2.verbose("InstallReferrerClient", "Unbinding from service.")
                    client.context.unbindService(client.connection)
                    // Cleared after unbinding so a second close does not unbind again.
                    client.connection = null
                }
                client.service = null
                activity.continueLaunch()
            }
            1 -> {
                Log.e("REFERRER", "SERVICE_UNAVAILABLE")
            }
            2 -> {
                Log.e("REFERRER", "FEATURE_NOT_SUPPORTED")
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}

}
