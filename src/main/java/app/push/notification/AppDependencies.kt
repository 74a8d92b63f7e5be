/*
 * Holds the Application, an ActivityTarget and an optional ContextInitializer that can be assigned
 * later.
 */
package app.push.notification

import android.app.Application
import app.flavor.ActivityTarget

class AppDependencies(
  val application: Application,
  appActivityProvider: ActivityTarget
) {
  val activityProvider: ActivityTarget = appActivityProvider

  var initializer: ContextInitializer? = null
}
