/*
 * Binds the give-up row, putting its label, click handling and its selected, give-up, answered and
 * correct states on one ChoiceView.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoChoiceViewsBinding
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel

class GiveUpChoiceViewHolder(
        val binding: TwoChoiceViewsBinding
) : RecyclerView.ViewHolder(binding.firstChoice) {

    fun setData(viewModel: ChoiceViewModel, answered: Boolean, listener: ChoiceClickListener?) {
        binding.secondChoice.setChoiceText(viewModel.bodyEn)
        // 回答済みなら選択できないようにする
        if (answered) {
            // The handler must be removed because holders are reused, and a handler left from an
            // earlier unanswered bind would keep accepting taps.
            itemView.setOnClickListener(null)
        } else {
            itemView.setOnClickListener { listener?.onChoiceClicked(viewModel) }
        }
        binding.secondChoice.isSelected = viewModel.isSelected
        binding.secondChoice.setIsGiveUp(viewModel.isGiveUp)
        binding.secondChoice.setIsAnswered(answered)
        binding.secondChoice.setIsCorrect(viewModel.isCorrect)
    }
}
