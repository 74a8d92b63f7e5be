/*
 * Shows a learning-plan screen as a list with a save button, driven by an injected presenter.
 * onAttach gives the presenter this fragment as its view and the host activity as its screen
 * transition. onViewCreated seeds the presenter's view model and starts the load; showZalveLin
 * then swaps in the loaded model and builds a fresh adapter. The adapter's second callback opens
 * CustomizeZalveLinDialog targeted here, and its onTimeSelected writes the seconds into the custom
 * option.
 */
package jp.prideno.ecp.android.zalvelin.ui.zalveLin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ReminderComponent
import app.zalvelin.list.ZalveLinAdapter
import app.zalvelin.list.ZalveLinOption
import app.zalvelin.presentation.ZalveLinMenuClickListener
import app.zalvelin.presentation.ZalveLinPresenter
import app.zalvelin.presentation.ZalveLinScreenTransition
import app.zalvelin.presentation.ZalveLinView
import app.zalvelin.presentation.ZalveLinViewModel
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.zalvelin.ui.zalveLin.dialog.CustomizeZalveLinDialog
import app.zalvelin.presenter.ZalveLinDialog
import jp.studysapurienglish.everyday.R

/**
 * 学習目標設定画面のFragment (written from its callers: ZalveLinMenuClickListener, ReminderComponent,
 * CustomizeZalveLinDialog's target). The hosting activity is the presenter's ZalveLinScreenTransition.
 */
class ZalveLinFragment : Fragment(R.layout.fragment_learning_plan), ZalveLinView,
    CustomizeZalveLinDialog.OnDismissListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var presenter: ZalveLinPresenter

    private var list: RecyclerView? = null

    /**
     * Injection must come first, since the lateinit presenter throws if read before
     * injectPlanFragment; the cast throws ClassCastException unless the host activity implements
     * ZalveLinScreenTransition.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as ContainerApplication).getComponent(ReminderComponent::class.java)
            .injectPlanFragment(this)
        presenter.view = this
        presenter.screenTransition = requireActivity() as ZalveLinScreenTransition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = view.findViewById<RecyclerView>(R.id.learning_plan_list).apply { layoutManager = LinearLayoutManager(context) }
        view.findViewById<View>(R.id.learning_plan_save_button).setOnClickListener(ZalveLinMenuClickListener(this))
        // The plan's choices (weekly presets and the custom daily time); the load marks the saved one.
        presenter.viewModel = ZalveLinViewModel(presenter.weeklyChoices, ZalveLinOption.Custom(0))
        // The seeded model is in place before the load, and showZalveLin later replaces it.
        presenter.loadZalveLin()
    }

    override fun onDestroyView() {
        // Drops the old view's RecyclerView, so the later list?. calls do nothing.
        list = null
        super.onDestroyView()
    }

    override fun showZalveLin(viewModel: ZalveLinViewModel) {
        presenter.viewModel = viewModel
        list?.adapter = ZalveLinAdapter(requireContext(), { presenter.selectOption(it) }, { showCustomizeDialog() }, viewModel)
    }

    override fun showSelectedTime(seconds: Long) {
        // Updates the custom option in place: 1800 is stored as 1800 seconds per day even with no
        // view. It then redraws every row.
        presenter.viewModel.custom.zalveLinTimeSecPerDay = seconds
        list?.adapter?.notifyDataSetChanged()
    }

    override fun showProgress() {
        view?.findViewById<ProgressBar>(R.id.learning_plan_progress)?.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        view?.findViewById<ProgressBar>(R.id.learning_plan_progress)?.visibility = View.GONE
    }

    private fun showCustomizeDialog() {
        val dialog = CustomizeZalveLinDialog()
        dialog.setTargetFragment(this, DEFAULT_VALUE)
        dialog.show(parentFragmentManager, "customizeZalveLin")
    }

    override fun onDismiss(dialog: ZalveLinDialog?) {}

    override fun onTimeSelected(dialog: ZalveLinDialog?, seconds: Long) = showSelectedTime(seconds)
}
