/*
 * Hosts LearningProgressFragment in R.id.container and serves as its ScreenTransition, which the
 * fragment requires because it casts its context to that type in onAttach. attachView opens
 * ZalveLinActivity and detachView finishes this activity.
 */
package jp.prideno.ecp.android.zalvelin.ui.learningProgress

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.learningprogress.ui.listener.LearningProgressScreen
import app.learningprogress.ui.listener.ScreenTransition
import jp.prideno.ecp.android.zalvelin.ui.zalveLin.ZalveLinActivity
import jp.studysapurienglish.everyday.R

class LearningProgressActivity : AppCompatActivity(),
                                 ScreenTransition {
    override fun attachView(from: LearningProgressScreen) {
        val intent = Intent(this,
                            ZalveLinActivity::class.java)
        startActivity(intent)
    }

    override fun detachView(from: LearningProgressScreen) {
        finish();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learning_progress)
        val fm      = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // replace runs on every onCreate, including recreation, so any fragment already restored
        // into container is swapped for a new instance.
        fragmentTransaction.replace(R.id.container,
                                    LearningProgressFragment())
        fragmentTransaction.commit()
    }
}
