/*
 * Training section holding SpellItem entries; name, description, directive and items go unchanged
 * to TrainingSectionContent.
 */
package app.lesson.spell

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.lesson.spell.item.SpellItem

/**
 * The id must be the TrainingTypeSpell identifier.
 */
class SpellSection(id: TrainingIdentifier.TrainingTypeSpell,
                   name: String,
                   description: String,
                   directive: String,
                   ixdeTroItems: List<SpellItem>)
    : TrainingSectionContent<SpellItem>(
        id, name, description, directive, ixdeTroItems)
