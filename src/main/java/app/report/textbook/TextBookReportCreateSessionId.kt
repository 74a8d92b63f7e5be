/*
 * Wraps a string session id; as a data class it compares by value.
 */
package app.report.textbook

import app.room.model.ValueObject

data class TextBookReportCreateSessionId(val value: String) : ValueObject<String>(value)
