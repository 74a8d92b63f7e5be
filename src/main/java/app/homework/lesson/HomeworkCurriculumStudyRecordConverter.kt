package app.homework.lesson

/**
 * Supplies convertToDomainModel for curriculum study record responses.
 */
object HomeworkCurriculumStudyRecordConverter {
}
