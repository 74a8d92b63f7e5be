/*
 * Shows the score screen as one list of four row kinds: best score, graph pager, add banner and
 * individual scores. getItemViewType maps each item class to a number from 0 to 3.
 * onCreateViewHolder inflates the matching layout and wires click callbacks once per holder.
 * onBindViewHolder pushes the item at the position into that holder's binding. The two constructor
 * callbacks reach the add banner and each score's edit button.
 */
package app.score.item.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseToeicScoreAddBinding
import app.binding.BaseToeicScoreBinding
import app.binding.ToeicScoreItemBinding
import app.binding.ViewPagerBinding
import app.toeic.scoregraph.bar.ScoreGraphAdapter
import app.ui.diff.ItemDiffCallback
import jp.studysapurienglish.everyday.R
import androidx.recyclerview.widget.ListAdapter

class ToeicScoreAdapter(
    private val onClickEditScore: (ScoreViewHolder.ScoreItem) -> Unit,
    private val onClickAddBanner: () -> Unit
) : ListAdapter<ToeicScoreItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

  /**
   * Any other ToeicScoreItem subclass throws here, naming its class.
   */
  override fun getItemViewType(position: Int): Int {
    return when (currentList[position]) {
      // ベストスコア
      is BestScoreViewHolder.BestScoreItem -> 0
      // スコアグラフ
      is GraphViewPagerViewHolder.GraphViewPagerItem -> 1
      // スコア追加ボタン
      is AddBannerViewHolder.AddBannerItem -> 2
      // スコア
      is ScoreViewHolder.ScoreItem -> 3
      else -> throw IllegalArgumentException(
          "not supported view holder item:"
          + currentList[position].javaClass.canonicalName
      )
    }
  }

  override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int
  ) {
    // Dispatches on holder type and then casts the item; the casts hold only because
    // getItemViewType and onCreateViewHolder pair each item class with its own holder.
    if (holder is BestScoreViewHolder) {
      val bestScoreItem = currentList[position] as BestScoreViewHolder.BestScoreItem
      holder.binding.setStats(bestScoreItem)
      // executePendingBindings applies the new values right away instead of on the next frame.
      holder.binding.executePendingBindings()
    } else if (holder is GraphViewPagerViewHolder) {
      val graphItem = currentList[position] as GraphViewPagerViewHolder.GraphViewPagerItem
      // 最後のページを表示する
      holder.binding.pager.run {
        // A fresh ScoreGraphAdapter is made on every bind and given the page list. The pager then
        // jumps without a smooth scroll to itemCount - 1, so with 3 pages it lands on index 2, the
        // last page.
        adapter = ScoreGraphAdapter()
            .apply {
              submitList(graphItem.pageList)
            }
        (adapter as ScoreGraphAdapter).itemCount.let { lastIndex ->
          setCurrentItem(lastIndex - 1, false)
        }
      }
    } else if (holder is AddBannerViewHolder) {
      // NOP
    } else if (holder is ScoreViewHolder) {
      val scoreItem = currentList[position] as ScoreViewHolder.ScoreItem
      holder.run {
        binding.setScoreItem(scoreItem)
        binding.executePendingBindings()
      }
    } else {
      // A holder of any other type throws.
      throw IllegalArgumentException("not supported view holder:${holder}")
    }
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      // Each case inflates without attaching to parent, since RecyclerView adds the view itself.
      0 -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: BaseToeicScoreBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_toeic_score_best,
            parent,
            false)
        BestScoreViewHolder(
            binding)
      }
      1 -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewPagerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_toeic_score_graph_view_pager,
            parent,
            false)
        GraphViewPagerViewHolder(
            binding)
      }
      2 -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: BaseToeicScoreAddBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_toeic_score_add_banner,
            parent,
            false)
        AddBannerViewHolder(
            binding).apply {
          // Listeners are set here, once per holder, not on every bind.
          binding.root.setOnClickListener(AddBannerClickListener(onClickAddBanner))
        }
      }
      3 -> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ToeicScoreItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_toeic_score_item,
            parent,
            false)
        ScoreViewHolder(binding).apply {
          // The edit listener gets this holder along with the callback.
          binding.editButton.setOnClickListener(
              ScoreEditClickListener(
                  this,
                  onClickEditScore
              )
          )
        }
      }
      else -> throw IllegalArgumentException("not supported viewType:${viewType}")
    }
  }
}
