package jp.prideno.ecp.android.seldarix.domain.trainingSessionV2

/**
 * The id of a started training session is the one the session creator makes
 * (app.training.session.TrainingSessionId); screens read it from their arguments under this name.
 */
typealias TrainingSessionV2Id = app.training.session.TrainingSessionId
