package t.a.a.a.notification.model

/**
 * Has no members. NotificationDispatcherImpl implements it.
 */
interface NotificationDispatcher
