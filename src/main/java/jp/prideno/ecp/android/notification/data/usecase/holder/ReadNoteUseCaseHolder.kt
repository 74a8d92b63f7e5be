/*
 * Holds a NotificationDispatcher as a public repository property and declares no behaviour.
 */
package jp.prideno.ecp.android.notification.data.usecase.holder

import t.a.a.a.notification.model.NotificationDispatcher

class ReadNoteUseCaseHolder(val repository: NotificationDispatcher)
