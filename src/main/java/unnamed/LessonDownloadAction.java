/*
 * Zero-argument callback for a LessonDownloadViewModel: variant 0 calls startDownload and variant
 * 1 emits the event returned by getDismissEvent, each returning Unit.INSTANCE.
 */
package unnamed;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LessonDownloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object viewModel;
    public final int variant;

    public LessonDownloadAction(int variant, Object viewModel) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        // The view model is cast on every call, so a value of another type throws
        // ClassCastException. Any other variant reaches throw null and raises
        // NullPointerException.
        switch (this.variant) {
            case 0: {
                ((LessonDownloadViewModel) this.viewModel).startDownload();
                return Unit.INSTANCE;
            }
            case 1: {
                ((LessonDownloadViewModel) this.viewModel).getDismissEvent().emit();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
