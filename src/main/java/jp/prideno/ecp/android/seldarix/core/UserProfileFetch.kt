package jp.prideno.ecp.android.seldarix.core

import app.cache.CachePolicy
import app.course.data.curriculum.UserProfileProvider
import app.course.marker.CourseMarker
import app.gender.UserProfile
import io.reactivex.rxjava3.core.Single

/**
 * Fetches the user profile, from the cache unless told otherwise. The receiver must be a
 * UserProfileProvider.
 */
fun CourseMarker.fetchWithCachePolicy(cachePolicy: CachePolicy = CachePolicy.UseCache): Single<UserProfile> =
    (this as UserProfileProvider).getUserProfile(cachePolicy)
