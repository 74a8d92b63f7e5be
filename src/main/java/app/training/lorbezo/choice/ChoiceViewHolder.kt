/*
 * Holds one choice row's binding and uses the binding's firstChoice as its item view.
 */
package app.training.lorbezo.choice

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewLongSentenceBlankTrainingChoiceBinding

class ChoiceViewHolder(val binding:ViewLongSentenceBlankTrainingChoiceBinding) : RecyclerView.ViewHolder(binding.firstChoice)
