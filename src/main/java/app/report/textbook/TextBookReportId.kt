/*
 * Wraps a string as a report id; unlike the session id, it is not a data class.
 */
package app.report.textbook

import app.room.model.ValueObject

class TextBookReportId(value: String) : ValueObject<String>(value)
