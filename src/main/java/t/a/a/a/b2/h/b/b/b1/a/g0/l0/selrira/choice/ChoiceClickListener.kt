/*
 * Called with the tapped choice, and only from rows bound while unanswered.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel

interface ChoiceClickListener {

    fun onChoiceClicked(choice: ChoiceViewModel)
}
