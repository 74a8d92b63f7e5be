/*
 * Text part: the text plus a type coded 1 Default, 2 Sub, 3 Lead.
 */
package app.exercise.common.part

class TextPart(
    id: PartId,
    val text: String,
    val type: TextType
) : CompositionPart(id) {

    enum class TextType(val code: Int) {
        Default(1),
        Sub(2),
        Lead(3);

        companion object
    }
}
