/*
 * Turns a bank's SMS messages into stored transactions on a background thread. doInBackground
 * sorts the messages, runs each through parseMessage, and then names, fills in and saves any
 * transaction that comes back. parseMessage normalises the body, matches it against the
 * institution's regex and maps numbered groups to field names, producing a RawTransaction that
 * toTransaction converts. The two companion lookup maps are shared static state, filled from the
 * category box whenever either is empty. onPostExecute reports to the listener after every message
 * has been handled.
 */
package app.sms

import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import app.amount.AmountFormatter
import app.sync.ObjectBoxStores
import app.exceptions.AmountParseException
import app.exceptions.MessageMismatchException
import app.exceptions.UnmatchedTransactionException
import io.objectbox.Box
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils
import zw.co.instacash.models.Category
import zw.co.instacash.models.DB
import zw.co.instacash.models.Institution
import zw.co.instacash.models.Message
import zw.co.instacash.models.RawTransaction
import zw.co.instacash.models.Transaction
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class SmsParseTask(
  var bank: Institution,
  var messages: List<Message>,
  var fields: SparseArray<String>,
  var callback: SmsTaskListener
) : AsyncTask<Void, Void, Void>() {

  /**
   * Only the two parse exceptions are caught; anything else thrown by parseMessage or put ends the
   * loop early.
   */
  override fun doInBackground(vararg voids: Void): Void? {
    val messages: List<Message> = this.messages.sortedWith(MessageComparator())
    for (message in messages) {
      var transaction: Transaction? = null
      try {
        transaction = parseMessage(fields, bank, message)
      } catch (e: UnmatchedTransactionException) {
        e.printStackTrace()
      } catch (e: MessageMismatchException) {
        e.printStackTrace()
      }
      if (transaction != null) {
        message.classified = true
        transaction.uuid = message.uuid
        transaction.bankId = bank.id
        // A transaction without account text keeps the title "self".
        var title = "self"
        val account: String? = transaction.account
        if (account != null) {
          // Shorten the account text to a letters-only name of at most two words
          var shortName: String = account.trim { it <= ' ' }
            .replace("\\s+".toRegex(), " ")
            .replace("[^a-zA-Z\\s]".toRegex(), "")
          // Example: account "0772 John Smith Doe" becomes "John Smith Doe" after the regex steps,
          // splits into three parts and is cut to "John Smith".
          val parts: Array<String> = shortName.trim { it <= ' ' }.split("\\s".toRegex()).toTypedArray()
          if (parts.size > 2) {
            shortName = if (parts[0].matches("\\d+".toRegex())) {
              parts[1].trim { it <= ' ' } + ' ' + parts[2].trim { it <= ' ' }
            } else {
              parts[0].trim { it <= ' ' } + ' ' + parts[1].trim { it <= ' ' }
            }
          }
          // If no letters remain, e.g. account "12345", the trimmed original account text is used
          // as the title instead.
          if (shortName.trim { it <= ' ' }.isEmpty()) {
            shortName = account.trim { it <= ' ' }
          }
          // capitalizeFully also lowercases the rest of each word, so "JOHN SMITH" becomes "John
          // Smith".
          title = WordUtils.capitalizeFully(shortName.trim { it <= ' ' })
        }
        transaction.title = title
        if (StringUtils.isEmpty(transaction.reference)) {
          transaction.reference = transaction.uuid
        }
        transaction.put()
      }
      // The message is marked processed whether or not a transaction came from it.
      message.processed = true
      message.put()
    }
    return null
  }

  override fun onPostExecute(s: Void?) {
    super.onPostExecute(s)
    // The listener always gets the same "success" string, with no per-message result.
    callback.onSuccess("success")
  }

  companion object {

    /**
     * Keyed by "<category bank>_<lowercased category name>", e.g. "ABC_deposit", and shared by
     * every task.
     */
    @JvmField
    val displayLookup: HashMap<String, String> = HashMap()
    @JvmField
    val effectLookup: HashMap<String, String> = HashMap()


    @Throws(
      UnmatchedTransactionException::class, MessageMismatchException::class
    )
    /**
     * Returns null when the pattern finds nothing or no group yields a usable field. Throws
     * MessageMismatchException when the group count is not fields.size() - 1, and
     * UnmatchedTransactionException when toTransaction gives null. Both message and bank.pattern
     * must be non-null because of the !! uses.
     */
    fun parseMessage(
      fields: SparseArray<String>,
      bank: Institution,
      message: Message?
    ): Transaction? {
      val pattern: String? = bank.pattern
      val messageBody: String = message!!.body
      // Collapse whitespace and normalise every currency marker to "usd"
      var cleanedMessage: String = messageBody.lowercase(Locale.getDefault()).trim { it <= ' ' }
      cleanedMessage = cleanedMessage.replace("\\s\\s+".toRegex(), " ")
      cleanedMessage = cleanedMessage.replace("(\\s*\\n+)+".toRegex(), " ")
      cleanedMessage = cleanedMessage.replace("rtgs".toRegex(), "usd")
      val currencies: List<String> = DB.currencies
      for (currency in currencies) {
        cleanedMessage = cleanedMessage.replace(currency.toRegex(), "usd")
      }
      cleanedMessage = cleanedMessage.replace("\\$".toRegex(), "usd")
      cleanedMessage = cleanedMessage.replace("usd\\s*usd".toRegex(), "usd")
      // Joins a currency marker to its number, e.g. "usd 12" becomes "usd12".
      cleanedMessage = cleanedMessage.replace("usd\\s+(\\d+)".toRegex(), "usd$1")
      // Repeats because replaceAll skips overlapping matches: "1,234,567" becomes "1234,567" on
      // the first pass and "1234567" on the second.
      while (Pattern.compile("(\\d+),(\\d+)").matcher(cleanedMessage).find()) {
        cleanedMessage = Pattern.compile("(\\d+),(\\d+)").matcher(cleanedMessage)
          .replaceAll("$1$2")
      }
      // The result is uppercased, so bank patterns must be written against uppercase text such as
      // "USD".
      cleanedMessage = cleanedMessage.trim { it <= ' ' }.uppercase(Locale.getDefault())
      val matcher: Matcher = Pattern.compile(pattern!!).matcher(cleanedMessage)
      if (!matcher.find()) {
        return null
      }
      val groupCount: Int = matcher.groupCount()
      // Example: a fields array holding four entries requires a pattern with exactly three groups.
      if (groupCount != fields.size() - 1) {
        throw MessageMismatchException("GroupCount.size = $groupCount, FieldCount = ${fields.size()}")
      }

      val values: MutableMap<String, String?> = HashMap<String, String?>()
      var isMatch: Boolean = false
      // Only the first value seen for a field name is kept. A field that is empty or named like
      // "R1", or an empty group, ends a run of captured fields.
      for (groupIndex in 1..groupCount) {
        val field: String? = fields.get(groupIndex)
        val group: String? = matcher.group(groupIndex)
        if (!TextUtils.isEmpty(field) && !TextUtils.isEmpty(group) && !field!!.matches("R\\d+".toRegex())) {
          if (values[field] == null) {
            values[field] = group
          }
          if (!isMatch) isMatch = true
        } else {
          // Once something has been captured, the first gap converts what was collected so far.
          // For fields {1:"amount", 2:"R1", 3:"account"}, the transaction is built from amount
          // alone.
          if (isMatch) {
            val fieldNames: Array<String> = values.keys.toTypedArray()
            val fieldValues: Array<String?> = values.values.toTypedArray<String?>()
            val rawTransaction: RawTransaction = RawTransaction()
            rawTransaction.bank = bank.name
            rawTransaction.setFieldValues(fieldNames, fieldValues)
            rawTransaction.time = message.date.toString()
            rawTransaction.body = message.body
            rawTransaction.processed = 1
            rawTransaction.date = message.date.toString()
            val transaction: Transaction? = toTransaction(rawTransaction)
            if (transaction != null) {
              rawTransaction.put()
              return transaction
            } else throw UnmatchedTransactionException(rawTransaction)
          }
        }
      }

      // Reached when the captured run lasted to the last group without a gap.
      if (isMatch) {
        val fieldNames: Array<String> = values.keys.toTypedArray()
        val fieldValues: Array<String?> = values.values.toTypedArray<String?>()
        val rawTransaction: RawTransaction = RawTransaction().apply {
          this.bank = bank.name
          setFieldValues(fieldNames, fieldValues)
          time = message.date.toString()
          body = message.body
          processed = 1
          date = message.date.toString()
        }
        val transaction: Transaction? = toTransaction(rawTransaction)
        if (transaction != null) {
          rawTransaction.put()
          return transaction
        } else {
          throw UnmatchedTransactionException(rawTransaction)
        }
      }
      return null
    }


    /**
     * Returns null when any exception occurs, for example a null input, a non-numeric time or an
     * amount AmountFormatter cannot parse; the exception is only logged.
     */
    fun toTransaction(from: RawTransaction?): Transaction? {
      // Categories with a blank display or effect are skipped; if none qualify, the box is read
      // again on every call.
      if (displayLookup.isEmpty() || effectLookup.isEmpty()) {
        val categoryBox: Box<Category> = ObjectBoxStores.CategoryBox
        val categories: MutableList<Category> = categoryBox.all
        for (category in categories) {
          val name: String? = category.name?.lowercase(Locale.ROOT)
          val key: String = "${category.bank}_$name"
          if (StringUtils.isNoneBlank(category.display, category.effect)) {
            displayLookup[key] = category.display!!
            effectLookup[key] = category.effect!!
          }
        }
      }

      try {
        val transaction: Transaction = Transaction()
        val categoryName: String = from!!.category.lowercase(Locale.ROOT)
        val key: String = from.bank + "_" + categoryName
        val categoryDisplay = displayLookup[key]
        val categoryEffect = effectLookup[key]
        // time holds the message date's toString value, so it must be a numeric string for toLong
        // to succeed.
        transaction.date = from.time.toLong()
        // Without a lookup entry, the raw category is kept and the effect is left empty.
        transaction.category = categoryDisplay ?: from.category
        transaction.effect = categoryEffect ?: ""
        transaction.details = from.body
        transaction.account = from.account
        // WordUtils.capitalize only raises first letters, so "cash deposit" becomes "Cash Deposit"
        // and the other letters stay as they are.
        transaction.category = WordUtils.capitalize(transaction.category.trim())
        transaction.amount = AmountFormatter.parseAmount(from.amount)
        transaction.balance = AmountFormatter.parseAmount(from.balance)
        transaction.reference = from.ref
        transaction.bankName = (from.bank)
        transaction.processed = false
        return transaction


      } catch (e: AmountParseException) {
        Log.e("MONEYTRACK", e.toString())
      } catch (e: Exception) {
        Log.e("MONEYTRACK", e.toString())
      }
      return null
    }
  }
}
