package app.seldarix.ui.readandlookup

import app.commentary.item.CompositionItem

/**
 * Read and Look Up トレーニングの問題を表すクラス
 *
 * @param trainingTitle トレーニングのタイトル
 * @param questionItems 問題文
 * @param hintItems ヒント
 */
data class ReadAndLookUpTrainingQuestion(
    val trainingTitle: String,
    val questionItems: List< CompositionItem>,
    val hintItems: List<CompositionItem>
)
