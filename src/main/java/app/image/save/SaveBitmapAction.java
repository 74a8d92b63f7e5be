package app.image.save;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import b1.a.i.b.d;

import j$.time.LocalDateTime;

import java.io.File;
import java.io.IOException;

import jp.studysapurienglish.everyday.R;

public final class SaveBitmapAction implements d {
    public final FileImageRepository owner;
    public final Bitmap bitmap;

    public SaveBitmapAction(FileImageRepository owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void a(b1.a.i.b.b emitter) {
        FileImageRepository injectPresenter = this.owner;
        Bitmap bitmap = this.bitmap;
        d1.n.c.j.e(injectPresenter, "this$0");
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        d1.n.c.j.d(absolutePath, "getExternalStorageDirectory().absolutePath");
        String dirName = "/" + injectPresenter.application.getString(R.string.local_image_repository__dir_name) + "/";
        // The name is the ISO local date-time plus .jpg, so it contains colons; two saves in the
        // same clock tick get the same name.
        String fileName = LocalDateTime.now().toString() + ".jpg";
        File dir = new File(absolutePath + dirName);
        File file = new File(dir, fileName);

        try {
            d1.n.c.j.e(dir, "dir");
            // mkdir() makes only the last directory level.
            if (dir.exists() == false) {
                dir.mkdir();
            }

            d1.n.c.j.d(bitmap, "it");
            injectPresenter.saveFile2(file, bitmap);
            ContentValues values = injectPresenter.createContentValues(file);
            d1.n.c.j.e(values, "values");
            // The insert result is not checked here, unlike SaveBitmapCallable.
            injectPresenter.application.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            ((b1.a.i.e.e.a.d.a) emitter).b();
        } catch (SecurityException securityException) {
            // Only SecurityException and IOException are reported; a() returning true drops the
            // error, and other exceptions leave a().
            if (!((b1.a.i.e.e.a.d.a) emitter).a()) {
                ((b1.a.i.e.e.a.d.a) emitter).c(securityException);
            }
        } catch (IOException ioException) {
            if (!((b1.a.i.e.e.a.d.a) emitter).a()) {
                ((b1.a.i.e.e.a.d.a) emitter).c(ioException);
            }
        }

    }
}
