/*
 * Turns a list of TOEIC scores into the rows posted to ToeicScoreViewModel, in display order: a
 * best-score card, a paged bar graph, a banner, then one row per score. For a non-empty list,
 * emptyViewVisibilityLd is posted GONE first and then toeicScoreListLd gets the rows. For an empty
 * list only VISIBLE is posted, and toeicScoreListLd keeps whatever it held before. Every update
 * goes through LiveData.postValue, so invoke may be called off the main thread.
 */
package app.score.item.listeners

import android.view.View
import app.toeic.model.ToeicScore
import app.toeic.scoregraph.bar.ScoreBarViewHolder.BarItem
import app.ui.diff.ListItem
import java.time.format.DateTimeFormatter
import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel

/**
 * Implements the function type (List<ToeicScore>) -> Unit, so an instance can be passed wherever
 * such a callback is expected.
 */
class ScoreGraphItemsMapper(
    private val viewModel: ToeicScoreViewModel
) : (List<ToeicScore>) -> Unit {

    override fun invoke(scores: List<ToeicScore>) {
        // Filled only inside the non-empty branch; the order of the add calls below is the order
        // the rows are shown in.
        val items = mutableListOf<ToeicScoreItem>()
        // takeIf turns an empty list into null, which skips the mapping and sends control to the
        // elvis branch at the end.
        scores.filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.let { list ->
                // 最大、最小を算出
                val maxScore = list.maxOf { it.totalScore }
                // The min and max cover every score, including those without an id, and all
                // BarItems share them, so the bars are scaled to one common range.
                val minScore = list.minOf { it.totalScore }

                // 表示本数
                val displayNum = if (6 < list.size) 6 else list.size
                // ベストスコア
                val bestScoreItem = list.maxByOrNull { it.totalScore }
                    ?.let {
                        // maxByOrNull keeps the first score with the highest total, so on a tie
                        // the card shows the earliest one in list order, while isBestScore below
                        // marks every tied bar.
                        BestScoreViewHolder.BestScoreItem(
                            totalScore = it.totalScore.toString(),
                            testDate = it.testDate.format(DateTimeFormatter.ofPattern("yyyy/MM")),
                            listeningScore = it.listeningScore.toString(),
                            readingScore = it.readingScore.toString(),
                        )
                    }
                    ?: return@let null
                // スコアーグラフ用
                val scoreGraphItem = list.mapIndexedNotNull { index, toeicScore ->
                    toeicScore.toeicScoreId?.let { scoreId ->
                        BarItem(
                            toeicScoreId = scoreId,
                            score = toeicScore.totalScore,
                            minScore = minScore,
                            maxScore = maxScore,
                            nextScore = list.getOrNull(index + 1)?.totalScore,
                            beforeScore = list.getOrNull(index - 1)?.totalScore,
                            isBestScore = toeicScore.totalScore == maxScore,
                            testDate = toeicScore.testDate,
                            displayNum = displayNum,
                            bestRippleDotVisible = if (toeicScore.totalScore == maxScore) View.VISIBLE else View.GONE
                        )
                    }
                }.chunked(6).let { list ->
                    list.let {
                        // Bars without an id are dropped before the split into pages of six. With
                        // 8 bars, the pages hold 6 and 2; page 0 shows only the next arrow and
                        // page 1 only the before arrow. nextScore and beforeScore are read from
                        // the full list, so the last bar of one page still has a neighbour on the
                        // next page.
                        GraphViewPagerViewHolder.GraphViewPagerItem(
                            pageList = list.mapIndexed { index, pageItems ->
                                GraphPageViewHolder.GraphPageItem(
                                    scoreList = pageItems,
                                    isNextVisible =
                                    if (list.getOrNull(index + 1) == null) View.GONE else View.VISIBLE,
                                    isBeforeVisible =
                                    if (list.getOrNull(index - 1) == null) View.GONE else View.VISIBLE,
                                )
                            }
                        )
                    }
                }

                items.add(bestScoreItem)
                items.add(scoreGraphItem)
                items.add(AddBannerViewHolder.AddBannerItem)
                // Score rows skip entries whose toeicScoreId is null, just as the bars do.
                items.addAll(list
                    .mapNotNull {
                        it.toeicScoreId?.let { id ->
                            ScoreViewHolder.ScoreItem(
                                id = id,
                                testDate = it.testDate,
                                totalScore = it.totalScore.toString(),
                                readingScore = it.readingScore.toString(),
                                listeningScore = it.listeningScore.toString(),
                            )
                        }
                    })
            }
            ?.let {
                // 空データビュー非表示
                viewModel.emptyViewVisibilityLd.postValue(View.GONE).let {
                    // リストデータマッピング
                    viewModel.toeicScoreListLd.postValue(items)
                }
            }
            ?: let {
                // Reached only for an empty list; no row list is posted here.
                viewModel.emptyViewVisibilityLd.postValue(View.VISIBLE)
            }
    }
}
