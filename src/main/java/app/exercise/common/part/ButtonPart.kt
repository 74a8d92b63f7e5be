/*
 * Button part holding text, a sound path and a type coded 1 to 3.
 */
package app.exercise.common.part

class ButtonPart(
    id: PartId,
    val text: String,
    val soundPath: String,
    val type: ButtonType
) : CompositionPart(id) {

    enum class ButtonType(val code: Int) {
        Button(1),
        WithLabel(2),
        ButtonAlignEnd(3);

        companion object
    }
}
