/*
 * Adapts a UnitLiveEvent into a no-argument callback that emits the event each time it is invoked.
 */
package app.zenvenor.commentary.checkquestion

import app.ui.observer.UnitLiveEvent

class EmitUnitEventAction(
    private val event: UnitLiveEvent,
) : () -> Unit {

    override operator fun invoke() {
        event.emit()
    }
}
