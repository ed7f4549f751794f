package app.sync

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date and money formats shared by the screens and the models.
 */
object FormatUtils {
    // Server and stored dates: "2000-01-01 01:01:01".
    @JvmField
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    @JvmField
    val compactDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)

    @JvmField
    val timestampFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)

    private val shortDateFormat = SimpleDateFormat("dd-MMM HH:mm", Locale.US)

    // A new "$" format on every call: callers change its fraction digits.
    @JvmStatic
    fun currencyFormat(): NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

    // "2021-03-04 05:06:07" gives "04-Mar 05:06"; text in another shape is shown as it is.
    @JvmStatic
    fun toShortDate(date: String): String {
        return try {
            shortDateFormat.format(dateTimeFormat.parse(date)!!)
        } catch (e: Exception) {
            date
        }
    }
}
