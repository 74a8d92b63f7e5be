/*
 * Holds an Android Application, exposed to Java callers as a plain field.
 */
package app.session.feedback.module

import android.app.Application

class ApplicationHolder(
    @JvmField val application: Application,
)
