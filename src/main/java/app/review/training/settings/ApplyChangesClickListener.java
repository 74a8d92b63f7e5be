/*
 * Saves every setting row on the review settings screen. Each setting option in the presenter's
 * view model becomes a save Completable from the matching use case, and all of them run one after
 * another. The chain shows loading on subscribe, hides it at the end, and sends the outcome to an
 * error handler or a completion action. Its subscription is kept in the presenter's disposables.
 */
package app.review.training.settings;

import android.view.View;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import app.training.config.order.TrainingOrderModeUseCase;
import app.training.setting.rx.SettingOption;
import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem;
import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem;
import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder.ChoiceDisplayItem;
import app.ui.course.curriculum.listeners.KeyboardViewHolder.KeyboardItem;
import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem;
import app.ui.course.curriculum.listeners.RepeatViewHolder.RepeatItem;

import io.reactivex.rxjava3.disposables.Disposable;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingFragment;

import lesson.type.LessonType;
import lesson.order.OrderMode;

public final class ApplyChangesClickListener implements View.OnClickListener {
    public final TorveRiaSettingFragment fragment;

    public ApplyChangesClickListener(TorveRiaSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        TorveRiaSettingPresenter presenter = fragment.getPresenter();
        // Every save below uses the Review type, whatever the item is.
        LessonType configType = LessonType.Review;
        TorveRiaSettingViewModel viewModel = presenter.viewModel;
        // This stays empty when there is no view model or item list, and the empty list is passed
        // into the chain below.
        ArrayList<io.reactivex.rxjava3.core.Completable> list = new ArrayList<>();
        if (viewModel != null) {
            Iterable<SettingOption> itemList = viewModel.viewHolderItemList;
            if (itemList != null) {
                // The list is presized to the item count when the iterable is a collection, and to
                // 10 otherwise. It holds one Completable per item, in item order.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                for (SettingOption item : itemList) {
                    io.reactivex.rxjava3.core.Completable completable;
                    if (item instanceof ChangeVoiceSpeedItem) {
                        completable = presenter.changeVoiceSpeedUseCase.execute(configType, ((ChangeVoiceSpeedItem) item).getVoiceSpeed());
                    } else if (item instanceof OrderItem) {
                        TrainingOrderModeUseCase orderModeUseCase = presenter.changeTrainingOrderModeUseCase;
                        OrderMode orderMode = ((OrderItem) item).getOrderMode();
                        // Order mode does not go through an execute method; it calls the use
                        // case's repository directly.
                        completable = orderModeUseCase.getTrainingOrderModeRepository().updateOrderMode(configType, orderMode);
                    } else if (item instanceof KeyboardItem) {
                        completable = presenter.changeKeyboardTypeUseCase.execute(configType, ((KeyboardItem) item).getKeyboardType());
                    } else if (item instanceof ChoiceDisplayItem) {
                        completable = presenter.changeIxdeTroTypeUseCase.execute(configType, ((ChoiceDisplayItem) item).getIxdeTroType());
                    } else if (item instanceof RepeatItem) {
                        completable = presenter.changeRepeatModeUseCase.execute(configType, ((RepeatItem) item).getRepeatMode());
                    } else {
                        // Any option type not matched above throws IllegalArgumentException before
                        // anything is subscribed, so a new setting row type needs its own branch
                        // here.
                        if (!(item instanceof AnswerModeItem)) {
                            throw new IllegalArgumentException();
                        }
                        completable = presenter.changeAnswerModeUseCase.query(configType, ((AnswerModeItem) item).getAnswerMode());
                    }
                    list.add(completable);
                }
            }
        }
        // concat subscribes to each save only after the previous one completes, and the first
        // error stops the rest. With an empty list it completes at once, so loading flashes and
        // the completion action still runs. observeOn moves the terminal callbacks to the UI
        // scheduler. doFinally hides loading after success, error or dispose.
        io.reactivex.rxjava3.core.Completable completable = io.reactivex.rxjava3.core.Completable.concat(list).observeOn(presenter.uiScheduler).doOnSubscribe(new ShowProgressConsumer(presenter)).doFinally(new DismissProgressRunnable(presenter));
        // The second argument runs on error and the third runs on completion.
        Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new ErrorHandlerAction(presenter), new OpenScreenAction(presenter));
        // adds the subscription to the presenter's composite disposable
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter.disposables, "compositeDisposable"); presenter.disposables.add(disposable);
    }
}
