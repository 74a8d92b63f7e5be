/*
 * Binds each page of the score graph by handing that page's bars to the page's nested
 * RecyclerView. Every bind creates a new ScoreBarAdapter, so each page has its own bar holders and
 * its own pulseAnimators map.
 */
package app.toeic.scoregraph.bar

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.ToeicScoreGraphRecyclerBinding
import app.score.item.listeners.GraphPageViewHolder
import app.ui.diff.ItemDiffCallback
import jp.studysapurienglish.everyday.R

class ScoreGraphAdapter :
    ListAdapter<GraphPageViewHolder.GraphPageItem, GraphPageViewHolder>(
        ItemDiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphPageViewHolder =
        GraphPageViewHolder(
            binding = DataBindingUtil.inflate<ToeicScoreGraphRecyclerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_toeic_score_graph,
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: GraphPageViewHolder, position: Int) {
        getItem(position)
            .let {
                val recycler = holder.binding.recyclerView
                // The page item drives the arrow visibilities; executePendingBindings at the end
                // applies it at once.
                holder.binding.setItem(it)

                // The adapter is built fresh on every bind instead of being reused, so no bar
                // holder carries state over from a page this holder showed before.
                ScoreBarAdapter()
                    .apply {
                        submitList(it.scoreList)
                    }
                    .let {
                        // ページごとに新しいアダプターを設定
                        recycler.adapter = it
                    }
            }

        holder.binding.executePendingBindings()
    }
}
