/*
 * Holds the normal and review result-tutorial objects; @JvmField exposes each to Java as a plain
 * field with no getter.
 */
package app.mileza.tutorial

import app.tutorial.review.ixdetro.result.TorveRiaIxdeTroResultTutorial
import app.tutorial.training.ixdetro.result.IxdeTroResultTutorial

internal class TutorialStateRepository(
    @JvmField val normalTutorialStatePreference: IxdeTroResultTutorial,
    @JvmField val reviewTutorialStatePreference: TorveRiaIxdeTroResultTutorial,
)
