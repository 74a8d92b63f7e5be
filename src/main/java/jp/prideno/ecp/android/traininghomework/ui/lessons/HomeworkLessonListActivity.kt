/*
 * Shows the lesson list of one homework curriculum inside the shared app-bar layout, with the
 * toolbar as action bar. On first creation only, onCreate adds a HomeworkLessonListFragment and
 * passes it this activity's extras as its arguments. The fragment calls back through two
 * interfaces. TitleCallback sets the bar's title. LessonListActions either starts
 * HomeworkTrainingListActivity for an opened lesson or finishes this screen. createIntent writes
 * the three extras that the fragment reads.
 */
package jp.prideno.ecp.android.traininghomework.ui.lessons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.homework.binding.AppBarHolder
import app.homework.lessons.LessonListActions
import app.homework.lessons.LessonListCallbacks
import app.homework.training.TitleCallback
import homework.course.HomeworkCourseId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListActivity
import jp.studysapurienglish.everyday.R

/**
 * Hosts the lesson list of one homework curriculum (extras "courseId", "homeworkId",
 * "curriculumId", handed to [HomeworkLessonListFragment] as its arguments). An opened lesson shows
 * its training list; a tap back to the homework closes this screen.
 */
class HomeworkLessonListActivity : AppCompatActivity(), LessonListActions, TitleCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_homework_app_bar, null) as LinearLayout
        val appBar = AppBarHolder(root, root.findViewById(R.id.fragment_container), root.findViewById(R.id.toolbar))
        setContentView(appBar.linearLayout)
        // The bar shows the curriculum's name (onTitleSelected); its up arrow goes back.
        setSupportActionBar(appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and replacing it here would swap in a fresh fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HomeworkLessonListFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    /**
     * Returning true marks up navigation as handled. finish removes this screen, so the up arrow
     * acts like back.
     */
    override fun onSupportNavigateUp(): Boolean = true.also { finish() }

    override fun onLessonOpened(callbacks: LessonListCallbacks, lessonDescriptor: LessonDescriptor.FromHomework) {
        // The descriptor is put under "lessonDescriptor", the key HomeworkTrainingListActivity
        // reads with getParcelableExtra and requires to be present.
        startActivity(Intent(this, HomeworkTrainingListActivity::class.java).putExtra("lessonDescriptor", lessonDescriptor))
    }

    override fun onHomeworkTapped(callbacks: LessonListCallbacks) {
        finish()
    }

    override fun onTitleSelected(title: String) {
        this.title = title
    }

    companion object {
        /**
         * homeworkId is nullable and is put under its key even when null.
         */
        fun createIntent(context: Context, courseId: CourseId, homeworkId: HomeworkCourseId?, curriculumId: CurriculumId): Intent =
            Intent(context, HomeworkLessonListActivity::class.java)
                .putExtra("courseId", courseId)
                .putExtra("homeworkId", homeworkId)
                .putExtra("curriculumId", curriculumId)
    }
}
