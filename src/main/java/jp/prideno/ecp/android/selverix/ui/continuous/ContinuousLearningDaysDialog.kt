/*
 * Shows the user's consecutive study-day count in a dialog and lets them share it as an image or
 * restore a lost streak. onAttach gives the injected presenter this view, the target fragment as
 * listener and the caller read from the arguments. onViewCreated binds the layout, records the
 * open time for Training, then asks the presenter to load. The overridden view methods fill in the
 * counts and background, or swap in a restore confirmation or a tutorial anchored to the restore
 * button. Every subscription here goes into the presenter's compositeDisposable, which onDetach
 * clears.
 */
package jp.prideno.ecp.android.selverix.ui.continuous

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.picasso.getDefaultPicasso
import app.ui.binding.StreakShareDialogBaseBinding
import app.selverix.continuous.listeners.ContinuousDialogActionListener
import app.selverix.continuous.listeners.ContinuousDialogNavigationListener
import app.selverix.continuous.listeners.ContinuousDialogProgressListener
import app.selverix.continuous.listeners.ContinuousDialogSaveListener
import app.selverix.continuous.listeners.ContinuousLearningBadgeType
import app.selverix.continuous.listeners.ContinuousLearningDaysPresenter
import app.selverix.continuous.listeners.ContinuousLearningDaysShareUiModel
import app.selverix.continuous.listeners.ContinuousLearningDaysView
import app.selverix.continuous.listeners.IgnoreErrorAction
import app.selverix.continuous.listeners.ImageSummaryMapper
import app.selverix.continuous.listeners.NoOpAction
import app.selverix.continuous.listeners.OpenAppSettingsListener
import app.selverix.continuous.listeners.PermissionFailedToastListener
import app.selverix.continuous.listeners.ShareHandler
import app.selverix.continuous.listeners.UpdateFailureHandler
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject
import jp.prideno.ecp.android.selverix.ui.continuous.tutorial.ContinuousLearningDaysRestoreTutorialDialog
import jp.prideno.ecp.android.shared.ecp.view.dialog.PrimaryDialog
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class ContinuousLearningDaysDialog : ContinuousLearningDaysView,
    Hilt_ContinuousLearningDaysDialog(R.layout.dialog_continuous_learning_days) {

    @Inject
    lateinit var presenter: ContinuousLearningDaysPresenter

    /**
     * Assigned in onViewCreated; the view methods below all read it, so none may run before the
     * view exists.
     */
    lateinit var binding: StreakShareDialogBaseBinding

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches CREATED; the permission is fixed here, so launching needs no
     * input.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        fun (isGranted: Boolean) {
            // A null activity means the fragment is no longer attached, so the result is dropped.
            val activity = activity ?: return
            when {
                // permission group accepted, begin photo saving flow.
                isGranted -> {
                    // Goes back through shareLearningDaysImage, whose pre-Q permission check now
                    // passes.
                    shareLearningDaysImage()
                }

                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) -> {
                    // permission was denied, show a toast.
                    Toast.makeText(context, R.string.continuous_learning_days__permission_failed, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // permission was denied for good, show a dialog.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.continuous_learning_days__permission_title)
                        .setMessage(R.string.continuous_learning_days__permission_message_never)
                        .setPositiveButton(
                            R.string.continuous_learning_days__permission_yes,
                            OpenAppSettingsListener(this)
                        )
                        .setNegativeButton(
                            R.string.continuous_learning_days__permission_no,
                            null
                        )
                        .show()
                }
            }
        }
    )

    override fun onAttach(context: Context) {
        // super.onAttach has to come first: the Hilt base class injects presenter there, and the
        // block below reads it.
        super.onAttach(context)
        // newInstance stores the caller under this key; an enum is Serializable, so it survives
        // the Bundle, and missing arguments make requireArguments throw.
        val caller = requireArguments().getSerializable("FromKey") as From
        with(presenter) {
            this.view = this@ContinuousLearningDaysDialog
            // The target set in newInstance must implement ContinuousLearningDaysDialogListener,
            // or this cast throws.
            listener = targetFragment as ContinuousLearningDaysDialogListener
            from = caller
        }
    }

    override fun onDetach() {
        // clear() disposes pending work such as the open-time update and the share chain, yet
        // leaves the container usable if the dialog attaches again.
        presenter.compositeDisposable.clear()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StreakShareDialogBaseBinding.bind(view).apply {
            closeButton.setOnClickListener(ContinuousDialogSaveListener(this@ContinuousLearningDaysDialog))
            shareTextView.setOnClickListener(ContinuousDialogActionListener(this@ContinuousLearningDaysDialog))
            restoreButton.setOnClickListener(ContinuousDialogProgressListener(this@ContinuousLearningDaysDialog))
        }

        presenter.run {
            // Only a Training opening writes the current time; the subscription joins
            // compositeDisposable so onDetach cancels it if the dialog goes away first.
            when (from) {
                From.Home -> Unit

                // ダイアログを開いた時刻で、最後の起動時刻を更新する。
                From.Training ->
                    updateContinuousLearningDaysLastOpenedAtUseCase.execute(System.currentTimeMillis())
                        .observeOn(uiScheduler)
                        .subscribeBy(
                            onError = IgnoreErrorAction,
                            onComplete = NoOpAction
                        )
                        .addTo(compositeDisposable)
            }
        }

        // Runs after binding is assigned, because any view method the presenter calls back reads
        // binding.
        presenter.loadContinuousLearningDays()
    }

    override fun showContinuousLearningDays(
        continuousStudyCount: Long,
        myBestCount: Long,
        isUpdatingMyBest: Boolean,
        backgroundType: ContinuousLearningBadgeType,
        hideShareText: Boolean,
        showRestoreButton: Boolean
    ) {
        // Made visible again here because showTimeType hides it.
        binding.dialogContainer.visibility = View.VISIBLE
        binding.continuousNumberTextView.text = continuousStudyCount.toString()
        binding.myBestNumberTextView.text = myBestCount.toString()
        // The label uses INVISIBLE, keeping its space, while the group uses GONE: with
        // isUpdatingMyBest true the label shows and the best count is removed; with false the
        // label hides and the best count shows.
        binding.myBestUpdatingTextView.visibility =
            if (isUpdatingMyBest) View.VISIBLE else View.INVISIBLE
        binding.myBestGroup.visibility =
            if (isUpdatingMyBest) View.GONE else View.VISIBLE
        binding.shareTextView.visibility = if (hideShareText) View.GONE else View.VISIBLE
        binding.restoreButton.visibility = if (showRestoreButton) View.VISIBLE else View.GONE
        // Picasso loads the badge URL and falls back to the bundled imageResource if loading
        // fails; fit() waits until the image view has a measured size, and no callback is passed.
        getDefaultPicasso().load(backgroundType.imageUrl)
            .error(backgroundType.imageResource)
            .fit()
            .centerCrop()
            .into(
                binding.backgroundImageView,
                null
            )
    }

    override fun getShareImage(): Bitmap {
        // drawToBitmap renders the current shareLayout and throws if that view has not been laid
        // out yet.
        return binding.shareLayout.drawToBitmap()
    }

    override fun showShareContent(shareUiModel: ContinuousLearningDaysShareUiModel) {

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            val text = buildString {
                append(
                    getString(
                        R.string.continuous_learning_days__share_text,
                        shareUiModel.continuousStudyCount
                    )
                )
                // The extra line is added only when the best record is being updated.
                if (shareUiModel.isUpdatingMyBest) {
                    append(getString(R.string.continuous_learning_days__share_text_best))
                }
            }
            // Four fixed tags plus at most one more: ordinals 0, 2 and 3 each add a tag, any other
            // ordinal adds none, so ordinal 0 gives five tags and ordinal 1 gives four.
            val hashtags = mutableListOf(
                getString(R.string.continuous_learning_days__share_hashtag_1),
                getString(R.string.continuous_learning_days__share_hashtag_2),
                getString(R.string.continuous_learning_days__share_hashtag_3),
                getString(R.string.continuous_learning_days__share_hashtag_4),
            ).apply {
                // extra hashtag picked by the position of the app flavor
                when (shareUiModel.appFlavor.ordinal) {
                    0 ->
                        add(getString(R.string.continuous_learning_days__share_hashtag_toeic))
                    2 ->
                        add(getString(R.string.continuous_learning_days__share_hashtag_biz))
                    3 ->
                        add(getString(R.string.continuous_learning_days__share_hashtag_everyday))
                }
            }
            // Each tag gets a leading # and they are joined by single spaces, so [a, b] becomes
            // "#a #b"; this is appended straight after the message text.
            val hashtagsComposed = hashtags.joinToString(separator = " ") { "#$it" }
            putExtra(
                Intent.EXTRA_TEXT,
                text + hashtagsComposed
            )
            // The saved image reference travels as the stream extra, and image/jpeg tells
            // receiving apps what it holds.
            putExtra(
                Intent.EXTRA_STREAM,
                shareUiModel.image
            )
            type = "image/jpeg"
        }
        // The chooser has an empty title, and assigning flags replaces any flags the chooser
        // intent already had.
        val chooserIntent = Intent.createChooser(intent, "")
        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(chooserIntent)
    }

    override fun showTimeType(days: Int) {
        if (isDetached) return
        // Hides the streak view and both buttons so only the restore confirmation remains; the
        // message includes days, and each answer goes to the matching presenter method.
        binding.apply {
            dialogContainer.visibility = View.GONE
            shareTextView.visibility = View.GONE
            restoreButton.visibility = View.GONE
        }
        PrimaryDialog.show(
            target = this,
            title = "連続学習日数を復活",
            message = "前回の連続学習日数は${days}日でした。\n（本日すでに学習した場合は1日足されています。）\nこの日数に復活してもよろしいですか？",
            onPositive = presenter::onClickConfirmRestore,
            onNegative = presenter::onClickCancelRestore
        )
    }

    override fun showBestRecordAnimation() {
        if (isDetached) return
        binding.restoreButton.apply {
            // The button's position is only known once it has been laid out.
            if (isLaidOut && !isLayoutRequested) {
                // Filled with the button's on-screen visible bounds, which anchor the tutorial
                // dialog; the trailing lambda does nothing.
                val restoreButtonRect = Rect()
                binding.restoreButton.getGlobalVisibleRect(restoreButtonRect)
                ContinuousLearningDaysRestoreTutorialDialog.Launcher.show(
                    this@ContinuousLearningDaysDialog, restoreButtonRect
                ) {}
            } else {
                // Otherwise the bounds are read after the next layout pass.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the tutorial is shown once, even if the button is laid
                        // out again.
                        view.removeOnLayoutChangeListener(this)
                        val restoreButtonRect = Rect()
                        binding.restoreButton.getGlobalVisibleRect(restoreButtonRect)
                        ContinuousLearningDaysRestoreTutorialDialog.Launcher.show(
                            this@ContinuousLearningDaysDialog, restoreButtonRect
                        ) {}
                    }
                })
            }
        }
    }

    fun shareLearningDaysImage() {
        // Below Q the save needs WRITE_EXTERNAL_STORAGE granted first, else an explanation dialog
        // appears; on Q and above the same chain runs with no permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            when {
                // permission group already accepted.
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // The bitmap is taken through presenter.view, which onAttach set to this
                    // dialog, before subscribing, so capture happens on the calling thread.
                    val bitmap = presenter.view.getShareImage()
                    // zipWith waits for both the save and the summary fetch and fails if either
                    // fails; the pair is mapped to the share model and delivered on uiScheduler to
                    // the success or failure handler.
                    presenter.saveImageUseCase.invoke(bitmap)
                        .zipWith(presenter.getStudyRecordSummaryUseCase.fetchStudyRecordSummary())
                        .map { ImageSummaryMapper(presenter).apply(it) as ContinuousLearningDaysShareUiModel }
                        .observeOn(presenter.uiScheduler)
                        .subscribeBy(
                            onError = UpdateFailureHandler(presenter),
                            onSuccess = ShareHandler(presenter)
                        ).addTo(presenter.compositeDisposable)
                }

                else -> {
                    // permission not granted yet.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.continuous_learning_days__permission_title)
                        .setMessage(R.string.continuous_learning_days__permission_message)
                        .setPositiveButton(
                            R.string.continuous_learning_days__permission_yes,
                            ContinuousDialogNavigationListener(this)
                        )
                        .setNegativeButton(
                            R.string.continuous_learning_days__permission_no,
                            PermissionFailedToastListener(this)
                        )
                        .show()
                }
            }
        } else {
            // Same chain as the granted branch above.
            val bitmap = presenter.view.getShareImage()
            presenter.saveImageUseCase.invoke(bitmap)
                .zipWith(presenter.getStudyRecordSummaryUseCase.fetchStudyRecordSummary())
                .map { ImageSummaryMapper(presenter).apply(it) as ContinuousLearningDaysShareUiModel }
                .observeOn(presenter.uiScheduler)
                .subscribeBy(
                    onError = UpdateFailureHandler(presenter),
                    onSuccess = ShareHandler(presenter)
                ).addTo(presenter.compositeDisposable)
        }
    }

    // region Companion
    companion object {
        /**
         * Passed along with the target fragment in newInstance.
         */
        const val REQUEST_CODE = 0

        /**
         * Builds the dialog, records the target fragment and caller, and shows it at once on the
         * target's parent fragment manager under a fixed tag; nothing is returned.
         */
        fun newInstance(targetFragment: Fragment, from: From) {
            val dialog = ContinuousLearningDaysDialog().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
                arguments = bundleOf("FromKey" to from)
            }
            dialog.show(targetFragment.parentFragmentManager, "continuousLearningDaysDialog")
        }
    }

    /**
     * Serialized into the arguments; Training also updates the last-opened time when the view is
     * created.
     */
    enum class From {
        Home,
        Training
    }

    /**
     * The target fragment must implement this; onAttach casts it and hands it to the presenter.
     */
    interface ContinuousLearningDaysDialogListener {
        fun onViewAttached(view: ContinuousLearningDaysView)
    }
    // endregion
}
