/*
 * Collects notification handlers in a public HashSet, so adding an equal handler twice keeps one
 * entry.
 */
package app.push

class PushNotificationHandlerRegistry {

    val consumers = HashSet<PushNotificationHandler>()

    fun addConsumer(consumer: PushNotificationHandler) {
        consumers += consumer
    }
}
