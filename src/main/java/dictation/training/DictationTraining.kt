package dictation.training

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier.TrainingKindId
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import dictation.training.item.DictationTrainingItem

/**
 * ディクテーション(リスニング)トレーニング。
 */
class DictationTraining(
    id: TrainingKindId,
    name: String,
    description: String,
    directive: String,
    dictationTrainingItems: List<DictationTrainingItem>,
) : TrainingSectionContent<DictationTrainingItem>(
    id = id,
    name = name,
    description = description,
    directive = directive,
    items = dictationTrainingItems
)
