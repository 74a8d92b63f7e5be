/*
 * Declares a class with an empty body: no fields, methods or state.
 */
package app.training.placeholder

class EmptyPlaceholder {}
