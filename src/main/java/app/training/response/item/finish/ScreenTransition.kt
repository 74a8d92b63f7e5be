package app.training.response.item.finish

/**
 * An interface to move on to the next screen.
 */
interface ScreenTransition {

    /**
     * Used by the media error dialogs to skip the current item.
     */
    fun moveToNextScreen(view: ResponseTrainingItemView)
}
