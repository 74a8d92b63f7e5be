/*
 * Row holder keeping the ModelTextBinding that the adapter assigns a link model to.
 */
package app.lesson.listener

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ModelTextBinding

class LessonExternalLinkViewHolder(val binding: ModelTextBinding) : RecyclerView.ViewHolder(binding.root)
