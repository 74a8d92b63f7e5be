/*
 * Abstract binding base that holds one nullable string behind a getter. The setter is left
 * abstract, so each subclass decides how a new value is stored and bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StringBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Nullable
    protected String mStringValue;

    static {
        // The constant is fixed at 0 in a static initializer.
        DEFAULT_VALUE = 0;
    }

    public StringBindingBase(@NonNull Object component, @NonNull View root, int layoutid
    ) {
        // layoutid is forwarded unchanged as the base class's third constructor argument.
        super(component, root, layoutid);
    }

    public String getStringValue() {
        return mStringValue;
    }

    /**
     * Implementations receive null as well as non-null values.
     */
    public abstract void setStringValue(@Nullable String stringValue);

}
