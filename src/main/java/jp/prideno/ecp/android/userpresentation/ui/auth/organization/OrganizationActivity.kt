/*
 * Hosts one OrganizationFragment for the OrganizationPage passed in the launching intent, and
 * carries out that fragment's screen transitions. onCreate first injects the Navigator, then reads
 * the page extra and sets up the toolbar with an up arrow and no title. After that it adds the
 * fragment, but only on first creation. Each ScreenTransition callback finishes this activity; two
 * of them first open the results or login screen through the Navigator.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.organization

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.flavor.Navigator
import app.ui.injector.UserPresentationInjector
import app.organization.login.presentation.LoginView
import app.organization.login.presentation.OrganizationPage
import app.organization.login.presentation.ScreenTransition
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class OrganizationActivity : AppCompatActivity(), ScreenTransition {

    @Inject
    lateinit var externalScreenTransition: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_organization)

        // Injection runs before any navigate callback can reach externalScreenTransition, because
        // the fragment is only added further down.
        val injector = (application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(UserPresentationInjector::class.java)
        injector.inject(this)

        // The key must match the one written by OrganizationFragment.arguments. A missing extra is
        // null, and the cast to the non-null OrganizationPage then throws.
        val page = intent.getSerializableExtra("organizationPage") as OrganizationPage

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // On recreation the fragment manager restores the existing fragment, so replacing it here
        // would drop its state for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, OrganizationFragment().apply {
                    arguments = OrganizationFragment.arguments(page)
                }, null)
                .commitNow()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow simply closes this screen instead of navigating to a parent
            // activity.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun navigateToDefaultScreen(from: LoginView) {
        externalScreenTransition.openResults(this)
        finish()
    }

    override fun navigateToNextScreen(from: LoginView) {
        finish()
    }

    override fun navigateToPasswordScreen(from: LoginView) {
        externalScreenTransition.openLogin(this)
        finish()
    }
}
