/*
 * Loads an image file and produces a smaller, darkened, blurred copy with RenderScript's intrinsic
 * blur, using the owner's Application as the RenderScript context. If any exception is thrown
 * during processing, the decoded bitmap is returned unchanged instead.
 */
package app.session.feedback.module;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.Callable;

public final class BitmapBlurTask implements Callable {
    public final ApplicationHolder owner;
    public final File bitmapFile;

    public BitmapBlurTask(ApplicationHolder owner, File bitmapFile) {
        this.owner = owner;
        this.bitmapFile = bitmapFile;
    }

    @Override
    public Object call() {
        Application application = owner.application;
        Bitmap source = BitmapFactory.decodeFile(bitmapFile.getAbsolutePath());
        // decodeFile returns null for a missing or undecodable file; this check then throws
        // outside the try, so that case is not caught below.
        Intrinsics.checkNotNullExpressionValue(source, "decodeFile(bitmapFile.absolutePath)");
        Intrinsics.checkNotNullParameter(source, "source");

        // Downscale, darken and blur; if anything fails the decoded bitmap is returned unchanged.
        try {
            // Each side is scaled to 20% and truncated; e.g. 1080x1920 gives 216x384. A side under
            // 5 pixels becomes 0, which createScaledBitmap rejects, so the catch returns the
            // original.
            Bitmap scaled = Bitmap.createScaledBitmap(source, (int) (source.getWidth() * 0.2), (int) (source.getHeight() * 0.2), false);
            Canvas canvas = new Canvas(scaled);

            // Alpha 76 of 255 lays roughly 30% black over the scaled pixels before the blur.
            canvas.drawColor(Color.argb(76, 0, 0, 0));

            RenderScript rs = RenderScript.create(application);
            Allocation input = Allocation.createFromBitmap(rs, scaled, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());

            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            blur.setRadius(25f);
            blur.setInput(input);
            blur.forEach(output);

            // Copies the blurred pixels back into the scaled bitmap, which is the one returned.
            output.copyTo(scaled);
            rs.destroy();

            // The source is recycled only on success; on failure it is the returned value, so it
            // must stay usable there.
            source.recycle();

            return scaled;
        } catch (Exception e) {
            return source;
        }
    }
}
