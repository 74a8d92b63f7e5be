/*
 * Label part: text plus a type coded 1 (Primary) or 2 (Sub).
 */
package app.exercise.common.part

class LabelPart(
    id: PartId,
    val labelText: String,
    val type: LabelType
) : CompositionPart(id) {
    enum class LabelType(val code: Int) {
        Primary(1),
        Sub(2);

        companion object
    }
}
