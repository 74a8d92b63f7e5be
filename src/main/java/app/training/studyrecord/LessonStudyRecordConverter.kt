/*
 * Turns a lesson study-record JSON payload into the domain LessonStudyRecord. Each training
 * entry's type code is matched to an ExerciseType, and that type picks the TrainingIdentifier
 * wrapper for the training id. Entries whose type has no wrapper are dropped. Missing optional
 * numbers default to zero, and unmatched status codes fall back to ReviewRecordStatus.Unknown, so
 * these gaps do not stop the conversion.
 */
package app.training.studyrecord

import app.curriculum.lessongroup.lesson.Lesson
import app.curriculum.lessongroup.lesson.LessonExternalLink
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.LessonSummary
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import t.a.a.a.training.content.ExerciseType
import app.training.json.LessonStudyRecordJson
import app.training.study.TrainingStudyRecord
import lesson.result.ReviewRecordStatus
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord

object LessonStudyRecordConverter {
    /**
     * Builds the list of training records first, then the lesson-level record around it. Both use
     * the same status lookup by statusCode.
     */
    fun convertToDomainModel(json: LessonStudyRecordJson): LessonStudyRecord {
        // mapNotNull removes the entries that resolve to null, so the output can be shorter than
        // the input. For example, three items whose codes match SPELL, an unmatched code and
        // WRITING produce two records. The unmatched code becomes UNKNOWN and falls to the else
        // branch. If two ExerciseType values share a code, find takes the first one declared.
        val trainingStudyRecords = json.trainingStudyRecords.items
            .mapNotNull { result ->
                result.training.trainingType
                    .let { trainingType ->
                        ExerciseType.values().find { type -> type.code == trainingType } ?: ExerciseType.UNKNOWN
                    }
                    .let { exerciseType ->
                        when (exerciseType) {
                            // Every branch wraps the same result.training.id. Only the wrapper
                            // type carries the exercise kind.
                            ExerciseType.SKIT_QUIZ ->
                                TrainingIdentifier.ExerciseIdentityValue(result.training.id)

                            // DICTATION and DIALOGUE_CHECK_COMPOSITION both map to TrainingKindId,
                            // so that wrapper alone cannot tell the two types apart.
                            ExerciseType.DICTATION ->
                                TrainingIdentifier.TrainingKindId(result.training.id)

                            ExerciseType.READ_AND_LOOK_UP ->
                                TrainingIdentifier.LessonId(result.training.id)

                            // DIALOGUE_CHECK maps to FillBlankExerciseId, while its composition
                            // variant maps to TrainingKindId.
                            ExerciseType.DIALOGUE_CHECK ->
                                TrainingIdentifier.FillBlankExerciseId(result.training.id)

                            ExerciseType.MULTIPLE_QUESTION ->
                                TrainingIdentifier.MultipleQuestionUnitId(result.training.id)

                            ExerciseType.PHOTO_DRAWING ->
                                TrainingIdentifier.BrateNexUnitId(result.training.id)

                            ExerciseType.KEYPHRASE ->
                                TrainingIdentifier.TrainingTypeKeyphrase(result.training.id)

                            // Caldenix trainings are wrapped as TrainingTypeExternal.
                            ExerciseType.CALDENIX ->
                                TrainingIdentifier.TrainingTypeExternal(result.training.id)

                            ExerciseType.LECTURE ->
                                TrainingIdentifier.TrainingTypeLecture(result.training.id)

                            ExerciseType.SPELL ->
                                TrainingIdentifier.TrainingTypeSpell(result.training.id)

                            ExerciseType.SHADOWING ->
                                TrainingIdentifier.TrainingTypeShadowing(result.training.id)

                            ExerciseType.SPEAKING ->
                                TrainingIdentifier.TrainingTypeSpeaking(result.training.id)

                            ExerciseType.SHORT_SENTENCE_BLANK ->
                                TrainingIdentifier.TrainingTypeSelriRaBlank(result.training.id)

                            ExerciseType.LONG_SENTENCE_BLANK ->
                                TrainingIdentifier.TrainingTypeLorbeZo(result.training.id)

                            ExerciseType.WRITING ->
                                TrainingIdentifier.TrainingTypeWriting(result.training.id)

                            ExerciseType.SPEED_READ_ALOUD ->
                                TrainingIdentifier.TrainingTypeMileZa(result.training.id)

                            ExerciseType.DIALOGUE_CHECK_COMPOSITION ->
                                TrainingIdentifier.TrainingKindId(result.training.id)

                            // Any ExerciseType not listed here yields null, and its entry is
                            // dropped. A new type therefore needs its own branch to appear in the
                            // result.
                            ExerciseType.RESPONSE ->
                                TrainingIdentifier.TrainingTypeResponse(result.training.id)

                            // Types without an identifier (including UNKNOWN) are skipped
                            else -> null
                        }
                    }
                    .let { trainingIdentifier ->
                        trainingIdentifier
                            ?.let { id ->
                                TrainingStudyRecord(
                                    trainingId = id,
                                    studyCount = result.studyCount.toInt(),
                                    bestCorrectAnswerRate = (result.bestCorrectAnswerRate ?: 0.0).toDouble(),
                                    totalElapsedTime = result.totalElapsedTime?.toLong() ?: 0L,
                                    lastStudiedAt = (result.lastStudiedAt ?: 0L).toLong(),
                                    reviewRecordStatus = ReviewRecordStatus.values().find { status ->
                                        status.statusCode == result.reviewRecordStatus
                                    } ?: ReviewRecordStatus.Unknown
                                )
                            }
                    }
            }

            // The lesson fields are copied across with a few changes. lessonNumber becomes
            // subtitle, and hasTextItem becomes isOptional. Next and previous ids are wrapped in
            // LessonId only when present. externalLink stays null when the JSON has no link
            // object. The top-level lastStudiedAt defaults to 0 when absent, but totalElapsedTime
            // is read without a fallback.
            return LessonStudyRecord(
                trainingStudyRecords = trainingStudyRecords,
                reviewRecordStatus = ReviewRecordStatus.values().find { status ->
                    status.statusCode == json.reviewRecordStatus
                } ?: ReviewRecordStatus.Unknown,
                totalElapsedTime = json.totalElapsedTime.toLong(),
                lastStudiedAt = json.lastStudiedAt ?: 0L,
                lesson = json.lesson.let { lesson ->
                    Lesson(
                        id = LessonId(lesson.id),
                        name = lesson.name,
                        subtitle = lesson.lessonNumber,
                        isFree = lesson.isFree,
                        nextLessonId = lesson.nextLessonId?.let { id -> LessonId(id) },
                        previousLessonId = lesson.prevLessonId?.let { id -> LessonId(id) },
                        lessonSummary = LessonSummary(
                            imageUrl = lesson.imageUrl,
                            description = lesson.description
                        ),
                        externalLink = lesson.lessonExternalLinkJson?.let { external ->
                            LessonExternalLink(
                                text = external.text,
                                linkUrl = external.linkUrl
                            )
                        },
                        isOptional = lesson.hasTextItem
                    )
                },
                hasMastered = json.hasMastered
            )
    }
}
