/*
 * An empty class with no members or constructor parameters.
 */
package app.nav.media

class RecordingSupport
