package jp.prideno.ecp.android.trainingautolistening.ui.home.observer

/**
 * The auto-listening home screen as its fragment declares itself; its callers use no member.
 */
interface NormeMexScreen
