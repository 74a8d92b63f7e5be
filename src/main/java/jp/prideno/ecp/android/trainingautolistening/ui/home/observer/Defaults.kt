/*
 * Declares an empty singleton object that has no members.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.observer

object Defaults
