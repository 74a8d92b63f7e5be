package app.internal;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * The screen the session context reports: its size in pixels.
 */
public final class TrainingView {
    public static TrainingView current = new TrainingView(Resources.getSystem().getDisplayMetrics());

    public final Point screenSize;

    public TrainingView(DisplayMetrics metrics) {
        this.screenSize = new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
