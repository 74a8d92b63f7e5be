/*
 * Base binding for a multi-root layout whose visibility comes from a nullable Integer, held in
 * visibilityValue and set through setVisibilityValue.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressVisibilityBinding extends ViewDataBinding {
    public ProgressVisibilityBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setVisibilityValue(Integer visibility);

    public Integer visibilityValue;
}
