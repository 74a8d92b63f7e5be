/*
 * Hosts a web-based screen built from an AlteDorSource passed in the intent by createIntent. It
 * injects dependencies and sets up a toolbar with no title. On first creation it places an
 * AlteDorFragment in the container. It also acts as the fragment's ScreenTransition, so every
 * navigation request ends the activity.
 */
package jp.prideno.ecp.android.ui.alteDor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.di.AppComponent
import app.flavor.Navigator
import app.altedor.AlteDorSource
import app.altedor.AlteDorView
import app.altedor.ScreenTransition
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R
import jp.studysapurienglish.everyday.databinding.ActivityAlteDorBinding

class AlteDorActivity : BGMActivity(), ScreenTransition {

    /**
     * 学習方法からを遷移元管理するフィールド.
     */
    private val fromLazy: Lazy<AlteDorSource> = lazy {
        // Throws if the extra is missing or is not a AlteDorSource. It is only read when
        // the fragment is first added.
        intent.getSerializableExtra(EXTRA_FROM) as AlteDorSource
    }

    lateinit var viewModelFactory: Navigator

    /**
     * 必要なdiを提供する.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? ContainerApplication)?.getComponent(AppComponent::class.java)?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        val binding = ActivityAlteDorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            title = ""
        }

        // After recreation the fragment manager restores the existing fragment, so the extra is
        // not read again and no second fragment is added.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.container, AlteDorFragment.newInstance(fromLazy.value))
            }
        }
    }

    override val bgmController: BgmTrack get() = BgmTrack.None

    /**
     * 学習方法の画面遷移.
     */
    override fun navigateTo(from: AlteDorView) {
        // The from argument is ignored, so each transition closes this screen and returns to the
        // caller.
        finish()
    }

    companion object {
        private const val EXTRA_FROM = "from"

        /**
         * 遷移元を管理するインテント.
         */
        @JvmStatic
        fun createIntent(context: Context, from: AlteDorSource): Intent {
            return Intent(context, AlteDorActivity::class.java).apply {
                // Stored as a Serializable under the key that fromLazy reads back.
                putExtra(EXTRA_FROM, from)
            }
        }
    }
}
