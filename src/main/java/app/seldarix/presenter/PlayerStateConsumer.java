/*
 * Stores the loaded lecture item state in the presenter. The pair's first value, an ItemSpec, goes
 * through setPlayTrainingUseCase, and the second becomes playItemsUseCase, which
 * PauseClickListener needs before it acts.
 */
package app.seldarix.presenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.course.lesson.item.ItemSpec;
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCase;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateConsumer implements Consumer {
    public final SeldaRixPresenter presenter;

    @Override
    public final void accept(Object obj) {
        SeldaRixPresenter presenter = this.presenter;
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        // Both casts throw ClassCastException if the pair holds other types.
        ItemSpec itemSpec = (ItemSpec) pair.getFirst();
        PlayLectureItemUseCase playItemsUseCase = (PlayLectureItemUseCase) pair.getSecond();
        presenter.setPlayTrainingUseCase(itemSpec);
        presenter.playItemsUseCase = playItemsUseCase;
    }
    public PlayerStateConsumer(SeldaRixPresenter presenter) {
        this.presenter = presenter;
    }
}
