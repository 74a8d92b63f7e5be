package app.training.json

/** The spell training json (id, summary, page of spell items) under the name TorveRiaContent reads. */
typealias TrainingSection = SpellTraining
