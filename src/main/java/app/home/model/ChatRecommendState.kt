/*
 * Declares an empty class, used as the element type of ChatRecommendSubjectHolder's subject.
 */
package app.home.model

class ChatRecommendState
