package app.training.lorbezo.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IndexChoiceBinding3

/**
 * In ChoiceAdapter both binding fields hold the same IndexChoiceView, so this is the root view.
 */
class ChoiceViewHolder(val binding:IndexChoiceBinding3) : RecyclerView.ViewHolder(binding.firstChoice)
