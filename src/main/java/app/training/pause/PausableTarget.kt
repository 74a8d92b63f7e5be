package app.training.pause

/**
 * Keeps the wrapped object in target for subclasses to control.
 */
abstract class PausableTarget<out T>(val target: T) : Pausable
