/*
 * Abstract base that stores the toolbar view passed in by a concrete layout binding, so callers
 * can reach it as a typed field. The int argument is the LiveData slot count.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.trainingautolistening.ui.toolbar.NormeMexToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final NormeMexToolbar toolbar;

    public ToolbarBinding(Object obj, View view, int i, FrameLayout frameLayout, NormeMexToolbar normeMexToolbar) {
        super(obj, view, i);
        this.toolbar = normeMexToolbar;
    }
}
