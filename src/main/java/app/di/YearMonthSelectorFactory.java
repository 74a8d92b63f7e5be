/*
 * Creates the year-month selector view model from an initial date. The constructor ignores its
 * component, so the view model is built without dependencies.
 */
package app.di;

import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorViewModel;

public class YearMonthSelectorFactory implements YearMonthSelectorViewModel.Factory {

    public YearMonthSelectorFactory(AppComponent2 component) {
    }

    @Override
    public YearMonthSelectorViewModel create(java.time.LocalDate initialDate) {
        return new YearMonthSelectorViewModel(initialDate);
    }

}
