/*
 * Receives each ItemSpec from an RxJava stream and passes it to the commentary view model through
 * setPlayTrainingUseCase; this observer does nothing else, so the view model alone decides what
 * the spec triggers.
 */
package app.seldarix.writing.commentary;

import app.course.lesson.item.ItemSpec;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class SessionStateObserver implements Consumer {
    public final WritingTrainingCommentaryViewModel viewModel;

    public SessionStateObserver(WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel) {
        this.viewModel = writingTrainingCommentaryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel = this.viewModel;
        // An emitted value that is not an ItemSpec fails this raw cast with ClassCastException; a
        // null value passes the cast and reaches the setter as null.
        ItemSpec itemSpec = (ItemSpec) obj;
        Intrinsics.checkNotNullParameter(writingTrainingCommentaryViewModel, "this$0");
        writingTrainingCommentaryViewModel.setPlayTrainingUseCase(itemSpec);
    }
}
