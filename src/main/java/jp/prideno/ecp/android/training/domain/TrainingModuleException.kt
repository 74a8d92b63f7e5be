/*
 * Lists the training module's errors as one sealed hierarchy, so handlers can match each
 * missing-data or state case by type. Most subclasses carry no message and pass the null default
 * up to EcpException.
 */
package jp.prideno.ecp.android.training.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

sealed class TrainingModuleException(message: String? = null) : EcpException(message) {

    /**
     * The no-argument form leaves the message null, and the second form passes a possibly null
     * message up.
     */
    class NotFoundTraining : TrainingModuleException {
        constructor()

        constructor(message: String?) : super(message)
    }

    class IllegalStateMismatchTrainingType : TrainingModuleException()

    class NotFoundTrainingItemSessionTimeRecord : TrainingModuleException()

    class NotFoundLesson : TrainingModuleException {
        constructor()
        constructor(message: String?) : super(message)
    }

    class NotFoundTrainingItem : TrainingModuleException()

    /**
     * Unlike its siblings, this case requires a non-null message.
     */
    class NotFoundCategory(message: String) : TrainingModuleException(message)

    class NotSupportedCompositionPart protected constructor() : TrainingModuleException()

    class NotFoundLorbeZoTrainingItem : TrainingModuleException()
    class NotFoundLorbeZoTrainingItemSentenceFragment : TrainingModuleException()
    class NotFoundMultipleQuestionTrainingItem : TrainingModuleException()
    class NotFoundLessonGroup : TrainingModuleException()
    class NotFoundTorveRia : TrainingModuleException()
    class NotFoundHomework protected constructor() : TrainingModuleException()
    class NotEnrolled : TrainingModuleException()
    class NotCompleted : TrainingModuleException()
}
