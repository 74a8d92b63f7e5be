package app.cache

/**
 *  Policies for how a request uses the cache.
 */
enum class CachePolicy {

    IgnoreCache,
    UseCache,
    CacheOnly,

}
