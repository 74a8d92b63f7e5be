/*
 * Declares an empty class with no members, arguments or behaviour.
 */
package app.review.selrira

class SelriRaBlankReviewMarker
