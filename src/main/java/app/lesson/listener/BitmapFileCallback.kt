/*
 * Callback that receives the saved bitmap's file, or null when saving failed.
 */
package app.lesson.listener

import java.io.File

interface BitmapFileCallback {
    fun onSaved(file: File?)
}
