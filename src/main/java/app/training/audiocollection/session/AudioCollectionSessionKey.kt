package app.training.audiocollection.session

/**
 * Interface with no members; AudioCollectionSessionRepository implements it.
 */
interface AudioCollectionSessionKey {

}
