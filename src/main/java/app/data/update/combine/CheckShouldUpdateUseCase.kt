package app.data.update.combine

import app.version.UpdateRequirement
import io.reactivex.rxjava3.core.Single

/**
 * Emits exactly one status per subscription: must, should or no need to update.
 */
interface CheckShouldUpdateUseCase {
    /**
     * Executes check of update mandatory
     */
    fun execute(): Single<UpdateRequirement>
}
