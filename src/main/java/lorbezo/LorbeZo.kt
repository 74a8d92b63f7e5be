package lorbezo

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import lorbezo.item.LorbeZoItem

/**
 * Long sentence blank section: it passes its items straight to TrainingSectionContent and, like
 * lecture training, has no retry promotion or tutorial movie.
 */
class LorbeZo(

    /**
     * The identifier of a long sentence blank.
     */
    id: TrainingIdentifier.TrainingTypeLorbeZo,

    /**
     * The name of a long sentence blank.
     */
    name: String,

    /**
     * The description of a long sentence blank.
     */
    description: String,

    /**
     * The directive text of a long sentence blank.
     */
    directive: String,

    /**
     * The items of the long sentence blank.
     */
    lorbeZoTrainingItems: List<LorbeZoItem>

) : TrainingSectionContent<LorbeZoItem>(
    id = id,
    name = name,
    description = description,
    directive = directive,
    items = lorbeZoTrainingItems
)
