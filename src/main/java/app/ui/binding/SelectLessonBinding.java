/*
 * Declares the abstract binding for a lesson selection screen. It exposes the cancel and OK
 * buttons and the RecyclerView, with setViewModel taking a SelectLessonViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonViewModel;

public abstract class SelectLessonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton cancelButton;
    public final MaterialButton okButton;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only cancelButton, okButton and recyclerView are kept; borderView is passed in but not
     * stored.
     */
    public SelectLessonBinding(Object _bindingComponent, View _root, int _localFieldCount, View borderView, MaterialButton cancelButton, MaterialButton okButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.recyclerView = recyclerView;

    }


    public abstract void setViewModel(SelectLessonViewModel viewModel);

}
