package app.image.save;

import android.net.Uri;

import app.picasso.PicassoSingleton;

import b1.a.i.b.v;

import z0.j.a.x;

public final class UriLoadSubscriber implements v {
    public final FileImageRepository owner;
    public final Uri uri;

    public UriLoadSubscriber(FileImageRepository owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final void a(b1.a.i.b.t_2 callback) {
        FileImageRepository injectPresenter = this.owner;
        Uri presenter = this.uri;
        d1.n.c.j.e(injectPresenter, "this$0");
        d1.n.c.j.e(presenter, "$uri");
        // Loads uri through the application's shared Picasso instance; the callback gets both the
        // emitter callback and the request.
        x requestCreator = PicassoSingleton.getPicasso(injectPresenter.application).d(presenter);
        requestCreator.e(new PicassoFetchCallback(callback, requestCreator));
    }
}
