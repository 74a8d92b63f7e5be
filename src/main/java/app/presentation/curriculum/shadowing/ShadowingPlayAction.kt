/*
 * Takes a prepared play session, stores it on the presenter, then shows the play icon and enables
 * the play control.
 */
package app.presentation.curriculum.shadowing

import app.training.session.filtered.filter.PlaySession
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

internal class ShadowingPlayAction(private val presenter: ShadowingPresenter) : (PlaySession) -> Unit {
    override operator fun invoke(playUseCase: PlaySession) {
        // Stored first because the next line reads it back from the presenter to get its isAsync
        // flag.
        presenter.playUseCase = playUseCase
        // No icon URL is given here, unlike the start-training screen, which passes the
        // curriculum's URL.
        val iconViewModel = CurriculumIconMapper.create(null, presenter.appFlavorProvider.get())
        presenter.view.showPlayIcon(iconViewModel, presenter.playUseCase.isAsync)
        presenter.view.setPlayEnabled(true)
    }
}
