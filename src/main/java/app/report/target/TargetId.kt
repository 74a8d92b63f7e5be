/*
 * Wraps a report target's String identifier by handing it to ValueObject.
 */
package app.report.target

import app.room.model.ValueObject

class TargetId(value: String) : ValueObject<String>(value)
