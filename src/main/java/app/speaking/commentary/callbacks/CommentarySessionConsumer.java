/*
 * Unpacks each Pair emitted by an RxJava stream and stores both halves on the commentary view
 * model through its setters: the first half as an ItemSpec, the second as a
 * PlaySpeakingItemUseCaseImpl.
 */
package app.speaking.commentary.callbacks;

import app.course.lesson.item.ItemSpec;
import app.speaking.session.feedback.item.PlaySpeakingItemUseCaseImpl;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel;
import kotlin.Pair;

public final class CommentarySessionConsumer implements Consumer {
    public final SpeakingTrainingCommentaryViewModel viewModel;

    public CommentarySessionConsumer(final SpeakingTrainingCommentaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final SpeakingTrainingCommentaryViewModel viewModel = this.viewModel;
        // The casts throw ClassCastException if the stream emits anything other than a Pair whose
        // halves have these types, and the first setter runs before the second.
        final Pair pair = (Pair)o;
        viewModel.setPlayTrainingUseCase((ItemSpec)pair.getFirst());
        viewModel.setPlaySpeakingItemUseCase((PlaySpeakingItemUseCaseImpl)pair.getSecond());
    }
}
