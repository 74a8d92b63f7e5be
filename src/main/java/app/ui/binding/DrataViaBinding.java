/*
 * Abstract binding for the study report layout, exposing its root and content layouts and the
 * DrataViaViewModel a subclass binds; the static bind factory wraps an already inflated view of
 * that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.DrataViaViewModel;

public abstract class DrataViaBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;

    /**
     * View model last given to setViewModel; read by the subclass when bindings run.
     */
    public DrataViaViewModel viewModel;

    /**
     * The fragment container is received but not kept as a field.
     */
    public DrataViaBinding(
            Object bindingComponent, View root, int integer,
            RelativeLayout rootLayout,
            FrameLayout fragmentContainer,
            RelativeLayout contentLayout
            ) {
        super(bindingComponent, root, integer);

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(@Nullable DrataViaViewModel viewModel);

    // Static factory for R.layout.fragment_study_report, as its callers use it.
    public static DrataViaBinding bind(android.view.View view) {
        // Uses the default binding component; the cast relies on the mapper returning a
        // DrataViaBinding subtype for this layout.
        return (DrataViaBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_study_report);
    }
}
