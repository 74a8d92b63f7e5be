/*
 * Saves every setting item for LessonType.Normal when clicked. The save runs as one sequence, with
 * a loading state and with error and dismiss handlers.
 */
package app.training.setting.rx;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem;
import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder.ChoiceDisplayItem;
import app.ui.course.curriculum.listeners.KeyboardViewHolder.KeyboardItem;
import app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem;
import app.ui.course.curriculum.listeners.RepeatViewHolder.RepeatItem;
import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem;
import io.reactivex.rxjava3.disposables.Disposable;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel;
import lesson.type.LessonType;

/**
 * Builds one change per setting item, in list order, and hands them all to io.reactivex.rxjava3.core.Completable.concat together.
 */
public final class SettingChangeClickListener implements View.OnClickListener {
    public final BraraLioFragment fragment;

    public SettingChangeClickListener(BraraLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BraraLioViewModel model = fragment.getViewModel();
        LessonType configType = LessonType.Normal;
        // The cast assumes every element is a SettingOption; getValue returns null before any list
        // has been set.
        Iterable<SettingOption> items = (List<SettingOption>) model.getSettingItems().getValue();
        ArrayList<io.reactivex.rxjava3.core.Completable> changes;
        // With no item list yet, there is nothing to save.
        if (items == null) {
            return;
        } else {
            // collectionSizeOrDefault uses the size when items is a Collection and 10 otherwise,
            // only as the initial capacity.
            changes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            // Each setting item is saved by the use case matching its kind
            for (SettingOption item : items) {
                io.reactivex.rxjava3.core.Completable change;
                if (item instanceof ChangeVoiceSpeedItem) {
                    change = model.changeVoiceSpeedUseCase.execute(configType, ((ChangeVoiceSpeedItem) item).getVoiceSpeed());
                } else if (item instanceof OrderItem) {
                    // Order mode is the one kind written through its repository directly rather
                    // than through an execute or query call.
                    change = model.changeTrainingOrderModeUseCase.getTrainingOrderModeRepository().updateOrderMode(configType, ((OrderItem) item).getOrderMode());
                } else if (item instanceof KeyboardItem) {
                    change = model.changeKeyboardTypeUseCase.execute(configType, ((KeyboardItem) item).getKeyboardType());
                } else if (item instanceof ChoiceDisplayItem) {
                    change = model.changeIxdeTroTypeUseCase.execute(configType, ((ChoiceDisplayItem) item).getIxdeTroType());
                } else if (item instanceof RepeatItem) {
                    change = model.changeRepeatModeUseCase.execute(configType, ((RepeatItem) item).getRepeatMode());
                } else {
                    // An unknown kind throws IllegalArgumentException during the loop, before
                    // concat, so none of the changes is subscribed and nothing is saved.
                    if (!(item instanceof AnswerModeItem)) {
                        throw new IllegalArgumentException();
                    }
                    change = model.changeAnswerModeUseCase.query(configType, ((AnswerModeItem) item).getAnswerMode());
                }
                changes.add(change);
            }
        }
        // concat subscribes to each change only after the previous one completes, and an error
        // stops the rest. The loading flag is set on subscribe, before the first change runs. An
        // empty item list completes at once.
        io.reactivex.rxjava3.core.Completable concatenated = io.reactivex.rxjava3.core.Completable.concat(changes).doOnSubscribe(new ShowLoadingSubscriber(model));
        // subscribeBy receives SettingErrorHandler as the error callback and SettingDismissAction
        // as the completion callback.
        Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(concatenated, new SettingErrorHandler(model), new SettingDismissAction(model));
        // Adding the subscription to the view model's composite disposable ties its lifetime to
        // the others held there.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model.compositeDisposable, "compositeDisposable"); model.compositeDisposable.add(disposable);
    }
}
