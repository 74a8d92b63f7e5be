/*
 * Shows the training list of one homework lesson in the shared app-bar layout. onCreate first lets
 * the HomeworkNavigator component act on this activity, then sets up the toolbar. On first
 * creation only, it adds a HomeworkTrainingListFragment built from the "lessonDescriptor" extra.
 * The fragment reports the lesson's name through onTitleSelected. It also uses this activity as
 * its TrainingListActions, with requireContext and requireActivity both returning the activity
 * itself.
 */
package jp.prideno.ecp.android.traininghomework.ui.trainings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.homework.binding.AppBarLayoutHolder
import app.homework.navigation.HomeworkNavigator
import app.homework.training.TitleCallback
import app.homework.training.TrainingListActions
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.studysapurienglish.everyday.R

/**
 * Hosts the training list of the homework lesson given in the "lessonDescriptor" extra.
 */
class HomeworkTrainingListActivity : AppCompatActivity(), TrainingListActions, TitleCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as ContainerApplication).getComponent(HomeworkNavigator::class.java).navigateToTrainingList(this)
        val root = layoutInflater.inflate(R.layout.activity_homework_app_bar, null) as LinearLayout
        val appBar = AppBarLayoutHolder(root, root.findViewById(R.id.fragment_container), root.findViewById(R.id.toolbar))
        setContentView(appBar.linearLayout)
        // The bar shows the lesson's name (onTitleSelected); its up arrow goes back.
        setSupportActionBar(appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            // The !! throws a NullPointerException when the extra is missing.
            // HomeworkLessonListActivity.onLessonOpened puts it.
            val lessonDescriptor = intent.getParcelableExtra<LessonDescriptor.FromHomework>("lessonDescriptor")!!
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HomeworkTrainingListFragment.newInstance(lessonDescriptor))
                .commit()
        }
    }

    override fun onTitleSelected(title: String) {
        this.title = title
    }

    override fun onSupportNavigateUp(): Boolean = true.also { finish() }

    /**
     * Both members return this activity, so TrainingListActions users get it as their context and
     * as their activity.
     */
    override fun requireContext(): Context = this

    override fun requireActivity(): Activity = this
}
