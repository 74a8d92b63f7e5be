/*
 * Pairs two IndexChoiceWithAnswerResultDrawableStateView references passed in by the caller as
 * firstChoice and secondChoice. It does no view lookup or inflation, so the caller decides which
 * view fills each slot.
 */
package app.databinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.IndexChoiceWithAnswerResultDrawableStateView;

public final class TwoIndexChoiceBinding {

    public final IndexChoiceWithAnswerResultDrawableStateView firstChoice;

    public final IndexChoiceWithAnswerResultDrawableStateView secondChoice;

    public TwoIndexChoiceBinding(
            IndexChoiceWithAnswerResultDrawableStateView firstChoice,
            IndexChoiceWithAnswerResultDrawableStateView secondChoice) {
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
    }

}
