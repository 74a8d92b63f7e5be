/*
 * String-backed id type for one tornezo training item result.
 */
package app.training.tornezo.item

import training.item.record.TrainingItemStringId

class TorneZoTrainingItemResultId(value: String) : TrainingItemStringId(value)
