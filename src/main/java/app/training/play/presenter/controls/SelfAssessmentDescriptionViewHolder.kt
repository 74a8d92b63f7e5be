/*
 * Holder for the static description row; it binds no data and keeps no state.
 */
package app.training.play.presenter.controls

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelfAssessmentDescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
