package app.reminder.databinding

import android.view.View
import android.widget.TextView

/**
 * Plain view holder for one day's bar of the learning progress graph
 * (view_learning_progress_graph_item), filled by LearningProgressGraphItemView.
 */
class LearningProgressGraphItemBinding(
    val root: View,
    val ratioBackgroundView: View,
    val ratioView: View,
    val timeTextView: TextView,
    val weekTextView: TextView,
    val zeroRatioView: View
)
