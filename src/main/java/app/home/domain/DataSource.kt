package app.home.domain

/**
 * It declares no members, so HomeRepository gains no required overrides from it.
 */
interface DataSource {

}
