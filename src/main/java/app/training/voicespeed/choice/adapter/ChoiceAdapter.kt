/*
 * Renders a fixed list of choices as ChoiceView rows, each showing a symbol or give-up label and
 * its selected, give-up, answered and correct flags. While answered is false each row gets a click
 * handler; once it is true, rebound rows lose it and show the answered state. Both answered and
 * listener are only read when rows are bound or created, so changes need a rebind to show.
 */
package app.training.voicespeed.choice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoicePair
import jp.prideno.ecp.android.seldarix.ui.viewparts.ChoiceView
import jp.studysapurienglish.everyday.R

class ChoiceAdapter(context: Context, private val choices: List<ChoiceViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var listener: ChoiceClickListener? = null
  private val inflater = LayoutInflater.from(context)
  var answered: Boolean = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Captured per holder, so assigning listener after rows exist does not reach them.
    val listener = listener
    val view = inflater.inflate(R.layout.view_photo_drawing_training_choice, parent, false)
    val choiceView = view as ChoiceView
    // The same view fills both slots: first becomes the row root, second is what binding updates.
    val choicePair = ChoicePair(choiceView, choiceView)
    return ChoiceViewHolder(listener, choicePair)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as ChoiceViewHolder
    val choice = choices[position]
    val answered = answered
    val choiceView = viewHolder.binding.second
    choiceView.setChoiceText(choice.body)
    if (answered) {
      viewHolder.itemView.setOnClickListener(null)
    } else {
      viewHolder.itemView.setOnClickListener(ItemHolderClickListener(viewHolder, choice))
    }
    viewHolder.binding.second.isSelected = choice.isSelected
    viewHolder.binding.second.setIsGiveUp(choice.isGiveUp)
    viewHolder.binding.second.setIsAnswered(answered)
    viewHolder.binding.second.setIsCorrect(choice.isCorrect)
  }

  override fun getItemCount(): Int {
    return choices.size
  }
}
