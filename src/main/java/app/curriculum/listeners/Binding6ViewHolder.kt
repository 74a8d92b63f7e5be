package app.curriculum.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CurriculumGroupBinding

/**
 * Keeps the group binding so its views stay reachable after construction.
 */
class Binding6ViewHolder(val binding: CurriculumGroupBinding) :
    RecyclerView.ViewHolder(binding.root)
