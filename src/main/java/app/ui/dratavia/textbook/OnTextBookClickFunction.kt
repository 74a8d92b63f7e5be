/*
 * When a textbook is tapped outside delete mode, updates the report session with that textbook.
 * Loading is shown on subscribe and cleared when the call finishes. The result is then either an
 * error dialog or an announcement of the session ID.
 */
package app.ui.dratavia.textbook

import app.textbook.model.TextBookId
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel

/**
 * テキストブックがクリックされたときの動作です。
 */
class OnTextBookClickFunction(private val viewModel: TextBooksViewModel) :
    (TextBookId) -> Unit {

    override fun invoke(textBookId: TextBookId) {

        // In Delete mode a tap starts no session update.
        if (viewModel.screenStateLd.value != TextBookMode.Delete) {
            viewModel.updateTextBookReportCreateSessionUseCase.execute(
                viewModel.sessionId,
                textBookId
            )
                .doOnSubscribe(BaseLoadingSuccessListener(viewModel))
                .doFinally(BaseLoadingFinishListener(viewModel))
                .subscribeBy(ShowErrorFunction(viewModel), PostSessionAction(viewModel))
                .addTo(viewModel.compositeDisposable)
        }
    }
}
