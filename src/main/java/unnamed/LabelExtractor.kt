package unnamed

import app.report.textbook.TextBookReportDraft
import java.time.format.DateTimeFormatter
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel

/**
 * Labels of the report input session: kind 0 is the report date, kind 1 the learning time.
 */
class LabelExtractor(
    private val kind: Int,
    private val viewModel: DrataViaInputViewModel
) : (TextBookReportDraft) -> String {
    override fun invoke(session: TextBookReportDraft): String = when (kind) {
        0 -> session.date.format(DateTimeFormatter.ofPattern("yyyy/M/d"))
        1 -> session.note?.let { seconds -> "%d:%02d".format(seconds / 3600, seconds % 3600 / 60) } ?: ""
        else -> throw IllegalArgumentException("kind $kind")
    }
}
