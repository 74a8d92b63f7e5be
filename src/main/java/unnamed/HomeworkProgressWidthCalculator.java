/*
 * Supplies a Float measurement taken from the bound HomeworkProgressView. Kind 0 reads the
 * border_width_l dimension, and kind 1 gives one eighth of the view's width. Any other kind throws
 * a NullPointerException.
 */
package unnamed;

import jp.prideno.ecp.android.traininghomework.ui.primary.progress.HomeworkProgressView;

public final class HomeworkProgressWidthCalculator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object view;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Uses float division: a width of 200 gives 25.0, and a view that has not been
                // laid out (width 0) gives 0.0.
                return Float.valueOf(((HomeworkProgressView) this.view).getWidth() / 8.0f);
            }
            throw null;
        }
        // getDimension returns the value in pixels, scaled for the current display metrics.
        return Float.valueOf(((HomeworkProgressView) this.view).getResources()
                .getDimension(jp.studysapurienglish.everyday.R.dimen.border_width_l));
    }

    public HomeworkProgressWidthCalculator(int i, Object obj) {
        super(0);
        this.kind = i;
        this.view = obj;
    }
}
