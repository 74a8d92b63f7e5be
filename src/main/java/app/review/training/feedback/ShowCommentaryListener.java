/*
 * Reacts to the fragment result that asks for a multiple-question item's commentary. It unpacks
 * the result view models, the voice state, the item descriptor and the item number from the
 * bundle. These are passed to the presenter's view through showMultipleQuestionResult. Any other
 * request key is ignored, and a missing list or descriptor throws IllegalArgumentException.
 */
package app.review.training.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.MultipleQuestionTorveRiaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCommentaryListener implements FragmentResultListener {

    /**
     * Fragment whose presenter, and through it the view, receives the unpacked result.
     */
    public final MultipleQuestionTorveRiaFragment fragment;

    public ShowCommentaryListener(MultipleQuestionTorveRiaFragment multipleQuestionTorveRiaFragment) {
        this.fragment = multipleQuestionTorveRiaFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        MultipleQuestionTorveRiaFragment multipleQuestionTorveRiaFragment = this.fragment;
        int i = MultipleQuestionTorveRiaFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(multipleQuestionTorveRiaFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (Intrinsics.areEqual(str, "requestKeyMultipleQuestionTrainingItemFragmentShowCommentary")) {
            ReviewFeedbackPresenter presenter = multipleQuestionTorveRiaFragment.getPresenter();
            // The list is required. If it is missing, the listener throws before reading anything
            // else from the bundle.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList("ResultKeyResultViewModels");
            if (parcelableArrayList != null) {
                // The voice state is optional. A null value is passed on to the view as is.
                TrainingVoiceStateViewModel trainingVoiceStateViewModel = (TrainingVoiceStateViewModel) bundle.getParcelable("resultKeyVoiceStateViewModel");
                Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
                if (parcelable != null) {
                    TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) parcelable;
                    // getInt returns 0 when the item-number key is absent, so a missing number
                    // goes undetected here.
                    int i2 = bundle.getInt("resultKeyItemNo");
                    Intrinsics.checkNotNullParameter(parcelableArrayList, "resultViewModels");
                    Intrinsics.checkNotNullParameter(trainingItemDescriptor, "currentItemDescriptor");
                    ReviewFeedbackView reviewFeedbackView = presenter.view;
                    // The presenter's view must be attached first, or an uninitialized-property
                    // exception is thrown.
                    if (reviewFeedbackView != null) {
                        reviewFeedbackView.showMultipleQuestionResult(parcelableArrayList, trainingVoiceStateViewModel, trainingItemDescriptor, i2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
    }
}
