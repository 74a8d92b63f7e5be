package app.lesson.listener;

import android.graphics.Bitmap;

import app.bitmap.storage.ImageSaver;
import d1.n.c.j;

/**
 * Maps each emitted bitmap to the result of saving it. The cast assumes upstream emits only Bitmap
 * values.
 */
public final class BitmapMapper implements b1.a.i.d.j {
    public final BitmapSavePresenter owner;

    public BitmapMapper(BitmapSavePresenter bitmapSavePresenter) {
        this.owner = bitmapSavePresenter;
    }

    @Override
    public final Object apply(Object obj) {
        BitmapSavePresenter bitmapSavePresenter = this.owner;
        Bitmap bitmap = (Bitmap) obj;
        j.e(bitmapSavePresenter, "this$0");
        ImageSaver imageSaver = bitmapSavePresenter.saveBitmapUseCase;
        j.d(bitmap, "bitmap");
        return imageSaver.saveBitmap(bitmap);
    }
}
