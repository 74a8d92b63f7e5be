/*
 * Declares a step that runs synchronously and returns a Boolean.
 */
package app.training.step

interface StepExecutor {

    fun execute(): Boolean
}
