/*
 * Hands the loaded image URL list straight to the view for display.
 */
package app.login.dialog

internal class OnboardingImagesLoadedHandler(private val presenter: OnboardingPresenter) : (List<String>) -> Unit {
    override fun invoke(images: List<String>) {
        presenter.view.showImages(images)
    }
}
