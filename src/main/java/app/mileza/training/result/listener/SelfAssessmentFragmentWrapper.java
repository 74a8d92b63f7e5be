/*
 * Keeps one self-assessment fragment in a final public field, fixed when the object is built and
 * never reassigned, with no methods.
 */
package app.mileza.training.result.listener;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment;

public final class SelfAssessmentFragmentWrapper {
    public final MileZaTrainingSelfAssessmentFragment fragment;

    public SelfAssessmentFragmentWrapper(MileZaTrainingSelfAssessmentFragment fragment) {
        this.fragment = fragment;
    }
}
