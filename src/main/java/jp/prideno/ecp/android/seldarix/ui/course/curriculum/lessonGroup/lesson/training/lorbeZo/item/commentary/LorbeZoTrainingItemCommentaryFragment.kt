/*
 * Shows a training item's per-sub-item results as tabs over a view pager, each with a correct or
 * wrong icon and a review checkbox, and leaves every decision to the injected presenter. onAttach
 * injects the fragment and hands the presenter the argument data. onViewCreated wires the buttons
 * and starts the presenter, which then drives the screen through the TrainingResultView callbacks.
 * Pause, resume and detach are passed on to the presenter. Finishing is reported as a fragment
 * result that carries the item descriptor.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lorbezo.item.LorbeZoItemId
import app.training.injection.TrainingInjector
import app.databinding.ReviewCheckboxBinding
import app.databinding.TabPagerLayoutHolder
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item.TrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.monologue.LorbeZoTrainingItemMonologueDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import app.training.lorbezo.result.ResultPagerAdapter
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.subItem.SubItemReviewCheckTutorialDialog
import jp.studysapurienglish.everyday.R
import app.lorbezo.commentary.listeners.CommentaryPlayClickListener
import app.lorbezo.commentary.listeners.LorbeZoResultPresenter
import app.lorbezo.commentary.listeners.ResultCheckedChangeListener
import app.lorbezo.commentary.listeners.ScreenTransition
import app.lorbezo.commentary.listeners.ShowDescriptorClickListener
import app.lorbezo.commentary.listeners.TrainingResultView

class LorbeZoTrainingItemCommentaryFragment :
    TrainingItemFragment(R.layout.fragment_long_sentence_blank_training_item_commentary),
    TrainingResultView,
    SubItemReviewCheckTutorialDialog.OnDismissListener {

    /**
     * Filled by the TrainingInjector call in onAttach, so it can't be used any earlier.
     */
    @Inject
    lateinit var presenter: LorbeZoResultPresenter

    /**
     * Throws if the arguments or this entry are missing, because a null from getSerializable fails
     * the non-null cast.
     */
    private val sessionId by lazy {
        requireArguments().getSerializable(ARGS_TRAINING_SESSION_ID) as TrainingSessionV2Id
    }

    private val trainingItemDescriptor by lazy {
        requireNotNull(
            requireArguments().getParcelable<TrainingItemDescriptor<LorbeZoItemId>>(ARGS_TRAINING_ITEM_DESCRIPTOR)
        )
    }

    /**
     * getInt yields 0 when the key is absent rather than failing.
     */
    private val itemNo by lazy {
        requireArguments().getInt(ARGS_ITEM_NO)
    }

    /**
     * Assigned in onViewCreated, so the view callbacks must not run before then.
     */
    private lateinit var binding: TabPagerLayoutHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to finish before attachView below, which reads the lateinit presenter.
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
            .injectLorbeZoTrainingItemCommentaryFragment(this)

        // The host activity must implement ScreenTransition, or this cast throws.
        val screenTransition = context as ScreenTransition
        val subItemResultViewModels = requireNotNull(
            requireArguments().getParcelableArrayList<LorbeZoTrainingSubItemResultViewModel>(ARGS_LONG_SENTENCE_BLANK_TRAINING_SUB_ITEM_RESULT_VIEW_MODELS)
        )

        presenter.attachView(
            this,
            screenTransition,
            sessionId,
            trainingItemDescriptor,
            subItemResultViewModels,
            itemNo
        )
    }

    /**
     * The presenter is released before super.onDetach, while the fragment is still attached.
     */
    override fun onDetach() {
        presenter.release()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TabPagerLayoutHolder.bind(view)

        binding.secondButton.setOnClickListener(ShowDescriptorClickListener(this))
        binding.firstButton.setOnClickListener(CommentaryPlayClickListener(this))

        // The commentary's pause recorder is registered with the view, as the item fragment
        // registers its own; the next button reads it.
        presenter.itemComplete()

        presenter.start()
    }

    override fun setupView() {
        presenter.finishForce()
    }

    override fun setupListeners() {
        presenter.pauseTraining()
    }

    override fun startTraining() {
        presenter.resumeTraining()
    }

    override fun showSubItemResults(
        itemNo: Int,
        resultViewModels: MutableList<LorbeZoTrainingSubItemResultViewModel>
    ) {
        // The adapter receives the same list that is indexed per tab below.
        val pagerAdapter = ResultPagerAdapter(
            requireContext(),
            itemNo,
            resultViewModels
        )

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Setting the limit to the number of results keeps every page alive, so its state survives
        // tab switches; with 3 results the limit is 3.
        binding.viewPager.offscreenPageLimit = resultViewModels.size

        // Tab i is matched to resultViewModels[i], so this relies on the pager making one tab per
        // result in order.
        for (i in 0 until binding.tabLayout.tabCount) {
            // A missing tab ends the whole setup here, not just this pass of the loop.
            val tab = binding.tabLayout.getTabAt(i) ?: return
            tab.setCustomView(R.layout.view_long_sentence_blank_training_item_result_tab)

            val resultViewModel = resultViewModels[i]
            if (resultViewModel.isCorrect) {
                tab.setIcon(R.drawable.ico_correct_20dp)
            } else {
                tab.setIcon(R.drawable.ico_wrong_20dp)
            }

            tab.customView
                ?.let { ReviewCheckboxBinding.bind(it) }
                ?.let { holder ->
                    holder.reviewCheckbox.setOnCheckedChangeListener(
                        ResultCheckedChangeListener(resultViewModel, this)
                    )

                    // The listener is attached before the stored state is applied, so it also
                    // fires for this initial setChecked when the value differs.
                    holder.reviewCheckbox.isChecked = resultViewModel.isReview
                }
        }
    }

    /**
     * Only a listener registered under this exact request key receives the descriptor.
     */
    override fun sendFinishResult() {
        setFragmentResult(
            "requestKeyLorbeZoTrainingItemCommentaryFragmentFinishCommentary",
            bundleOf("resultKeyTrainingItemDescriptor" to trainingItemDescriptor)
        )
    }

    override fun showProgress() {
        binding.adapter.progressBar.isVisible = true
    }

    override fun dismissProgress() {
        binding.adapter.progressBar.isGone = true
    }

    override fun showMonologueDialog(trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>) {
        val dialog = LorbeZoTrainingItemMonologueDialog()
        // The dialog gets this fragment's session id together with the descriptor the presenter
        // passed in.
        dialog.arguments = Bundle().apply {
            putSerializable(ARGS_TRAINING_SESSION_ID, sessionId)
            putParcelable(ARGS_TRAINING_ITEM_DESCRIPTOR, trainingItemDescriptor)
        }
        // Registers this fragment as the dialog's target, under REQUEST_CODE.
        dialog.setTargetFragment(this, REQUEST_CODE)
        dialog.show(parentFragmentManager, "lorbeZoTrainingMonologueDialog")
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun setupReviewCheckbox() {
        // Uses the second tab, so nothing happens when fewer than two tabs or no custom view
        // exist.
        val tab = binding.tabLayout.getTabAt(1) ?: return
        val tabView = tab.customView ?: return
        val reviewCheckBinding = ReviewCheckboxBinding.bind(tabView)

        // Waits until layout is done, so the checkbox has real screen bounds when its visible
        // rectangle is read for the tutorial's position.
        reviewCheckBinding.reviewCheckbox.doOnPreDraw {
            val location = Rect()
            reviewCheckBinding.reviewCheckbox.getGlobalVisibleRect(location)

            SubItemReviewCheckTutorialDialog.show(this, location)
        }
    }

    /**
     * Dismissing the tutorial is saved through the presenter.
     */
    override fun onTutorialDismissed(from: SubItemReviewCheckTutorialDialog) {
        presenter.setReviewTutorialPreference()
    }

    companion object {
        const val REQUEST_CODE = 0

        /**
         * These keys must match the ones used to build this fragment's arguments and the monologue
         * dialog's arguments.
         */
        private const val ARGS_TRAINING_SESSION_ID = "trainingSessionId"
        private const val ARGS_TRAINING_ITEM_DESCRIPTOR = "trainingItemDescriptor"
        private const val ARGS_ITEM_NO = "itemNo"
        private const val ARGS_LONG_SENTENCE_BLANK_TRAINING_SUB_ITEM_RESULT_VIEW_MODELS =
            "lorbeZoTrainingSubItemResultViewModels"
    }
}
