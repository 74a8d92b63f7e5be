/*
 * Handles the result that asks the training screen to show commentary for an item. It pulls the
 * result view models, an optional voice state, the item descriptor and the item number from the
 * bundle. It then passes all four to the presenter's view through showResults. The results list
 * and the descriptor are required, and if either is missing an IllegalArgumentException is thrown;
 * a missing voice state is passed on as null.
 */
package app.training.multiplequestion.controller;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;

import androidx.fragment.app.FragmentResultListener;

public final class ResultListener implements FragmentResultListener {
    public final MultipleQuestionTrainingFragment fragment;


    public ResultListener(MultipleQuestionTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Any other request key is ignored.
        if (Intrinsics.areEqual((Object) str, (Object) "requestKeyMultipleQuestionTrainingItemFragmentShowCommentary")) {
            TrainingPresenter presenter = this.fragment.getPresenter();
            Object obj = bundle.getParcelableArrayList("ResultKeyResultViewModels");
            // The list is checked before the descriptor, so if both are absent the exception comes
            // from the outer branch.
            if (obj != null) {
                ArrayList arrayList = (ArrayList) obj;
                // No null check here: the voice state may be absent and reaches showResults as
                // null.
                TrainingVoiceStateViewModel trainingVoiceStateViewModel = (TrainingVoiceStateViewModel) bundle.getParcelable("resultKeyVoiceStateViewModel");
                Object obj2 = bundle.getParcelable("resultKeyTrainingItemDescriptor");
                if (obj2 != null) {
                    TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) obj2;
                    // Bundle.getInt returns 0 when the key is absent, so a missing item number
                    // shows up as item 0 rather than failing.
                    int i = bundle.getInt("resultKeyItemNo");
                    Intrinsics.checkNotNullParameter(arrayList, "resultViewModels");
                    Intrinsics.checkNotNullParameter(trainingItemDescriptor, "currentItemDescriptor");
                    TrainingView view = presenter.view;
                    // view is late-initialized; a result that arrives before it is set throws
                    // UninitializedPropertyAccessException.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.showResults(arrayList, trainingVoiceStateViewModel, trainingItemDescriptor, i);
                    return;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
