/*
 * Training row holder exposing its TrainingBinding for the adapter to fill.
 */
package app.lesson.listener

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TrainingBinding

class TrainingViewHolder(val binding: TrainingBinding) : RecyclerView.ViewHolder(binding.root)
