/*
 * Integer-coded training formats: Skit is 1 and UNKNOWN is -1; the companion object is empty.
 */
package t.a.a.a.training.content

enum class TrainingFormat(val value: Int) {
    Skit(1),
    UNKNOWN(-1)
    ;

    companion object { }
}
