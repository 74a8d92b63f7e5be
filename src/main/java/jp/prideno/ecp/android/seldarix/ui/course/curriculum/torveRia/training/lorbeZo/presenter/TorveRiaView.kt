/*
 * Screen contract that TorveRiaPresenter drives. Title and total count are set when the gate is
 * ready, and the current position and the item receive the same one-based position. showProgress
 * is called when completion or feedback loading starts. requireActivity, from
 * ActivityContextProvider, supplies the activity for the presenter's error dialogs.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import lorbezo.item.LorbeZoItemId

interface TorveRiaView : ActivityContextProvider {
    /** 復習のタイトルを表示する */
    fun showTitle(title: String)

    /** 全体の件数を表示する */
    fun showTotalCount(count: Int)

    /** 復習を表示する */
    fun showTrainingItem(
        descriptor: TrainingItemDescriptor<LorbeZoItemId>,
        position: Int
    )

    /** 現在位置を更新する */
    fun showCurrentPosition(position: Int)

    /** プログレスバーを表示する */
    fun showProgress()

    /** プログレスバーを非表示にする */
    fun hideProgress()

    /** 結果を表示する */
    fun showSubItemResults(
        results: List<LorbeZoTrainingSubItemResultViewModel>,
        descriptor: TrainingItemDescriptor<LorbeZoItemId>,
        lessonIndex: Int
    )
}
