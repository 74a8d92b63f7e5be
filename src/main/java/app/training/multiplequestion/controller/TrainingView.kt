/*
 * Screen contract for a multiple-question training. The presenter and its actions use it to set
 * the title, total count and current number and to show items. Through ActivityContextProvider the
 * view also supplies the activity that error dialogs are shown on.
 */
package app.training.multiplequestion.controller

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.result.MultipleQuestionTrainingSubItemResultViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel

/**
 * setCurrentTrainingNo and showItem receive the same number computed in showNextItem, which is the
 * index plus one.
 */
interface TrainingView : ActivityContextProvider {

    /**
     * トレーニング結果を表示する
     *
     * @param results 1問のトレーニング結果
     * @param voiceState 発話状態
     */
    fun showResults(
        results: List<MultipleQuestionTrainingSubItemResultViewModel>,
        voiceState: TrainingVoiceStateViewModel?,
        item: TrainingItemDescriptor<MonologueId>,
        number: Int
    )

    /** ローディング表示をする */
    fun showProgress()

    /** ローディング表示を消す */
    fun dismissProgress()

    /** 任意のメッセージを表示する */
    fun setTitle(title: CharSequence)

    /** 問題の総数を表示する */
    fun setNumOfTrainings(numOfTrainings: Int)

    /** 問題の現在の番号を表示する */
    fun setCurrentTrainingNo(currentTrainingNo: Int)

    /** トレーニングの1問を表示する */
    fun showItem(item: TrainingItemDescriptor<MonologueId>, number: Int)
    fun finishOnBackButtonExit()
}
