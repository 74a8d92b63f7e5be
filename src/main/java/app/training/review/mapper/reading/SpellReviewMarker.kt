/*
 * Declares an empty class that has no members, constructor arguments or behaviour.
 */
package app.training.review.mapper.reading

class SpellReviewMarker
