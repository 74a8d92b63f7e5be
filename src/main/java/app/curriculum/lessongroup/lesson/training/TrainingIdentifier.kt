/*
 * Closed set of string-wrapped identifier kinds for training content; the subclass tells which
 * kind of training or unit a raw value identifies, and TrainingSectionContent accepts any of them
 * as its ID.
 */
package app.curriculum.lessongroup.lesson.training

import app.room.model.ValueObject

/**
 * Sealed, so a when over these subclasses can be exhaustive; every subclass only forwards its
 * string to ValueObject.
 */
sealed class TrainingIdentifier(value: String) : ValueObject<String>(value) {
    class ExerciseIdentityValue(value: String) : TrainingIdentifier(value)
    class TrainingTypeId(value: String) : TrainingIdentifier(value)
    class TrainingKindId(value: String) : TrainingIdentifier(value)
    class TrainingTypeKeyphrase(value: String) : TrainingIdentifier(value)
    class TrainingTypeLecture(value: String) : TrainingIdentifier(value)
    class TrainingTypeLorbeZo(value: String) : TrainingIdentifier(value)
    class MultipleQuestionUnitId(value: String) : TrainingIdentifier(value)
    class BrateNexUnitId(value: String) : TrainingIdentifier(value)
    /**
     * Nested type, distinct from app.curriculum.lessongroup.lesson.LessonId; inside this file the
     * short name means this one.
     */
    class LessonId(value: String) : TrainingIdentifier(value)
    class TrainingTypeResponse(value: String) : TrainingIdentifier(value)
    class TrainingTypeShadowing(value: String) : TrainingIdentifier(value)
    class TrainingTypeSelriRaBlank(value: String) : TrainingIdentifier(value)
    class TrainingTypeExternal(value: String) : TrainingIdentifier(value)
    class TrainingTypeSpeaking(value: String) : TrainingIdentifier(value)
    class TrainingTypeMileZa(value: String) : TrainingIdentifier(value)
    class TrainingTypeSpell(value: String) : TrainingIdentifier(value)
    class TrainingTypeWriting(value: String) : TrainingIdentifier(value)
    class FillBlankExerciseId(value: String) : TrainingIdentifier(value)
}
