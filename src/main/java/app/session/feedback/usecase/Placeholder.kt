/*
 * Declares an empty class with no members and no behaviour.
 */
package app.session.feedback.usecase

class Placeholder
