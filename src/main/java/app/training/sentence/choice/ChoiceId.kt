/*
 * Typed String id for short sentence blank choices and give-up rows.
 */
package app.training.sentence.choice

import training.entity.StringId

class ChoiceId(value: String) : StringId(value)
