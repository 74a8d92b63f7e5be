/*
 * Hosts the organization profile screen: it sets up a toolbar with a title and an up button, plays
 * the normal background track, and places OrganizationProfileFragment in the container. The
 * fragment reports back through setTransition. Either that call or the toolbar's up button closes
 * the activity.
 */
package jp.prideno.ecp.android.userpresentation.ui.profile.organization

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import app.preferences.sound.BgmTrack
import app.profile.organization.ProfileEditScreen
import app.profile.organization.ScreenTransitionHost
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

internal class OrganizationProfileActivity : BGMActivity(), ScreenTransitionHost {
    override val bgmController: BgmTrack get() = BgmTrack.Normal

    /**
     * The activity finishes whichever screen calls in, and the from argument is not used.
     */
    override fun setTransition(from: ProfileEditScreen) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_organization_profile)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.organization_profile__title)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one it already holds and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, OrganizationProfileFragment())
            }
        }
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home; it closes the screen and returns true
     * to mark the press as handled, while other items get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
