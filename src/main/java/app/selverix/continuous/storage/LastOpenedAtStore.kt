/*
 * Read-write holder for one Long lastOpenedAt, implemented by LastOpenedAtPreferences.
 */
package app.selverix.continuous.storage

interface LastOpenedAtStore {
    var lastOpenedAt: Long
}
