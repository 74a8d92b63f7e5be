/*
 * Gives One the value 0 and Five the value 1.
 */
package app.report.textbook.period

enum class DisplayCount(val value: Int) {
    One(value = 0),
    Five(value = 1),
    ;

    companion object
}
