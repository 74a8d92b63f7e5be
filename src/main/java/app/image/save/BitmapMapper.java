package app.image.save;

import android.graphics.Bitmap;

public final class BitmapMapper implements b1.a.i.d.j {
    public final FileImageRepository owner;

    public BitmapMapper(FileImageRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        FileImageRepository injectPresenter = this.owner;
        Bitmap it = (Bitmap) o;
        d1.n.c.j.e(injectPresenter, "this$0");
        // Each bitmap gets its own SaveBitmapAction bound to this repository.
        return new b1.a.i.e.e.a.d(new SaveBitmapAction(injectPresenter, it));
    }
}
