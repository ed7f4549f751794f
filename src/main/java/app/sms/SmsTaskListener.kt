package app.sms

/**
 * Told when an SMS step ends: onSuccess when it has run, onCancelled when there was nothing to do.
 */
abstract class SmsTaskListener {
    abstract fun onCancelled()

    abstract fun onSuccess(message: String)
}
