/*
 * Maps a lecture item to the document view state: a movie reference, a PDF path and the visibility
 * each one implies.
 */
package app.seldarix.presenter

import android.view.View
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.LectureItemInfo as PushItem

data class DocumentViewModel(
    @JvmField val movieReferenceId: String?,
    val pdfPath: String?
) {
    /**
     * The PDF takes precedence. For example, with both a reference and a path set, the movie is
     * GONE and the PDF is VISIBLE.
     */
    val movieVisibility = if (!pdfPath.isNullOrBlank() || movieReferenceId.isNullOrBlank()) View.GONE else View.VISIBLE
    val pdfVisibility = if (pdfPath.isNullOrBlank()) View.GONE else View.VISIBLE
}

internal fun PushItem.toViewModel() = DocumentViewModel(
    movieReferenceId = movie?.referenceId?.rawValue,
    pdfPath = pdf?.path
)
