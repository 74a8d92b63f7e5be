/*
 * Builds a new Paint for a HomeworkProgressView on each call: an anti-aliased stroke with round
 * caps, whose width comes from the view's stroke width. Kind 0 uses the border_shadow color and
 * kind 1 the success color, both resolved through ContextCompat.getColor from the bound Context.
 * Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

import jp.prideno.ecp.android.traininghomework.ui.primary.progress.HomeworkProgressView;

public final class ProgressPaintFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Must be a Context when invoked, because it is cast for the color lookup.
     */
    public final Object context;
    /**
     * Must be a HomeworkProgressView; its stroke width is read through the static getStrokeWidth.
     */
    public final Object progressView;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Paint paint = new Paint();
                paint.setColor(androidx.core.content.ContextCompat.getColor((Context) this.context, jp.studysapurienglish.everyday.R.color.success));
                paint.setStrokeWidth(HomeworkProgressView.getStrokeWidth((HomeworkProgressView) this.progressView));
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                // Round caps extend each stroke end by half the stroke width, so arcs look
                // slightly longer than their sweep.
                paint.setStrokeCap(Paint.Cap.ROUND);
                return paint;
            }
            throw null;
        }
        // Kind 0 path, identical to kind 1 except for the color.
        Paint paint2 = new Paint();
        paint2.setColor(androidx.core.content.ContextCompat.getColor((Context) this.context, jp.studysapurienglish.everyday.R.color.border_shadow));
        paint2.setStrokeWidth(HomeworkProgressView.getStrokeWidth((HomeworkProgressView) this.progressView));
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        return paint2;
    }

    public ProgressPaintFactory(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.context = obj;
        this.progressView = obj2;
    }
}
