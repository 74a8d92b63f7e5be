/*
 * Wraps a report's String identifier by handing it to ValueObject.
 */
package app.report

import app.room.model.ValueObject

class ReportId(value: String) : ValueObject<String>(value)
