/*
 * Attaches a chosen text book to an existing report creation session and persists that session.
 * The session and text book lookups are zipped, so the save happens only once both succeed, and an
 * error from either ends the Completable with nothing saved.
 */
package app.selverix.report.session

import app.selverix.textbook.cache.TextBookRepositoryImpl
import app.report.textbook.TextBookReportCreateSessionId
import app.report.textbook.TextBookReportDraft
import app.report.textbook.TextBookReportRepository
import app.textbook.model.TextBookId
import app.textbook.model.TextBookTag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

/**
 * セッションに教科書を設定して保存するユースケース
 */
class TextBookReportSessionCreator(
    val textBookReportCreateSessionRepository: TextBookReportRepository,
    val textBookRepository: TextBookTag
) {

    /**
     * The TextBookRepositoryImpl cast runs when execute is called, not on subscription, so a wrong
     * repository type throws at once.
     */
    fun execute(
        sessionId: TextBookReportCreateSessionId,
        textBookId: TextBookId
    ): Completable {

        // ★ セッション取得
        val conditionSource: Single<TextBookReportDraft> =
            textBookReportCreateSessionRepository
                .observeById(sessionId)
                .toSingle()

        // ★ 教科書取得
        val textSelectionSource =
            (textBookRepository as TextBookRepositoryImpl).find(textBookId)

        // ★ セッションに教科書を設定して保存
        return conditionSource
            .zipWith(textSelectionSource)
            .flatMapCompletable { (session, textBook) ->
                session.textBook = textBook
                // The loaded session instance is changed in place, and that same instance is
                // saved.
                textBookReportCreateSessionRepository.save(session)
            }
    }
}
