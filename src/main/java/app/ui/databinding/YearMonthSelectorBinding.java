/*
 * Base binding for the year and month selector layout. It holds the month and year pickers and the
 * view model a subclass binds to them. inflate builds the binding for
 * view_year_month_selector_dialog through ViewDataBinding with no binding component. setViewModel
 * is abstract.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorViewModel;
import jp.studysapurienglish.everyday.R;

public abstract class YearMonthSelectorBinding extends ViewDataBinding {
    public static final int NONE;
    public YearMonthSelectorViewModel viewModel;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    static {
        NONE = 0;
    }

    public YearMonthSelectorBinding(Object obj, View view, int i, NumberPicker numberPicker, NumberPicker numberPicker2) {
        super(obj, view, i);
        this.monthPicker = numberPicker;
        this.yearPicker = numberPicker2;
    }

    public static YearMonthSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type at the call site, so a layout mapped to an unrelated
        // binding class fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_year_month_selector_dialog, root, attachToRoot, null);
    }

    public abstract void setViewModel(YearMonthSelectorViewModel yearMonthSelectorViewModel);
}
