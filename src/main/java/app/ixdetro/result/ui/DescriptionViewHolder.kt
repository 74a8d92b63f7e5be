/*
 * Plain holder for the one description row shown above the result rows.
 */
package app.ixdetro.result.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view)
