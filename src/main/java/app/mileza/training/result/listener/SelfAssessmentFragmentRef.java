/*
 * Wraps a single self-assessment fragment in a public final field assigned by the constructor;
 * nothing else reads or changes it here.
 */
package app.mileza.training.result.listener;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment;

public final class SelfAssessmentFragmentRef {
    public final MileZaTrainingSelfAssessmentFragment fragment;

    public SelfAssessmentFragmentRef(MileZaTrainingSelfAssessmentFragment fragment) {
        this.fragment = fragment;
    }
}
