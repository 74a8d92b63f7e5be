/*
 * Reports whether the coach list is non-empty; an empty list yields false, and a failed fetch
 * comes through as an error.
 */
package app.chat.usecase

import app.chat.source.CoachProfile
import io.reactivex.rxjava3.core.Single

/***************************
 * Coachが1件以上存在するかどうかを判定する
 **********************************************/

class CoachExistenceChecker (private val coachRepository:CoachProfile){
    fun hasAnyCoach(): Single<Boolean> {
        return coachRepository.getCoaches()
                .map{it.isNotEmpty()}
    }
}
