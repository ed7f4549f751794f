package app.sms

import zw.co.instacash.models.Message

/**
 * Orders messages oldest first.
 */
class MessageComparator : Comparator<Message> {
    override fun compare(first: Message, second: Message): Int = first.date.compareTo(second.date)
}
