/*
 * Holds an Application reference exposed as a plain Java field.
 */
package app.bitmap.file

import android.app.Application

class AppContextHolder(context: Application) {
    @JvmField val application: Application = context
}
