/*
 * Maps each Bitmap arriving in an RxJava stream to the result of saving it through the owning
 * presenter's saveBitmapUseCase, so the save runs inside the stream's apply step.
 */
package app.lesson.listener;

import android.graphics.Bitmap;

import app.bitmap.storage.ImageSaver;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapMapper implements io.reactivex.rxjava3.functions.Function {
    public final BitmapSavePresenter owner;

    public BitmapMapper(BitmapSavePresenter bitmapSavePresenter) {
        this.owner = bitmapSavePresenter;
    }

    @Override
    public final Object apply(Object obj) {
        BitmapSavePresenter bitmapSavePresenter = this.owner;
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmapSavePresenter, "this$0");
        ImageSaver imageSaver = bitmapSavePresenter.saveBitmapUseCase;
        // A null bitmap makes this check throw, which fails the stream before saveBitmap is ever
        // called.
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return imageSaver.saveBitmap(bitmap);
    }
}
