package unnamed;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action for BrineRoViewModel: variant 0 refreshes everything and variant 1 fires
 * dismissEvent. The view model must be a BrineRoViewModel or the cast throws.
 */
public final class BrineRoRefresh extends Lambda implements Function0 {
    public final Object viewModel;
    public final int variant;

    public BrineRoRefresh(int variant, Object viewModel) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ((BrineRoViewModel) this.viewModel).refreshAll();
                return Unit.INSTANCE;
            }
            case 1: {
                ((BrineRoViewModel) this.viewModel).dismissEvent.emit();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
