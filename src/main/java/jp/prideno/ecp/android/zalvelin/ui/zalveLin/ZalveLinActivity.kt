package jp.prideno.ecp.android.zalvelin.ui.zalveLin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.zalvelin.presentation.ZalveLinScreenTransition
import app.zalvelin.presentation.ZalveLinView

/**
 * 学習目標設定画面: hosts ZalveLinFragment, whose presenter leaves through this transition once the
 * plan is saved (or when the load fails and the user closes the dialog).
 */
class ZalveLinActivity : AppCompatActivity(), ZalveLinScreenTransition {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ZalveLinFragment()).commit()
        }
    }

    override fun navigateTo(view: ZalveLinView) = finish()

    override fun navigateBack(view: ZalveLinView) = finish()
}
