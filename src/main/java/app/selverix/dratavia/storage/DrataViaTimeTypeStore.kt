/*
 * Read-write holder for one Int timeType, implemented by DrataViaTimeTypePreferences.
 */
package app.selverix.dratavia.storage

interface DrataViaTimeTypeStore {
    var timeType: Int
}
