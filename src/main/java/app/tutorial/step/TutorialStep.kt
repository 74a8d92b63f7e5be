/*
 * A tutorial step identified by StepId, holding image path, label and text.
 */
package app.tutorial.step

import app.room.model.EntityId

class TutorialStep(
    id : StepId,
    val imagePath: String,
    val label: String,
    val text: String
) : EntityId<StepId>(id) {
}
