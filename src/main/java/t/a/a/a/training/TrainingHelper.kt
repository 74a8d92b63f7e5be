/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package t.a.a.a.training

class TrainingHelper
