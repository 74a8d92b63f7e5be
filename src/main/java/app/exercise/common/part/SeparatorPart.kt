/*
 * A separator part that carries nothing but its PartId.
 */
package app.exercise.common.part

class SeparatorPart(id: PartId) : CompositionPart(id)
