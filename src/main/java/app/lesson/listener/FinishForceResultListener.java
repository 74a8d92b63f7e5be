/*
 * Receives fragment results for a training fragment and calls its finishForce only when the
 * request key equals "requestKeyTrainingItemFragmentFinishForce"; the contents of the result
 * bundle are never read.
 */
package app.lesson.listener;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment;

import androidx.fragment.app.FragmentResultListener;

public final class FinishForceResultListener implements FragmentResultListener {
    public final TrainingFragment fragment;

    public FinishForceResultListener(TrainingFragment trainingFragment) {
        this.fragment = trainingFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        TrainingFragment trainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(trainingFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        // The bundle is unused, but it must still be non-null or this check throws.
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        // Results with any other request key reach this listener and are silently ignored.
        if (Intrinsics.areEqual(str, "requestKeyTrainingItemFragmentFinishForce")) {
            trainingFragment.finishForce();
        }
    }
}
