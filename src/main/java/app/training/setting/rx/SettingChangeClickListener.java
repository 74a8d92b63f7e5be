package app.training.setting.rx;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.training.setting.viewholder.answermode.AnswerMode;
import app.training.setting.viewholder.choicedisplay.ChoiceDisplay;
import app.training.setting.viewholder.keyboard.Keyboard;
import app.training.setting.viewholder.order.Order;
import app.training.setting.viewholder.repeat.Repeat;
import app.training.setting.viewholder.voicespeed.ChangeVoiceSpeed;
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
        // Every change is written for the Normal config type only; no other TrainingConfigType is
        // touched here.
        LessonType configType = LessonType.Normal;
        Iterable<BraraLioItem> items = (List<BraraLioItem>) model.itemListLd.d();
        ArrayList<io.reactivex.rxjava3.core.Completable> changes;
        // With no item list yet, changes stays null and is still passed on below.
        if (items == null) {
            changes = null;
        } else {
            // Presized to the item count; 10 is only the fallback when the size is unknown.
            changes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            // Each setting item is saved by the use case matching its kind
            for (BraraLioItem item : items) {
                io.reactivex.rxjava3.core.Completable change;
                if (item instanceof ChangeVoiceSpeed) {
                    change = model.changeVoiceSpeedUseCase.change(configType, ((ChangeVoiceSpeed) item).voiceSpeed);
                } else if (item instanceof Order) {
                    change = model.changeTrainingOrderModeUseCase.execute(configType, ((Order) item).orderMode);
                } else if (item instanceof Keyboard) {
                    change = model.changeKeyboardTypeUseCase.execute(configType, ((Keyboard) item).keyboardType);
                } else if (item instanceof ChoiceDisplay) {
                    change = model.changeIxdeTroTypeUseCase.execute(configType, ((ChoiceDisplay) item).ixdeTroType);
                } else if (item instanceof Repeat) {
                    change = model.changeRepeatModeUseCase.execute(configType, ((Repeat) item).repeatMode);
                } else {
                    // Any item kind without a branch above throws IllegalArgumentException, so a
                    // new setting type needs its own case here.
                    if (!(item instanceof AnswerMode)) {
                        throw new IllegalArgumentException();
                    }
                    change = model.changeAnswerModeUseCase.execute(configType, ((AnswerMode) item).answerMode);
                }
                changes.add(change);
            }
        }
        // ShowLoadingSubscriber passes TRUE to loadingLd when invoked; nothing in this method
        // passes FALSE.
        io.reactivex.rxjava3.core.Completable concatenated = io.reactivex.rxjava3.core.Completable.concat(changes).doOnSubscribe(new ShowLoadingSubscriber(model));
        Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(concatenated, new SettingSaveErrorCallback(model), new SettingSaveCompleteCallback(model));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model.compositeDisposable, "compositeDisposable"); model.compositeDisposable.add(disposable);
    }
}
