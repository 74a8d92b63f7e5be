/*
 * Takes the Application in its constructor but stores nothing and defines no members.
 */
package app.config.init

import android.app.Application

class AppInitializer(
    application: Application
) {
}
