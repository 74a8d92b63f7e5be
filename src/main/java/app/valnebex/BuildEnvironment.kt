package app.valnebex

/**
 * The server environment this build talks to; the app links of ValneBexItems depend on it.
 * Nothing in the tree selects another one, so this build runs as PROD.
 */
enum class BuildEnvironment {
    PROD,
    DEV,
    STAGING,
    ALPHA,
    MOCK;

    companion object {
        @JvmField
        val current = PROD
    }
}
