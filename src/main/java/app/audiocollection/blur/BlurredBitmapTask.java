/*
 * Blurs a bitmap with RenderScript inside a Callable, so the work runs on whatever thread executes
 * call. The application from ApplicationProvider supplies the context for a RenderScript instance,
 * which is created and destroyed within a single call. On success the result is a new, smaller
 * bitmap and the source has been recycled, so callers must not draw the source afterwards.
 */
package app.audiocollection.blur;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class BlurredBitmapTask implements Callable {
    public final ApplicationProvider owner;
    public final Bitmap bitmap;

    @Override
    public final Object call() {
        Object object = this.owner;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(object, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        Object object2 = ((ApplicationProvider)object).getApplication();
        Intrinsics.checkNotNullParameter(object2, "context");
        Intrinsics.checkNotNullParameter(bitmap, "source");
        // Downscale and darken, then blur; on any failure the original bitmap is returned
        try {
            // Each side is multiplied by 0.2 and truncated, so a 1080 x 1920 source becomes 216 x
            // 384. A side under 5 pixels truncates to 0, which makes createScaledBitmap throw and
            // sends control to the catch.
            object = Bitmap.createScaledBitmap(bitmap, (int)((double)bitmap.getWidth() * 0.2), (int)((double)bitmap.getHeight() * 0.2), false);
            Object object3 = new Canvas((Bitmap)object);
            ((Canvas)object3).drawColor(Color.argb(76, 0, 0, 0));
            object3 = RenderScript.create((Application)object2);
            // Usage flag 1 is Allocation.USAGE_SCRIPT, so the script can read this input. The
            // output allocation takes the input's type, giving the same size and element layout,
            // so it can be copied straight back into the scaled bitmap.
            object2 = Allocation.createFromBitmap((RenderScript)object3, (Bitmap)object, Allocation.MipmapControl.MIPMAP_NONE, 1);
            Allocation allocation = Allocation.createTyped((RenderScript)object3, ((Allocation)object2).getType());
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create((RenderScript)object3, Element.U8_4((RenderScript)object3));
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            scriptIntrinsicBlur.setRadius(25.0f);
            scriptIntrinsicBlur.setInput((Allocation)object2);
            scriptIntrinsicBlur.forEach(allocation);
            // The blurred pixels overwrite the scaled bitmap in place, so the object returned is
            // that same bitmap.
            allocation.copyTo((Bitmap)object);
            ((RenderScript)object3).destroy();
            // The source is recycled only on success; in the catch branch it is the returned
            // value, so it has to stay usable.
            bitmap.recycle();
            Intrinsics.checkNotNullExpressionValue(object, "{\n            Bitmap.createScaledBitmap(source, (source.width * 0.2).toInt(), (source.height * 0.2).toInt(), false)\n                .apply {\n                    val canvas = Canvas(this)\n                    canvas.drawColor(Color.argb(0x4c, 0, 0, 0))\n\n                    val rs = RenderScript.create(context)\n                    val input = Allocation.createFromBitmap(rs, this, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)\n                    val output = Allocation.createTyped(rs, input.type)\n\n                    ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {\n                        setRadius(BLUR_RADIUS)\n                        setInput(input)\n                        forEach(output)\n                    }\n\n                    output.copyTo(this)\n                    rs.destroy()\n                }\n                .also {\n                    source.recycle()\n                }\n        }");
        }
        catch (Exception exception) {
            object = bitmap;
        }
        return object;
    }

    public BlurredBitmapTask(ApplicationProvider applicationProvider, Bitmap bitmap) {
        this.owner = applicationProvider;
        this.bitmap = bitmap;
    }
}
