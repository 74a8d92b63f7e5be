/*
 * Hosts the TOEIC score input screen. It reads an optional score id from the launching intent and
 * shows a toolbar with an up button. On first launch it places a ToeicScoreInputFragment in the
 * container and passes that id as the fragment's argument. The up button and navigate, which comes
 * from the ScoreInputNavigator contract, both just finish the activity.
 */
package jp.prideno.ecp.android.userpresentation.ui.score.input

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.preferences.sound.BgmTrack
import app.score.input.listeners.ScoreInputEvent
import app.score.input.listeners.ScoreInputNavigator
import app.toeic.model.ToeicScoreId
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

class ToeicScoreInputActivity : BGMActivity(), ScoreInputNavigator {
    companion object {
        const val KEY_TOEIC_SCORE_ID = "toeicScoreId"
    }

    override val bgmController: BgmTrack
        get() = BgmTrack.None

    /**
     * Lazy, so the intent is read once, on first use. An extra that is missing or is not a
     * ToeicScoreId gives null, and the fragment then gets a null argument.
     */
    private val toeicScore: ToeicScoreId? by lazy {
        when (val toeicScore = intent?.getSerializableExtra(KEY_TOEIC_SCORE_ID)) {
            is ToeicScoreId -> toeicScore
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toeic_score_input)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.toeic_score_input__title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager has already restored the fragment, so adding it
        // again would stack a second copy. The fragment is built only on first launch.
        if (savedInstanceState != null) return
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                ToeicScoreInputFragment().apply {
                    arguments = bundleOf(
                        KEY_TOEIC_SCORE_ID to toeicScore
                    )
                },
                null
            )
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every ScoreInputEvent closes the screen; the event itself is never inspected.
     */
    override fun navigate(from: ScoreInputEvent) {
        finish()
    }
}
