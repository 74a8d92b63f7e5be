/*
 * Abstract binding base for the curriculum selection screen. It holds the
 * SelectCurriculumViewModel, the binding of an included list-item layout typed as IconItemBinding,
 * and the RecyclerView; subclasses supply the model through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumViewModel;

public abstract class SelectCurriculumBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public SelectCurriculumViewModel viewModel;

    @Nullable
    public final app.ui.binding.IconItemBinding curriculumListItemBinding;

    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Both views may be null at this level; the base only stores them and leaves any null handling
     * to subclasses.
     */
    public SelectCurriculumBaseBinding(final Object component, final View root, final int localFieldCount, @Nullable final app.ui.binding.IconItemBinding curriculumListItemBinding, @Nullable final androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.curriculumListItemBinding = curriculumListItemBinding;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable final SelectCurriculumViewModel viewModel);
}
