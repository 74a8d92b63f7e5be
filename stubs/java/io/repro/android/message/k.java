// Stands in for io.repro.android.message.k, the Repro SDK's text view for in-app message titles
// and bodies (not on Maven Central): a plain TextView.
package io.repro.android.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class k extends TextView {
    public k(Context context) {
        super(context);
    }

    public k(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
