package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.listeners

import app.ui.base2.ActivityContextProvider

/** 復習状態のダイアログ */
interface ReviewStateDialog : ActivityContextProvider {
    /** ダイアログを閉じる */
    fun dismiss()
}
