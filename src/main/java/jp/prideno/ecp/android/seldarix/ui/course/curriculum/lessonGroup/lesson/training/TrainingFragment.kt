package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.lesson.listener.FinishForceResultListener
import app.training.pause.PauseMode
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item.TrainingItemFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment

/**
 * Base of a training play screen. The training starts once the view is made and stops when it
 * is destroyed; leaving the screen or pressing Back pauses it and shows the pause dialog, whose
 * continue resumes the training and whose quit closes the screen.
 */
abstract class TrainingFragment : BaseFragment(), PauseDialog.PauseDialogListener {

    private var paused = false
    private var numOfTrainings = 0
    private var currentTrainingNo = 0
    private var trainingNoVisibility = View.VISIBLE

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    /**
     * The kind of pause dialog to show; null pauses nothing and lets Back close the screen.
     */
    open val pauseMode: PauseMode?
        get() = PauseMode.Normal

    open fun onStartTraining() {}

    /** Pauses the item shown inside (TrainingItemFragment's pause hook) while the pause dialog shows. */
    open fun onPauseTraining() {
        (getTrainingItemFragment() as? TrainingItemFragment)?.setupListeners()
    }

    /** Resumes the item shown inside when the pause dialog's continue is chosen. */
    open fun onResumeTraining() {
        (getTrainingItemFragment() as? TrainingItemFragment)?.startTraining()
    }

    open fun onStopTraining() {}

    open fun onRetryTraining() {}

    /**
     * Runs when the user quits from the pause dialog: the item shown inside records its time and asks
     * for the forced finish (TrainingItemFragment's finish hook); without one the screen closes.
     */
    open fun dispatchTrainingState() {
        (getTrainingItemFragment() as? TrainingItemFragment)?.setupView() ?: activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An item fragment inside this one asks for a forced finish through this request key.
        childFragmentManager.setFragmentResultListener(
            "requestKeyTrainingItemFragmentFinishForce", this, FinishForceResultListener(this)
        )
        // Registered here, where every training fragment passes (several override onViewCreated without super).
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (pauseMode == null) activity?.finish() else showPauseDialog()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateContentView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onStartTraining()
    }

    override fun onPause() {
        super.onPause()
        // A screen that another replaces (the skit quiz's skit, then its quiz) leaves without pausing.
        if (!isRemoving) showPauseDialog()
    }

    override fun onDestroyView() {
        onStopTraining()
        super.onDestroyView()
    }

    private fun showPauseDialog() {
        val mode = pauseMode ?: return
        if (paused) return
        paused = true
        onPauseTraining()
        PauseDialog.show(this, mode, null)
    }

    /**
     * Closes the screen at once, without the pause dialog.
     */
    fun finishForce() {
        activity?.finish()
    }

    override fun onContinue(dialog: PauseDialog) {
        paused = false
        onResumeTraining()
    }

    override fun onQuit(dialog: PauseDialog) {
        paused = false
        dispatchTrainingState()
    }

    /** The item or result screen shown inside this one (all subclasses add it under this tag). */
    fun getTrainingItemFragment(): androidx.fragment.app.Fragment? =
        childFragmentManager.findFragmentByTag("TAG_TRAINING_ITEM_FRAGMENT")

    fun setTitle(title: CharSequence) {
        (activity as? TrainingActivity)?.updateTitle(title)
    }

    fun setNumOfTrainings(numOfTrainings: Int) {
        this.numOfTrainings = numOfTrainings
        (activity as? TrainingActivity)?.updateProgress(currentTrainingNo, numOfTrainings, trainingNoVisibility)
    }

    fun setCurrentTrainingNo(currentTrainingNo: Int) {
        this.currentTrainingNo = currentTrainingNo
        (activity as? TrainingActivity)?.updateProgress(currentTrainingNo, numOfTrainings, trainingNoVisibility)
    }

    fun updateToolbar(toolbar: app.training.toolbar.model.TrainingToolbarModel) {
        setTitle(toolbar.title)
        trainingNoVisibility = toolbar.trainingNoVisibility
        setNumOfTrainings(toolbar.numOfTrainings)
        setCurrentTrainingNo(toolbar.currentTrainingNo)
    }
}
