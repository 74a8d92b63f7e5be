/*
 * Hosts the TOEIC score list, placing a ToeicScoreFragment on first creation, and serves as that
 * fragment's ScoreHandler. bindScore opens the score input screen for one score, showScores opens
 * it with no score, and hideScores closes this screen. No background music plays here.
 */
package jp.prideno.ecp.android.userpresentation.ui.score

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.score.listeners.ScoreHandler
import app.score.listeners.ScoreItemCallback
import app.toeic.model.ToeicScoreId
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputActivity
import jp.studysapurienglish.everyday.R

class ToeicScoreActivity : BGMActivity(),
  ScoreHandler {
  override val bgmController: BgmTrack get() = BgmTrack.None

  override fun bindScore(from: ScoreItemCallback, scoreId: ToeicScoreId) {
    val intent = Intent(this, ToeicScoreInputActivity::class.java)
    // The id travels under the key "toeicScoreId", and the input activity has to read that same
    // key to learn which score was chosen.
    intent.putExtra("toeicScoreId", scoreId)
    startActivity(intent)
  }

  override fun hideScores(from: ScoreItemCallback) {
    finish()
  }

  override fun showScores(from: ScoreItemCallback) {
    // No extra is set, so the input screen receives no score id.
    startActivity(Intent(this, ToeicScoreInputActivity::class.java))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_toeic_score)
    findViewById<Toolbar>(R.id.toolbar).also {
      it.setTitle(R.string.toeic_score__title)
      setSupportActionBar(it)
    }
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
    }
    // On recreation the restored fragment is kept rather than replaced.
    if (savedInstanceState != null) return
    supportFragmentManager.beginTransaction()
      .replace(R.id.container, ToeicScoreFragment())
      .commit()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

}
