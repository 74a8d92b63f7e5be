/*
 * Binds a numbered choice row, showing its number beside the English text. It sets click handling
 * and the selected, give-up, answered and correct states on that same view.
 */
package t.a.a.a.b2.h.b.b.b1.a.g0.l0.selrira.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoIndexChoiceBinding
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.choice.ChoiceViewModel

class IndexChoiceViewHolder(
        val binding: TwoIndexChoiceBinding
): RecyclerView.ViewHolder(binding.firstChoice) {

    fun setData(position: Int, viewModel: ChoiceViewModel, answered: Boolean, listener: ChoiceClickListener?) {
        // 番号は1始まり
        binding.secondChoice.setChoice(position + 1, viewModel.bodyEn)
        binding.secondChoice.isSelected = viewModel.isSelected
        // 回答済みなら選択できないようにする
        if (answered) {
            // Cleared because a reused holder may still carry a handler from an unanswered bind,
            // which would keep accepting taps.
            itemView.setOnClickListener(null)
        } else {
            itemView.setOnClickListener { listener?.onChoiceClicked(viewModel) }
        }
        binding.secondChoice.isSelected = viewModel.isSelected
        binding.secondChoice.isGiveUp = viewModel.isGiveUp
        binding.secondChoice.isAnswered = answered
        binding.secondChoice.isCorrect = viewModel.isCorrect
    }
}
