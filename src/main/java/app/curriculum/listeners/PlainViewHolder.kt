package app.curriculum.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a bare view and keeps no binding reference for later lookups.
 */
class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)
