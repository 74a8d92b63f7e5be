/*
 * Exposes the update check by returning the use case's Single unchanged, including its scheduler.
 */
package app.update.check

import app.data.update.combine.CheckShouldUpdateUseCase
import app.version.UpdateRequirement
import io.reactivex.rxjava3.core.Single

class UpdateChecker(private val checkShouldUpdateUseCase: CheckShouldUpdateUseCase) {
    fun checkShouldUpdate(): Single<UpdateRequirement> = checkShouldUpdateUseCase.execute()
}
