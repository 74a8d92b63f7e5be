// Stands in for io.repro.android.message.RoundCornerButton, the Repro SDK's in-app message
// button (not on Maven Central): a plain Button.
package io.repro.android.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RoundCornerButton extends Button {
    public RoundCornerButton(Context context) {
        super(context);
    }

    public RoundCornerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
