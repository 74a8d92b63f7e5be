/*
 * Declares an empty class with no fields, methods or companion.
 */
package app.training.model

class TrainingConstants
