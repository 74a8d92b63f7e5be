/*
 * Declares a single callback that receives a Context to initialize against.
 */
package app.push.notification

import android.content.Context

interface ContextInitializer {

  fun initialize(context: Context)
}
