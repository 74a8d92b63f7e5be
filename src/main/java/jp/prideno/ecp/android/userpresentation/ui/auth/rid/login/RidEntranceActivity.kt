/*
 * Hosts RidEntranceFragment for a given GuestTakeOverType and acts as its LoginScreenTransition.
 * It opens RidLoginActivity or RidRegistrationActivity, passing on the same "loginContext" extra.
 * The window is marked FLAG_SECURE, and no background track plays. The fragment is added only on
 * first creation.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.rid.login

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration.RidRegistrationActivity
import jp.studysapurienglish.everyday.R
import app.guest.type.GuestTakeOverType
import app.login.view.AutoLoginView
import app.login.view.LoginScreenTransition
import app.preferences.sound.BgmTrack

class RidEntranceActivity : BGMActivity(), LoginScreenTransition {

    /**
     * BgmTrack.None means this screen plays no background music.
     */
    override val bgmController: BgmTrack
        get() = BgmTrack.None

    override fun navigateToLoginError(
        from: AutoLoginView,
        loginContext: GuestTakeOverType,
    ) {
        // The loginContext is forwarded unchanged; this activity is not finished, so it stays on
        // the back stack.
        val moveIntent = Intent(this, RidLoginActivity::class.java).apply {
            putExtra("loginContext", loginContext)
        }
        startActivity(moveIntent)
    }

    override fun navigateAfterLogin(
        from: AutoLoginView,
        loginContext: GuestTakeOverType,
    ) {
        // The loginContext is forwarded unchanged to registration, and this activity stays
        // underneath it.
        val moveIntent = Intent(this, RidRegistrationActivity::class.java).apply {
            putExtra("loginContext", loginContext)
        }
        startActivity(moveIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rid_entrance)

        // disable screenshot and recent display
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // The intent must carry a GuestTakeOverType under "loginContext"; a missing or
            // differently typed extra fails this cast.
            val loginContext = intent.getSerializableExtra("loginContext") as GuestTakeOverType
            // Runs only on first creation, so a restored fragment is kept after recreation.
            transaction.replace(
                R.id.container,
                RidEntranceFragment().apply {
                    // The fragment reads this argument back in onAttach and passes it to its
                    // presenter.
                    arguments = bundleOf("loginContext" to loginContext)
                }
            )
            transaction.commit()
        }
    }
}
