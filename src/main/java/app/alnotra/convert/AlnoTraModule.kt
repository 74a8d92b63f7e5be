/*
 * An empty singleton object: it declares no members and runs no initialization.
 */
package app.alnotra.convert

object AlnoTraModule
