/*
 * Keeps the Application passed in at construction, exposed read-only.
 */
package app.chat.search

import android.app.Application

class AppContextHolder(application: Application) {
    val application = application
}
