/*
 * Hosts the member-withdrawal screen: it shows a toolbar with an up button, plays no background
 * music, and on first creation places a WithdrawMemberFragment in the container. The fragment's
 * presenter calls back into this activity through WithdrawScreenTransition, because the fragment
 * registers its host activity as the presenter's screenTransition. Those callbacks either open
 * another screen through the injected Navigator, finish this activity, or do both. Injection
 * happens in onCreate, so the Navigator is usable by the time any fragment callback arrives.
 */
package jp.prideno.ecp.android.userpresentation.ui.withdraw.member

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.ui.injector.UserPresentationInjector
import app.ui.withdraw.member.listeners.WithdrawScreenTransition
import app.ui.withdraw.member.listeners.WithdrawView
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

class WithdrawMemberActivity : BGMActivity(), WithdrawScreenTransition {

    /**
     * Returns BgmTrack.None each time, so the BGMActivity base gets no track for this screen.
     */
    override val bgmController: BgmTrack get() {
        return BgmTrack.None
    }

    /**
     * Set by the injection step in onCreate; calling a transition before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var externalScreenTransition: Navigator

    /**
     * Opens the progress screen and then finishes, so back navigation from that screen skips the
     * withdrawal screen.
     */
    override fun showWithdrawConfirm(from: WithdrawView) {
        externalScreenTransition.openProgress(this)
        finish()
    }

    override fun showWithdrawError(from: WithdrawView) {
        finish()
    }

    /**
     * Opens the search screen without calling finish, so this activity stays below it.
     */
    override fun showWithdrawComplete(from: WithdrawView) {
        externalScreenTransition.openSearch(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_withdraw_member)

        // An application that is not a ContainerApplication makes screen creation fail with
        // ClassCastException.
        when (val app = application) {
            is ContainerApplication -> app.getComponent(UserPresentationInjector::class.java).inject(this)
            else -> throw ClassCastException("application must implement ContainerApplication")
        }

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.withdraw_member__title)
        }

        // Only on first creation: after recreation the fragment manager restores the fragment.
        if (savedInstanceState != null) return
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, WithdrawMemberFragment())
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
