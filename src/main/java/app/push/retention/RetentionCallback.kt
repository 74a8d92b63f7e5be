/*
 * Defines a single callback that receives an Android Context on attach.
 */
package app.push.retention

import android.content.Context

interface RetentionCallback {
    fun onAttach(context: Context)
}
