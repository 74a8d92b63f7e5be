/*
 * Abstract base for the weekly unreported-warning screen's binding, which exposes no views of its
 * own. It holds the view model and declares setViewModel, and its bind method attaches a binding
 * to an already inflated fragment view, cast to this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel;

public abstract class WeeklyWarningBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public WeeklyUnreportedWarningViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public WeeklyWarningBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(WeeklyUnreportedWarningViewModel ViewModel);

    public static WeeklyWarningBaseBinding bind(View view) {
        return (WeeklyWarningBaseBinding) androidx.databinding.ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_weeklyt_unreported_warning);
    }
}
