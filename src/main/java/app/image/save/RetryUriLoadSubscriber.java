package app.image.save;

import android.net.Uri;

import app.picasso.PicassoSingleton;

import b1.a.i.b.v;

import z0.j.a.x;

public final class RetryUriLoadSubscriber implements v {
    public final MediaStoreImageRepository owner;
    public final Uri uri;

    public RetryUriLoadSubscriber(MediaStoreImageRepository owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final void a(b1.a.i.b.t_2 callback) {
        MediaStoreImageRepository injectPresenter = this.owner;
        Uri presenter = this.uri;
        d1.n.c.j.e(injectPresenter, "this$0");
        d1.n.c.j.e(presenter, "$uri");
        // Same load as UriLoadSubscriber, but for the MediaStore repository, with
        // PicassoFetchCallbackAlt receiving the emitter callback and request.
        x requestCreator = PicassoSingleton.getPicasso(injectPresenter.application).d(presenter);
        requestCreator.e(new PicassoFetchCallbackAlt(callback, requestCreator));
    }
}
