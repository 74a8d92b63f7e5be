/*
 * Starts a Picasso fetch of a content Uri when the Single is subscribed, using the Picasso
 * instance obtained for the owning MediaStoreImageRepository's application.
 */
package app.image.save;

import android.net.Uri;

import app.picasso.PicassoSingleton;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import com.squareup.picasso.RequestCreator;

public final class RetryUriLoadSubscriber implements SingleOnSubscribe<RequestCreator> {
    public final MediaStoreImageRepository owner;
    public final Uri uri;

    public RetryUriLoadSubscriber(MediaStoreImageRepository owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter<RequestCreator> callback) {
        MediaStoreImageRepository injectPresenter = this.owner;
        Uri presenter = this.uri;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(injectPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "$uri");
        RequestCreator requestCreator = PicassoSingleton.Companion.getPicasso(injectPresenter.getApplication()).load(presenter);
        // This method emits nothing itself; the emitter is handed only to PicassoFetchCallbackAlt,
        // together with the same RequestCreator, so any success or error signal comes from that
        // callback.
        requestCreator.fetch(new PicassoFetchCallbackAlt(callback, requestCreator));
    }
}
