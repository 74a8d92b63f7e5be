/*
 * Builds a player for each received Movie, keeps it paused and posts it to the ViewModel.
 */
package app.altedor.listeners

import app.movie.data.Movie
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel

/**
 * [SuccessAction]
 *
 * @param viewModel ネイティブキャンプ「学習方法」画面のViewModel
 */
class PlayerPauseAction(
    val viewModel: AlteDorViewModel
) : (Movie) -> Unit {

    /**
     * 動画からExoPlayerを生成して設定し、再生を停止状態にする
     * @param movie 再生する動画
     */
    override fun invoke(movie: Movie) {
        val player = viewModel.simpleExoPlayerFactory.create(movie)
        // create may return null; then the pause is skipped and null is posted.
        player?.playWhenReady = false
        viewModel.exoPlayer.postValue(player)
    }
}
