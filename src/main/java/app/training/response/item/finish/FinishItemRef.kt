/*
 * Function object that tells the given item view to finish its item.
 */
package app.training.response.item.finish

class FinishItemRef(private val receiver: ResponseTrainingItemView) : () -> Unit {
    override fun invoke() {
        receiver.finishItem()
    }
}
