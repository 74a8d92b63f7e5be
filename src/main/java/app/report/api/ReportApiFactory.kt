package app.report.api

import app.cache.CachePolicy
import io.reactivex.rxjava3.core.Single

interface ReportApiFactory {
    /**
     * Callers that pass no cache policy get CachePolicy.UseCache.
     */
    fun load(cachePolicy: CachePolicy = CachePolicy.UseCache): Single<*>
}
