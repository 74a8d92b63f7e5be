/*
 * Listens for the lesson download dialog's fragment result and passes the lesson id on only when
 * the dialog reports success. Results under any other request key, or without the success key, are
 * ignored.
 */
package app.download.viewmodel.lesson

import android.os.Bundle
import app.curriculum.lessongroup.lesson.LessonId
import androidx.fragment.app.FragmentResultListener

/**
 * ダイアログを閉じる時の結果を受け取るリスナーです
 */
class DismissResultListener(private val onDismissDialogWithSuccess: (LessonId) -> Unit) :
    FragmentResultListener {

  override fun onFragmentResult(
      requestKey: String,
      result: Bundle
  ) {
    // When the success key is absent, no callback runs.
    if (requestKey != "requestKeyLessonDownloadDialog" ||
        result.containsKey("resultKeySuccessLessonIdLessonDownloadDialog").not()
    ) {
      return
    }

    onDismissDialogWithSuccess(
        result.getSerializable("resultKeySuccessLessonIdLessonDownloadDialog") as LessonId
    )
  }

}
