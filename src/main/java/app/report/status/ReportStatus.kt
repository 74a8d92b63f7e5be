/*
 * Maps each report status to a fixed integer code, with Unknown at zero.
 */
package app.report.status

enum class ReportStatus(val code: Int) {
    Unknown(code = 0x00),
    NotReported(code = 0x01),
    Reported(code = 0x02),
    NeedReReported(code = 0x03),
    ;

    companion object
}
