/*
 * Holds the Application instance as the single public field of an internal wrapper class.
 */
package app.audiocollection.blur

import android.app.Application

internal class ApplicationProvider(
    val application: Application,
)
