package app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item

import lecture.resource.MovieResource
import lecture.resource.PdfResource

/**
 * The document of one lecture item: a PDF, a movie, or both may be missing.
 */
data class LectureItemInfo(val pdf: PdfResource?, val movie: MovieResource?)
