package lecture

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import lecture.item.LectureItem

/**
 * Lecture training is plain section content, with no retry promotion or tutorial movie, only a
 * name, texts and LectureItem entries.
 */
class LectureTraining(

    /**
     * The identifier of a lecture training.
     */
    id: TrainingIdentifier.TrainingTypeLecture,

    /**
     * The name of a lecture training.
     */
    name: String,

    /**
     * The description of a lecture training.
     */
    description: String,

    /**
     * The directive text of a lecture training.
     */
    directive: String,

    /**
     * The items of the lecture training.
     */
    lectureTrainingItems: List<LectureItem>

) : TrainingSectionContent<LectureItem>(
    id = id,
    name = name,
    description = description,
    directive = directive,
    items = lectureTrainingItems
)
