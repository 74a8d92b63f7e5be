/*
 * Passes each tick, which must be a Number, to the view as elapsed milliseconds of progress.
 */
package app.training.response.item.finish

class TimerTickHandler(private val presenter: QuestionPresenter) : (Any) -> Unit {

    override fun invoke(value: Any) {
        val elapsedMillis = (value as Number).toLong()
        with(presenter.view) {
            updateProgress(elapsedMillis)
        }
    }
}
