/*
 * Declares an empty internal marker class with no members.
 */
package app.training.dictation.session

internal class SessionMarker
