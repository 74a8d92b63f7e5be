/*
 * Shared contract for models exposing a String id to common code.
 */
package app.training.json

interface Identifiable {
    val id: String
}
