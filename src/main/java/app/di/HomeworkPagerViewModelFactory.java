/*
 * Stores the application component in a public field for the homework pager view model's Marker
 * type.
 */
package app.di;

import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel;

public class HomeworkPagerViewModelFactory implements HomeworkPagerViewModel.Marker {

    public final AppComponent2 component;

    public HomeworkPagerViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
