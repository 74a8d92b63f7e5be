/*
 * Maps a Bitmap to a Single that stores it in the shared MediaStore gallery and emits the new
 * item's content Uri. The owning repository and the bitmap are checked for null and then captured
 * by a SaveBitmapToGalleryCallable, which runs only when the Single is subscribed.
 */
package app.image.save;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

public final class BitmapToSingle implements io.reactivex.rxjava3.functions.Function<Bitmap, io.reactivex.rxjava3.core.SingleSource<android.net.Uri>> {
    public final MediaStoreImageRepository owner;

    public BitmapToSingle(MediaStoreImageRepository owner) {
        this.owner = owner;
    }

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<android.net.Uri> apply(Bitmap o) {
        SaveBitmapToGalleryCallable callable;
        MediaStoreImageRepository injectPresenter = this.owner;
        Bitmap it = o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(injectPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "bitmap");
        callable = new SaveBitmapToGalleryCallable(injectPresenter, it);

        // SingleFromCallable calls the callable on each subscription, so two subscriptions insert
        // two gallery items, and an exception thrown by the callable reaches the subscriber as
        // onError.
        SingleFromCallable<android.net.Uri> single = new SingleFromCallable<>(callable);
        // The long second argument is only the message text used if this check fails.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n        val fileName = LocalDateTime.now().toString() + \".jpg\"\n        val values = getContentValues(fileName)\n\n        val resolver = application.contentResolver\n        val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)\n        val item = resolver.insert(collection, values) ?: throw IllegalStateException()\n\n        resolver.openFileDescriptor(item, \"w\", null)\n            ?.use { parcelFileDescriptor ->\n                saveFile(parcelFileDescriptor.fileDescriptor, bitmap)\n            }\n            ?.also {\n                values.clear()\n                values.put(MediaStore.Images.Media.IS_PENDING, 0)\n                updateGallery(item, values)\n            }\n            ?: throw IllegalStateException(\"ParcelFileDescriptor is null\")\n        item\n    }");
        return single;
    }
}
