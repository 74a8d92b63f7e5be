/*
 * Empty marker interface with no members; a type opts in only by implementing it.
 */
package app.training.json

interface TrainingItemMarker
