/*
 * Wraps an UnreadCountApi instance in a class with one read-only property.
 */
package app.settings.unread

import app.selverix.api.UnreadCountApi

class ApiClientHolder(
    val apiClient: UnreadCountApi,
)
