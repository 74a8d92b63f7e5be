/*
 * Function object that asks the given item view to force finishing.
 */
package app.training.response.item.finish

class FinishItemForceRef(private val receiver: ResponseTrainingItemView) : () -> Unit {
    override fun invoke() {
        receiver.requestForceFinish()
    }
}
