/*
 * A view holder for the static description row, with no binding logic.
 */
package app.mileza.playback.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelfAssessmentDescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
