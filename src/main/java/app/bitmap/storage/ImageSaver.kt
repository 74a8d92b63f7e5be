/*
 * Runs the bitmap file writer inside a Single on the IO scheduler when subscribed; the result is
 * cast to File, so a failed write or cast reaches subscribers as an error.
 */
package app.bitmap.storage

import android.graphics.Bitmap
import app.bitmap.file.AppContextHolder
import app.bitmap.file.BitmapFileWriter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class ImageSaver(val saveBitmapService: AppContextHolder) {
    fun saveBitmap(bitmap: Bitmap): Single<File> {
        return Single.fromCallable { BitmapFileWriter(saveBitmapService, bitmap).call() as File }
                .subscribeOn(Schedulers.io())
    }
}
