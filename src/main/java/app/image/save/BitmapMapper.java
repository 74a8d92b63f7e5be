/*
 * Maps each Bitmap to a Completable that saves it through the owning FileImageRepository. Building
 * the Completable does no work; the save in SaveBitmapAction runs once for each subscription.
 */
package app.image.save;

import android.graphics.Bitmap;

public final class BitmapMapper implements io.reactivex.rxjava3.functions.Function<Bitmap, io.reactivex.rxjava3.core.CompletableSource> {
    public final FileImageRepository owner;

    public BitmapMapper(FileImageRepository owner) {
        this.owner = owner;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource apply(Bitmap o) {
        FileImageRepository injectPresenter = this.owner;
        Bitmap it = o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(injectPresenter, "this$0");
        // Only the repository is checked for null here; the bitmap goes to SaveBitmapAction as
        // given.
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(new SaveBitmapAction(injectPresenter, it));
    }
}
