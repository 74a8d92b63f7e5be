/*
 * Hosts the homework pager in a child container and swaps in the summary list on the back stack.
 * The pager's and the summary list's listener calls land here and are turned into child
 * transactions, activity starts or training navigation. Going back from the summary list pops to
 * the pager, which is then looked up by tag to show a chosen homework.
 */
package jp.prideno.ecp.android.traininghomework.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.homework.binding.HomeworkBindingImpl
import app.homework.navigation.HomeworkNavigator
import app.homework.route.HomeworkHost
import app.homework.route.HomeworkTab
import app.homework.route.HomeworkTarget
import app.homework.summary.HomeworkSummaryItem
import app.homework.summary.HomeworkSummaryListener
import app.training.presentation.TrainingNavigator
import homework.course.HomeworkCourseId
import homework.course.HomeworkId
import homework.pager.HomeworkListener
import homework.pager.HomeworkPagerView
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerFragment
import jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListFragment
import jp.studysapurienglish.everyday.R

/**
 * The homework tab of the home screen. It holds the pager in its container and puts the summary
 * list over it on the back stack; both children report their transitions here.
 */
class HomeworkFragment : Fragment(R.layout.fragment_homework), HomeworkListener, HomeworkSummaryListener, HomeworkHost {

    /**
     * Set when the component's navigateToHomework is called with this fragment in onAttach.
     */
    @Inject
    lateinit var trainingNavigator: TrainingNavigator

    /**
     * Scoped to this fragment, so it survives configuration changes with it.
     */
    private val viewModel: HomeworkViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the application does not implement ContainerApplication.
        val application = (activity?.application as? ContainerApplication)
            ?: throw ClassCastException("application must implement ContainerApplication")
        application.getComponent(HomeworkNavigator::class.java).navigateToHomework(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeworkBindingImpl(null, view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@HomeworkFragment.viewModel)
        }
        // Only on first creation; after recreation the child fragment manager restores the pager
        // or summary list itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HomeworkPagerFragment().apply { arguments = bundleOf("initialPage" to HomeworkTarget.DefaultHomework) }, HomeworkTab.Pager.name)
                .commit()
        }
    }

    /** Opens the summary list over the pager. */
    private fun showSummaryList() {
        // Adding this to the back stack lets back or popBackStack return to the pager.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, HomeworkSummaryListFragment(), HomeworkTab.SummaryList.name)
            .addToBackStack(HomeworkTab.SummaryList.name)
            .commit()
    }

    // region HomeworkListener (pager)

    override fun onBackClick(pager: HomeworkPagerView) {
        requireActivity().onBackPressed()
    }

    override fun onRetryClick(pager: HomeworkPagerView) {
        showSummaryList()
    }

    override fun onAnswerSelected(pager: HomeworkPagerView, answer: String) {
        // The answer text is parsed as a URI and opened in whatever activity handles ACTION_VIEW;
        // with no such activity startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(answer)))
    }

    override fun onCurriculumClick(pager: HomeworkPagerView, page: CourseId, homework: HomeworkCourseId, curriculum: CurriculumId) {
        trainingNavigator.openCurriculum(this, page, homework, curriculum)
    }

    // endregion

    // region HomeworkSummaryListener (summary list)

    override fun onHeaderClick(item: HomeworkSummaryItem) {
        // Asynchronous pop, back to the pager.
        childFragmentManager.popBackStack()
    }

    override fun onItemClick(item: HomeworkSummaryItem, id: HomeworkId) {
        // Popped immediately, so the pager is back in the container before the tag lookup; if no
        // pager is found, the id is dropped.
        childFragmentManager.popBackStackImmediate()
        (childFragmentManager.findFragmentByTag(HomeworkTab.Pager.name) as? HomeworkPagerFragment)?.showHomework(id)
    }

    // endregion
}
