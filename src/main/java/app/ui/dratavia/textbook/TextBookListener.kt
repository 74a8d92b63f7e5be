/*
 * Callbacks for the textbook screen's session and dialog events. Each callback receives a
 * TextBookNavigator, and the session callbacks also receive the TextBookReportCreateSessionId
 * involved.
 */
package app.ui.dratavia.textbook

import app.report.textbook.TextBookReportCreateSessionId

interface TextBookListener {

    /**
     * セッションが作成された。
     */
    fun onSessionCreated(
        navigator: TextBookNavigator,
        textBookReportCreateSessionId: TextBookReportCreateSessionId
    )

    /**
     * ダイアログが閉じられた。
     */
    fun onDialogDismissed(navigator: TextBookNavigator)

    /**
     * セッションが更新された。
     */
    fun onSessionUpdated(
        navigator: TextBookNavigator,
        textBookReportCreateSessionId: TextBookReportCreateSessionId
    )
}
