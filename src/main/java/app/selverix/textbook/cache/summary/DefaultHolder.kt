/*
 * Declares an empty singleton object with no members or state.
 */
package app.selverix.textbook.cache.summary

object DefaultHolder {

}
