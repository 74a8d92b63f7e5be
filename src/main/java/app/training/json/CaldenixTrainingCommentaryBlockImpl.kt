/*
 * Empty class that implements TrainingBlock and adds no members of its own.
 */
package app.training.json

class CaldenixTrainingCommentaryBlockImpl : TrainingBlock {
}
