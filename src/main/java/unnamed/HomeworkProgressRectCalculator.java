/*
 * Zero-argument supplier of drawing bounds for a HomeworkProgressView. The bounds are computed
 * from the view's current width, height, stroke width and arc padding each time the supplier is
 * invoked. Variant 0 returns a RectF inset on all four sides, and variant 1 returns a tighter
 * inset.
 */
package unnamed;

import android.graphics.RectF;

import jp.prideno.ecp.android.traininghomework.ui.primary.progress.HomeworkProgressView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeworkProgressRectCalculator extends Lambda implements Function0 {
    public final Object view;
    public final int variant;

    public HomeworkProgressRectCalculator(int variant, Object view) {
        super(0);
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Example: a 200 by 100 view with stroke width 10 and arc padding 5 gives left 15, top
            // 15, right 185, bottom 85. Before layout, width and height are 0, so right and bottom
            // become negative.
            case 0: {
                // Bounds inset by the stroke width plus the arc padding on every side
                return new RectF(((HomeworkProgressView) this.view).getStrokeWidth() + ((HomeworkProgressView) this.view).getArcPadding(), ((HomeworkProgressView) this.view).getStrokeWidth() + ((HomeworkProgressView) this.view).getArcPadding(), ((HomeworkProgressView) this.view).getWidth() - ((HomeworkProgressView) this.view).getStrokeWidth() - ((HomeworkProgressView) this.view).getArcPadding(), ((HomeworkProgressView) this.view).getHeight() - ((HomeworkProgressView) this.view).getStrokeWidth() - ((HomeworkProgressView) this.view).getArcPadding());
            }
            // With the same 200 by 100 view and stroke width 10, this gives 5, 5, 195, 95. The
            // inner edge of the rectangle therefore sits half a stroke from the view's border.
            case 1: {
                // Bounds inset by half the stroke width on every side
                return new RectF(((HomeworkProgressView) this.view).getStrokeWidth() / 2, ((HomeworkProgressView) this.view).getStrokeWidth() / 2, ((HomeworkProgressView) this.view).getWidth() - ((HomeworkProgressView) this.view).getStrokeWidth() / 2, ((HomeworkProgressView) this.view).getHeight() - ((HomeworkProgressView) this.view).getStrokeWidth() / 2);
            }
            default: {
                // Variants other than 0 and 1 raise NullPointerException from throw null.
                throw null;
            }
        }
    }
}
