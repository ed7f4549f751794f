package app.sms

import android.util.SparseArray
import zw.co.instacash.models.DB
import zw.co.instacash.models.Institution
import zw.co.instacash.models.Message
import zw.co.instacash.models.Message_

/**
 * Runs each institution's unprocessed messages through an SmsParseTask and reports once all
 * are done.
 */
object SmsParser {
    fun parse(
        institutions: List<Institution>,
        bankFields: HashMap<String, SparseArray<String>>,
        listener: SmsTaskListener
    ) {
        val pending = DB.findAll<Message>(Message_.processed, false)
        val tasks = institutions.mapNotNull { institution ->
            val senders = institution.whitelist.replace("'", "").split(",").map { it.trim() }
            val messages = pending.filter { it.address in senders }
            val fields = bankFields[institution.name]
            if (messages.isEmpty() || fields == null) null else Triple(institution, messages, fields)
        }
        if (tasks.isEmpty()) {
            listener.onSuccess("success")
            return
        }
        var remaining = tasks.size
        for ((institution, messages, fields) in tasks) {
            SmsParseTask(institution, messages, fields, object : SmsTaskListener() {
                override fun onCancelled() {}

                override fun onSuccess(message: String) {
                    remaining--
                    if (remaining == 0) listener.onSuccess(message)
                }
            }).execute()
        }
    }
}
