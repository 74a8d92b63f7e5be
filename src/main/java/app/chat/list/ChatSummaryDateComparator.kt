/*
 * Sorts chat summaries newest first by latest message time; because the arguments are swapped,
 * summaries with no latest message sort last.
 */
package app.chat.list

import chat.summary.ChatSummaryWithCoach

class ChatSummaryDateComparator<T> : Comparator<T> {
    override fun compare(c1: T, c2: T): Int {
        return compareValues(
            (c2 as ChatSummaryWithCoach).latestMessage?.createdAt,
            (c1 as ChatSummaryWithCoach).latestMessage?.createdAt
        )
    }
}
