package app.lesson.listener;

import android.os.Bundle;

import d1.n.c.j;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment;

import y0.n.c.z;

public final class FinishForceResultListener implements z {
    public final TrainingFragment fragment;

    public FinishForceResultListener(TrainingFragment trainingFragment) {
        this.fragment = trainingFragment;
    }

    @Override
    public final void a(String str, Bundle bundle) {
        TrainingFragment trainingFragment = this.fragment;
        int i = TrainingFragment.classInitMarker;
        j.e(trainingFragment, "this$0");
        j.e(str, "requestKey");
        j.e(bundle, "$noName_1");
        // Only this request key finishes the training. Other keys are ignored, and the bundle is
        // never read.
        if (j.a(str, "requestKeyTrainingItemFragmentFinishForce")) {
            trainingFragment.finishForce();
        }
    }
}
