/*
 * Base for pausables that wrap a single object, exposed to subclasses as target.
 */
package app.training.pause

abstract class PausableTarget<out T>(@JvmField val target: T) : Pausable
