/*
 * Hosts ClearLocalSettingsSplashFragment, which runs the logout flow, and serves as that flow's
 * LogoutScreenTransition. confirmLogout simply finishes. showLogoutDialog opens EntranceActivity
 * and then finishes.
 */
package jp.prideno.ecp.android.ui.splash.clearLocalSettings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import logout.flow.LogoutScreenTransition
import logout.flow.LogoutView
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity
import jp.studysapurienglish.everyday.R

/**
 * ローカル設定を削除する処理を行う為のアクティビティ
 */
class ClearLocalSettingsSplashActivity : AppCompatActivity(), LogoutScreenTransition {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, ClearLocalSettingsSplashFragment())
            }
        }
    }

    override fun confirmLogout(from: LogoutView) {
        finish()
    }

    override fun showLogoutDialog(from: LogoutView) {
        // No task flags are set here, unlike in SplashActivity, so the entrance screen opens in
        // the current task.
        startActivity(Intent(this, EntranceActivity::class.java))
        finish()
    }
}
