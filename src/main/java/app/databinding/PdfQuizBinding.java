/*
 * Binds a layout with a movie view, a PDF view, two quiz title bars, a footer frame and a next
 * button. An included progress bar layout is held as a nested binding. Views are mapped once from
 * sIncludes and sViewIds and stored in the base binding. executeBindings sets no views directly:
 * it clears the flags and forwards the work to the progress bar. Invalidation and pending checks
 * also reach into the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ProgressBarBinding;
import jp.prideno.ecp.android.movie.ui.MovieView;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.PdfView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.TitleBarQuizView;
import jp.studysapurienglish.everyday.R;

public class PdfQuizBinding extends MovieAndPdfBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // Eight slots cover the root, the included layout and the six id-mapped views. The include
        // entry for slot 0 places the binding_progressbar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"binding_progressbar"},
                new int[]{1},
                new int[]{R.layout.binding_progressbar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_bar_quiz_view_above_header, 2);
        sViewIds.put(R.id.movie_view, 3);
        sViewIds.put(R.id.title_bar_quiz_view_above_pdf_above, 4);
        sViewIds.put(R.id.pdf_view, 5);
        sViewIds.put(R.id.footer_frame_layout, 6);
        sViewIds.put(R.id.next_button, 7);
    }

    public PdfQuizBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    // The views are mapped once and handed on to the base binding.
    private PdfQuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, ((FrameLayout) bindings[6]), ((MovieView) bindings[3]), ((Button) bindings[7]), ((PdfView) bindings[5]), ((ProgressBarBinding) bindings[1]), ((ConstraintLayout) bindings[0]), ((TitleBarQuizView) bindings[2]), ((TitleBarQuizView) bindings[4]));

        // Registering the included binding as a child sends its changes to onFieldChange with
        // localFieldId 0 and makes its rebinds go through this binding.
        setContainedBinding(progressBar);

        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. The nested binding is invalidated too, so both
            // refresh on the next pass.
            mDirtyFlags = 0x2L;
        }

        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the nested binding counts as pending here, so a caller that checks
        // hasPendingBindings also waits for the progress bar.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Runs the nested binding's pending work inside this pass, which keeps the progress bar in
        // step with the root.
        executeBindingsOn(progressBar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExtraItem((ProgressBarBinding) object, fieldId);
        }

        return false;
    }

    /**
     * Only fieldId 0 from the progress bar binding sets bit 0x1 and reports a change; any other id
     * is ignored.
     */
    private boolean onChangeExtraItem(ProgressBarBinding ExtraItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }
}
