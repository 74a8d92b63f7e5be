// Stands in for io.repro.android.message.AdjustScaledImageView, the Repro SDK's image view for
// image-only messages (not on Maven Central): a plain ImageView that keeps its bounds' ratio.
package io.repro.android.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdjustScaledImageView extends ImageView {
    public AdjustScaledImageView(Context context) {
        super(context);
        setAdjustViewBounds(true);
    }

    public AdjustScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
