/*
 * Bridges a Picasso fetch Callback to an RxJava SingleEmitter, emitting the RequestCreator on
 * success.
 */
package app.image.save

import com.squareup.picasso.Callback
import com.squareup.picasso.RequestCreator
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins

internal class PicassoFetchCallback(
    val singleEmitter: SingleEmitter<RequestCreator>,
    val requestCreator: RequestCreator
) : Callback {
    override fun onSuccess() {
        singleEmitter.onSuccess(requestCreator)
    }

    override fun onError(e: Exception?) {
        if (singleEmitter.isDisposed.not()) {
            val exception = Throwable(e)
            // When the emitter refuses the error, it goes to RxJavaPlugins' global handler rather
            // than being silently lost.
            if (singleEmitter.tryOnError(exception).not()) {
                RxJavaPlugins.onError(exception)
            }
        }
    }
}
