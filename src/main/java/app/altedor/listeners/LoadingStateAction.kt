/*
 * No-argument callback that, each time it runs, emits closeEvent on the learning method ViewModel
 * and does nothing else.
 */
package app.altedor.listeners

import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel

/**
 * クローズイベントを発生させる
 *
 * @param viewModel ネイティブキャンプ「学習方法」画面のViewModel
 */
class LoadingStateAction(
    val viewModel: AlteDorViewModel
) : () -> Unit {
    override fun invoke() {
        // クローズイベントを発生させる
        viewModel.closeEvent.emit()
    }
}
