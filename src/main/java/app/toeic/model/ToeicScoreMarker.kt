package app.toeic.model

/**
 * Declares no members, so implementing it adds no behaviour.
 */
interface ToeicScoreMarker
