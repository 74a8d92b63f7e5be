/*
 * Holder for section header rows; headers bind no data.
 */
package app.lesson.listener

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SectionHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
