package app.report.api

import app.cache.CachePolicy
import b1.a.i.b.s

interface ReportApiFactory {
    /**
     * Callers that pass no cache policy get CachePolicy.UseCache.
     */
    fun load(cachePolicy: CachePolicy = CachePolicy.UseCache): s<*>
}
