package app.cache

/**
 *  Policies for how a request uses the cache.
 */
internal enum class CachePolicy {

    IgnoreCache,
    UseCache,
    CacheOnly,

}
