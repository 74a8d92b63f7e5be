/*
 * Shows the user's curricula in a RecyclerView and routes taps to an injected
 * MyCurriculumPresenter, which calls back into this fragment through MyCurriculumListView. The
 * calls must run in order. onAttach injects the presenter and gives it this fragment as its view
 * and the host activity as its screenTransition. onCreateView builds the binding and attaches the
 * adapter. Each onResume then asks the presenter to load, and the presenter answers through
 * showCurriculumList and the progress methods. onDetach disposes the presenter's subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.myCurriculumList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.training.injection.TrainingInjector
import app.databinding.FragmentMyCurriculumListBinding
import app.curriculum.mylist.presenter.BuyTextClickAdapter
import app.curriculum.mylist.presenter.CurriculumClickAdapter
import app.curriculum.mylist.presenter.CurriculumTapAdapter
import app.curriculum.mylist.presenter.MyCurriculumAdapter
import app.curriculum.mylist.presenter.MyCurriculumListView
import app.curriculum.mylist.presenter.MyCurriculumListener
import app.curriculum.mylist.presenter.MyCurriculumPresenter
import app.curriculum.mylist.presenter.ParentClickAdapter
import t.a.a.a.b2.h.b.c.model.CurriculumViewModel2
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class MyCurriculumListFragment : Fragment(), MyCurriculumListView {
  private lateinit var binding: FragmentMyCurriculumListBinding
  /**
   * The adapter is built on first access, in onCreateView, because it needs both a context and the
   * injected presenter. Reading it before onAttach would fail on the uninitialized presenter. All
   * four click adapters forward to the same presenter.
   */
  private val adapter: Lazy<MyCurriculumAdapter> = lazy {
    MyCurriculumAdapter(requireContext(), ParentClickAdapter(presenter), CurriculumTapAdapter(presenter), CurriculumClickAdapter(presenter), BuyTextClickAdapter(presenter))
  }

  @Inject
  lateinit var presenter: MyCurriculumPresenter

  /**
   * The view model's nested items are flattened into one list for the adapter. This relies on
   * binding, so it is only valid after onCreateView has run.
   */
  override fun showCurriculumList(viewModel: CurriculumViewModel2, animation: Boolean) {
    adapter.value.submitList(viewModel.flattenItems())
    if (animation) {
      binding.recyclerView.scheduleLayoutAnimation()
    }
  }

  override fun showProgress() {
    // The progress overlay belongs to the host activity, not this fragment. If the fragment is
    // detached or the activity has no such view, the call does nothing.
    val activity = activity ?: return
    val progressbarContainer = activity.findViewById<View>(R.id.progressbar_container) ?: return
    progressbarContainer.visibility = View.VISIBLE
  }

  override fun hideProgress() {
    val activity = activity ?: return
    val progressbarContainer = activity.findViewById<View>(R.id.progressbar_container) ?: return
    progressbarContainer.visibility = View.GONE
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A null activity also makes the safe cast below yield null, so it raises the same
    // ClassCastException.
    val application = activity?.application

    (application as? ContainerApplication
        ?: throw ClassCastException("application must implement ContainerApplication"))
        .getComponent<TrainingInjector>(TrainingInjector::class.java)
        .injectMyCurriculumListFragment(this)

    // Throws ClassCastException if the host does not implement MyCurriculumListener.
    val listener = context as MyCurriculumListener
    presenter.run {
      view = this@MyCurriculumListFragment
      screenTransition = listener
    }

    presenter
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_my_curriculum_list, container, false)

    // The binding is built by hand, so a layout missing this ID fails here with the resource name
    // in the message.
    val recyclerView = view.findViewById<RecyclerView>(R.id.curriculum_recycler_view)
    if (recyclerView == null) {
      val id = R.id.curriculum_recycler_view
      val resourceName = view.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException.
    binding = FragmentMyCurriculumListBinding(view as RelativeLayout, recyclerView)
    recyclerView.adapter = adapter.value
    return view
  }

  override fun onDetach() {
    // Cancels the presenter's pending Rx work so results stop arriving once the fragment has no
    // host.
    presenter.compositeDisposable.dispose()

    super.onDetach()
  }

  override fun onResume() {
    super.onResume()
    // Reloads on every resume, including returns from other screens.
    presenter.loadMyCurriculums(false)
  }
}
