/*
 * Rx contract to fetch a going date, using cache by default, and to clear that cache.
 */
package app.report.api

import app.cache.CachePolicy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

interface ReportApiFactory {
    fun getGoingDate(cachePolicy: CachePolicy = CachePolicy.UseCache): Single<LocalDate>

    fun clearCache(): Completable
}
