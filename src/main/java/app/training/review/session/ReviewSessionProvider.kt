/*
 * Marker interface with no members, implemented by ReviewSessionFactory.
 */
package app.training.review.session

interface ReviewSessionProvider
