/*
 * Holds one final reference to a self-assessment fragment, set once in the constructor and exposed
 * as a public field, with no behavior of its own.
 */
package app.mileza.training.result.listener;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment;

public final class SelfAssessmentFragmentHolder {
    public final MileZaTrainingSelfAssessmentFragment fragment;

    public SelfAssessmentFragmentHolder(MileZaTrainingSelfAssessmentFragment fragment) {
        this.fragment = fragment;
    }
}
