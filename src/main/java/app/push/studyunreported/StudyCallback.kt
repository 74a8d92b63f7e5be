/*
 * Defines a single no-argument callback method, onReady, with no return value.
 */
package app.push.studyunreported

interface StudyCallback {
    fun onReady()
}
