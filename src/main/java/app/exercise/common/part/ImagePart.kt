/*
 * An image part that holds only the path of its image.
 */
package app.exercise.common.part

class ImagePart(
    id: PartId,
    val imagePath: String
) : CompositionPart(id)
