/*
 * Holds a NotificationDispatcher as a public repository property and declares no behaviour.
 */
package app.notification.data.mapping

import t.a.a.a.notification.model.NotificationDispatcher

class NoteRepositoryUseCase(val repository: NotificationDispatcher)
