/*
 * Declares the reads the home layer needs as RxJava streams: profile under a cache policy,
 * coaching status and study summary, plus a Completable profile-cache clear.
 */
package app.home.domain

import app.cache.CachePolicy
import app.gender.UserProfile
import app.mapper.error.StudyContinuationRepository
import app.study.model.StudyRecordSummary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import t.a.a.a.d2.coaching.model.CoachingEnabledStatus

/**
 * The user data source; HomeRepository implements it.
 */
interface DataSource {
    fun getUserProfile(policy: CachePolicy): Single<UserProfile>
    fun getCoachingStatus(): Single<CoachingEnabledStatus>
    fun clearUserProfileCache(): Completable
    fun getStudyRecordSummary(): Single<StudyRecordSummary>
    /**
     * A property, not a method, so callers get the continuation repository itself and call it
     * directly.
     */
    val restoreStudyContinuationService: StudyContinuationRepository
}
