/*
 * Wraps a tutorial step's string identifier as a ValueObject.
 */
package app.tutorial.step

import app.room.model.ValueObject

class StepId(value: String) : ValueObject<String>(value) {

}
