/*
 * Displays a curriculum's lesson groups and lessons in a list, and turns view-model events into
 * dialogs, scrolling, tutorial overlays and calls on the host activity. Clicks and scroll
 * callbacks write values into CurriculumViewModel fields, and the observers registered in
 * onViewCreated react to them, so most flows go from view to view model to observer to dialog or
 * host. Download dialogs are shown with this fragment as target, and their dismiss and caution
 * callbacks here either refresh download statuses or post the event that opens the next dialog.
 * The nested ContinueBalloon holds a subscription that moves a balloon image to the current lesson
 * row; it is disposed when the view is rebuilt and on detach. The arguments must carry courseId
 * and curriculumId, which onAttach reads.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import app.flavor.ErrorDialogs
import app.preferences.sound.SoundEffect
import jp.prideno.ecp.android.shared.ecp.view.dialog.PrimaryDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.noFressSpace.NoFreeSpaceDialog
import app.databinding.FragmentCurriculumBinding
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.detail.CurriculumDetailDialog
import jp.prideno.ecp.android.seldarix.ui.viewparts.SectionBottomSheetDialog
import app.section.list.SectionSelectionListener
import app.course.curriculum.*
import app.course.model2.CourseId
import app.curriculum.CurriculumId

import jp.studysapurienglish.everyday.R

/**
 * Shows the lesson groups and lessons of a curriculum.
 * The host activity must implement [CurriculumActionListener].
 */
class CurriculumFragment : Hilt_CurriculumFragment(),
        CurriculumEventTarget,
        CurriculumDetailDialog.OnDismissListener,
        SectionSelectionListener,
        BulkDownloadDialog.OnDismissListener,
        DownloadCautionDialog.CautionListener,
        LessonGroupDownloadDialog.OnDismissListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Built lazily on first access, which happens in onAttach after super.onAttach, so the
     * injected factory must already be set by then.
     */
    val viewModel: CurriculumViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CurriculumViewModel::class.java)
    }
    /**
     * Height of the toolbar container minus the toolbar itself, for example 300 - 56 = 244 px,
     * measured in onCreateView. It stays 0 until the first layout has run.
     */
    @JvmField var headerHeight: Int = 0

    lateinit var binding: FragmentCurriculumBinding
    /**
     * Replaced on every onCreateView, so it always points at the balloon image of the current
     * view.
     */
    private lateinit var continueBalloon: ContinueBalloon
    /**
     * The host activity, cast in onAttach; used by observers to hand navigation and tracking to
     * the activity.
     */
    private lateinit var screenTransition: CurriculumActionListener

    override fun onSectionSelected(item: SectionBottomSheetDialog.SectionItem) {
        // The row index chosen in the section sheet goes into scrollToPosition, whose observer
        // smooth-scrolls the list.
        viewModel.scrollToPosition.value = item.scrollPosition
    }

    override fun onDismissed(from: BulkDownloadDialog) {
        // A dismissal that arrives after the fragment is detached is ignored, so no status refresh
        // runs against a detached fragment.
        if (isDetached) return

        viewModel.fetchDownloadStatuses()
    }

    override fun onDismissed(from: CurriculumDetailDialog) {
        // Do not anything
        viewModel
    }

    /**
     * Same guard as the bulk case, but only lesson-group download statuses are refreshed.
     */
    override fun onDismissed(from: LessonGroupDownloadDialog) {
        if (isDetached) return

        viewModel.fetchLessonGroupDownloadStatuses()
    }

    /**
     * ダウンロード警告ダイアログでの OK 操作に対して、実際にダウンロードを実行する。
     */
    override fun onOk(from: DownloadCautionDialog, fromType: DownloadCautionDialog.FromType) {
        when (fromType) {
            is DownloadCautionDialog.FromType.CurriculumDownload -> {
                // The curriculumEvent observer opens BulkDownloadDialog for this curriculum.
                viewModel.curriculumEvent.value = fromType.curriculumId
            }
            is DownloadCautionDialog.FromType.LessonGroupDownload -> {
                // Looks up the confirmed lesson group among the current list items. Because first
                // throws when nothing matches, the group id must still be in the list; a null list
                // skips the whole step.
                val lessonGroupItems = viewModel.items.value
                lessonGroupItems
                        ?.filterIsInstance<LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem>()
                        ?.first { it.id == fromType.lessonGroupId }
                        ?.let {
                            // The curriculumLessonsEvent observer opens LessonGroupDownloadDialog
                            // with this curriculum id and the group's target lesson ids.
                            viewModel.curriculumLessonsEvent.value = Pair(
                                    viewModel.curriculumId,
                                    it.targetLessonIds
                            )
                        }
            }
        }
    }

    override fun onCancel(from: DownloadCautionDialog) {
        // Do not anything
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException when the host activity does not implement
        // CurriculumActionListener.
        this.screenTransition = activity as CurriculumActionListener
        viewModel.apply {
            // requireArguments throws when the fragment has no arguments bundle, and the casts
            // fail when either key is missing.
            this.courseId = requireArguments().getSerializable("courseId") as CourseId
            this.curriculumId = requireArguments().getSerializable("curriculumId") as CurriculumId
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the curriculum menu, whose detail item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_curriculum, menu);
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCurriculumBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.contentsButton.setClickAction {
            // Builds section entries only for lesson-group rows and keeps their adapter index. For
            // items [group A, lesson, lesson, group B], the entries are A→0 and B→3, which later
            // come back through onSectionSelected as scroll positions.
            viewModel.items.value?.let { items ->
                viewModel.sectionItemsEvent.value = items
                        .mapIndexedNotNull { index, item ->
                            if (item is LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem)
                                SectionBottomSheetDialog.SectionItem(item.name, index)
                            else null
                        }
            }
        }

        // Cleared here; the titleText observer in onViewCreated fills it in later.
        binding.toolbar.title = ""

        (requireActivity() as AppCompatActivity).also {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.apply {
                // Runs only when the activity reports an action bar after setSupportActionBar.
                setHasOptionsMenu(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        // A recreated view builds a new balloon, so the previous balloon's subscription is
        // disposed first and stops moving the old image view.
        if (::continueBalloon.isInitialized) continueBalloon.compositeDisposable.dispose()
        continueBalloon = ContinueBalloon(requireContext(), binding.continueBalloonImageView)

        val root = binding.root
        // Measured heights are valid only after layout. If the root is already laid out with no
        // pending request, they are read now; otherwise a one-shot layout listener reads them and
        // removes itself.
        if (root.isLaidOut && !root.isLayoutRequested) {
            headerHeight = binding.toolbarContainer.measuredHeight - binding.toolbar.measuredHeight
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v?.removeOnLayoutChangeListener(this)
                    headerHeight = binding.toolbarContainer.measuredHeight - binding.toolbar.measuredHeight
                }
            })
        }

        binding.appBarLayout.addOnOffsetChangedListener(CurriculumOffsetChangedListener(this@CurriculumFragment))

        binding.lessonRecyclerView.apply {
            // The three lambdas forward lesson clicks, next-curriculum clicks and lesson-group
            // download clicks to the view model.
            layoutManager = LessonGroupAndLessonLinearLayoutManager(requireContext())
            adapter = LessonGroupAndLessonAdapter(
                    requireContext(),
                    { lessonId -> viewModel.onLessonClick(lessonId) },
                    { curriculumId -> viewModel.nextCurriculumEvent.value = curriculumId },
                    { item -> viewModel.onLessonGroupDownloadClick(item) }
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // On every scroll, finds the adapter index of the row holding the current
                    // lesson (-1 if absent) and posts it to continueBalloonPosition. The observer
                    // there then decides whether the balloon is shown.
                    viewModel.items.value?.apply {
                        viewModel.continueBalloonPosition.value = indexOfFirst {
                            it.content == viewModel.lessonId
                        }
                    }
                }
            })
        }

        binding.bulkDownloadContainer.setClickAction {
            viewModel.onBulkDownloadClick()
        }

        binding.buyTextItemTextView.setClickAction {
            // The trackerEvent observer passes this payload to the host's
            // onLessonStudyRecordUpdate.
            viewModel.trackerEvent.value = viewModel.analyticsPayload
        }

        binding.torveRiaFab.setClickAction {
            // Fires lessonGroupDownloadClick, which the host receives through
            // onLessonGroupDownloadClick.
            viewModel.lessonGroupDownloadClick.emit()
        }

        binding.continueButton.setClickAction {
            // Scrolls to one row above the current lesson and clamps at 0. Index 5 scrolls to 4,
            // index 0 stays 0, and a missing lesson (-1) also ends at 0.
            viewModel.items.value?.indexOfFirst {
                it.content == viewModel.lessonId
            }?.let { index ->
                viewModel
                        .scrollToPosition
                        .value = (index - 1).coerceAtLeast(0)
            }
        }

        binding.fastScroller.apply {
            setTargetRecyclerView(binding.lessonRecyclerView)
            // Fades the floating button out over 200 ms while the fast-scroll thumb is held, and
            // back in when it is released.
            setOnChangePickThumbStatusListener { beginPick ->
                if (beginPick) {
                    ViewCompat.animate(binding.torveRiaFab)
                            .alphaBy(1.0f)
                            .alpha(0.0f)
                            .setDuration(200L)
                            .start()
                } else {
                    ViewCompat.animate(binding.torveRiaFab)
                            .alphaBy(0.0f)
                            .alpha(1.0f)
                            .setDuration(200L)
                            .start()
                }
            }
        }
        return binding.root
    }

    override fun onDetach() {
        // Stops the balloon subscription so no further throttled updates reach the image view.
        continueBalloon.compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation closes the whole activity instead of popping the fragment.
            android.R.id.home -> {
                requireActivity().finish()
                true
            }
            R.id.curriculum__action_detail -> {
                SoundEffect.ButtonTap.play()
                // Opens CurriculumDetailDialog through the curriculumChangedEvent observer.
                viewModel.curriculumChangedEvent.value = viewModel.curriculumId
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Hides the balloon and its badge while paused; onResume reloads the view model, which can
        // drive them again.
        viewModel.apply {
            balloonVisibility.value = View.GONE
            balloonBadgeVisibility.value = View.GONE
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after the view is created.
        viewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scrolls to the current lesson once the list has been laid out.
        observeUnit(viewModel.scrollToLessonEvent, viewLifecycleOwner) {
            val recyclerView = binding.lessonRecyclerView
            // Uses the same laid-out check as the header height, so scrollToCurrentLesson runs
            // only once the list has real child positions.
            if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                viewModel.scrollToCurrentLesson()
            } else {
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v?.removeOnLayoutChangeListener(this)
                        viewModel.scrollToCurrentLesson()
                    }
                })
            }
        }

        // Hands each new item list to the adapter; the adapter's submitList does the rest.
        observeValue(viewModel.items, viewLifecycleOwner) { newItems ->
            (binding.lessonRecyclerView.adapter as LessonGroupAndLessonAdapter).submitList(newItems)
        }
        // The toolbar, the screen's title bar, names the curriculum.
        observeValue(viewModel.titleText, viewLifecycleOwner) { title ->
            binding.toolbar.title = title
        }
        // Shown in childFragmentManager with the section list in the sectionItems argument. The
        // chosen entry comes back through onSectionSelected.
        observeValue(viewModel.sectionItemsEvent,
                viewLifecycleOwner) { items ->
            val dialog = SectionBottomSheetDialog()
            dialog.arguments = bundleOf(
                    "sectionItems" to items
            )
            dialog.show(childFragmentManager, "sectionBottomSheet")
        }
        observeValue(viewModel.curriculumEvent, viewLifecycleOwner) { curriculumId ->
            BulkDownloadDialog()
                    .apply {
                        arguments = bundleOf("curriculumId" to curriculumId)
                        // This fragment is set as target, so the dialog can find it; the dismissal
                        // returns in onDismissed(BulkDownloadDialog).
                        setTargetFragment(this@CurriculumFragment, 0)
                    }.show(parentFragmentManager, "bulkDownloadDialog")
        }
        observeValue(viewModel.curriculumLessonsEvent, viewLifecycleOwner) { (curriculumId, targetLessonIds) ->
            LessonGroupDownloadDialog()
                    .apply {
                        arguments = bundleOf(
                                "curriculumId" to curriculumId,
                                "targetLessonIds" to targetLessonIds
                        )
                        // The dismissal returns in onDismissed(LessonGroupDownloadDialog), which
                        // refreshes lesson-group statuses.
                        setTargetFragment(this@CurriculumFragment, 0)
                    }.show(parentFragmentManager, "bulkDownloadDialog")
        }
        observeValue(viewModel.lessonSelectedEvent, viewLifecycleOwner) { lesson ->
            screenTransition.onLessonSelected(this@CurriculumFragment, lesson)
        }
        observeUnit(viewModel.freeLessonPromotionEvent, viewLifecycleOwner) {
            screenTransition.onFreeLessonPromotionClick(this@CurriculumFragment)
        }
        // LessonSelectAction wraps this fragment as the action the download dialog uses for the
        // chosen lesson.
        observeValue(viewModel.lessonEvent, viewLifecycleOwner) { lesson ->
            LessonDownloadDialog.Launcher.show(this@CurriculumFragment,
                    lesson,
                    LessonSelectAction(this@CurriculumFragment))
        }
        observeValue(viewModel.nextCurriculumEvent, viewLifecycleOwner) { curriculumId ->
            screenTransition.onNextCurriculumClick(this@CurriculumFragment, curriculumId)
        }
        observeValue(viewModel.curriculumChangedEvent, viewLifecycleOwner) { curriculumId ->
            CurriculumDetailDialog()
                    .apply {
                        // Shown without a target fragment, in the child manager.
                        arguments = bundleOf("curriculumId" to curriculumId)
                    }
                    .show(childFragmentManager, "curriculumDetailDialog")
        }
        // Highlights the lesson_container of the row at this position by passing its on-screen
        // rect to tutorialView. If that row is not attached, nothing is shown.
        observeValue(viewModel.scrollPositionEvent, viewLifecycleOwner) { position ->
            val rect = Rect()
            binding.lessonRecyclerView.layoutManager
                    ?.findViewByPosition(position)
                    ?.findViewById<View>(R.id.lesson_container)
                    ?.let {
                        it.getGlobalVisibleRect(rect)
                        with(binding) {
                            tutorialView.setRect(rect)
                            tutorialView.visibility = View.VISIBLE
                        }
                    }
        }
        observeUnit(viewModel.showCurriculumTutorialEvent, viewLifecycleOwner) {
            // isFirst is true for the curriculum tutorial and false for the review tutorial; both
            // point at the floating button.
            showTorveRiaTutorial(isFirst = true)
        }
        observeUnit(viewModel.showReviewTutorialEvent, viewLifecycleOwner) {
            showTorveRiaTutorial(isFirst = false)
        }
        observeValue(viewModel.scrollToPosition, viewLifecycleOwner) { position ->
            binding.lessonRecyclerView.smoothScrollToPosition(position)
        }
        observeValue(viewModel.downloadCautionEvent, viewLifecycleOwner) { fromType ->
            DownloadCautionDialog()
                    .apply {
                        // The user's choice returns through onOk or onCancel, with the same
                        // fromType passed in the arguments.
                        setTargetFragment(this@CurriculumFragment, 0)
                        arguments = bundleOf("fromType" to fromType)
                    }.show(parentFragmentManager, "downloadCautionDialog")
        }
        observeValue(viewModel.trackerEvent, viewLifecycleOwner) { payload ->
            screenTransition.onLessonStudyRecordUpdate(this@CurriculumFragment, payload)
        }
        observeUnit(viewModel.lessonGroupDownloadClick, viewLifecycleOwner) {
            screenTransition.onLessonGroupDownloadClick(this@CurriculumFragment)
        }
        // Hides the balloon when the row is not attached, the list or row has no visible area, or
        // the row's top is at or above the list's top. For example, with the list top at 200, a
        // row top of 180 hides it, while a row top of 350 sends 350 to the balloon's subject.
        observeValue(viewModel.continueBalloonPosition, viewLifecycleOwner) { adapterPosition ->
            val balloon = continueBalloon
            val recyclerView: ViewGroup = binding.lessonRecyclerView
            val lessonView = binding.lessonRecyclerView.layoutManager?.findViewByPosition(adapterPosition)
            val recyclerViewRect = Rect()
            val lessonRect = Rect()
            // The balloon is shown only while the lesson row is below the top of the list.
            when {
                lessonView == null -> balloon.balloonImageView.visibility = View.GONE
                !recyclerView.getGlobalVisibleRect(recyclerViewRect) -> balloon.balloonImageView.visibility = View.GONE
                !lessonView.getGlobalVisibleRect(lessonRect) -> balloon.balloonImageView.visibility = View.GONE
                lessonRect.top <= recyclerViewRect.top -> balloon.balloonImageView.visibility = View.GONE
                else -> balloon.publishSubject.onNext(lessonRect.top)
            }
        }
        // The required byte size is passed through to NoFreeSpaceDialog unchanged.
        observeValue(viewModel.storageSizeEvent, viewLifecycleOwner) { requireByteSize ->
            NoFreeSpaceDialog()
                    .apply {
                        arguments = bundleOf("requireByteSize" to requireByteSize)
                        setTargetFragment(this@CurriculumFragment, 0)
                    }.show(parentFragmentManager, "noFreeSpaceDialog")
        }
        observeUnit(viewModel.premiumDialogEvent, viewLifecycleOwner) {
            // The positive action is empty, so the dialog only informs the user.
            PrimaryDialog.show(this,
                    message = "引き続きご利用いただきたい場合は管理者にお問い合わせください",
                    onPositive = { })
        }
        // A locked lesson: the premium page, which is also where this flavor sells lessons
        observeUnit(viewModel.navigateToPremium, viewLifecycleOwner) {
            startActivity(jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity.createIntent(requireContext()))
        }
        // Opens the same entrance activity as navigateToPremium.
        observeUnit(viewModel.navigateToLessonPurchase, viewLifecycleOwner) {
            startActivity(jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity.createIntent(requireContext()))
        }
        // Each event is handed to the injected ErrorDialogs, using the host activity.
        observeValue(viewModel.events, viewLifecycleOwner) { event ->
            errorHandler.showResult(this@CurriculumFragment.requireActivity(), event)
        }
    }

    private fun showTorveRiaTutorial(isFirst: Boolean) {
        // The floating button's on-screen rect and the window size are what the tutorial view
        // needs to place itself.
        val lessonCountDisplayViewRect = Rect()
        binding.torveRiaFab
                .getGlobalVisibleRect(lessonCountDisplayViewRect)
        val size = Point()
        // API 30 and later read the window bounds from currentWindowMetrics; older versions fall
        // back to the deprecated display size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = requireActivity().windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            size.set(bounds.width(), bounds.height())
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getSize(size)
        }
        binding.torveRiaTutorialView.show(lessonCountDisplayViewRect, size, isFirst)
        binding.torveRiaTutorialView.visibility = View.VISIBLE
    }

    /**
     * Moves the continue balloon to the top of the target lesson row.
     */
    class ContinueBalloon(context: Context, val balloonImageView: ImageView) {
        /**
         * Twice margin_l in pixels. With margin_l at 16 px this is 32, so a row top of 500 gives a
         * top margin of 468.
         */
        val balloonMargin: Int = context.resources.getDimensionPixelSize(R.dimen.margin_l) * 2
        val compositeDisposable = CompositeDisposable()
        /**
         * Receives the top coordinates of the lesson row from the continueBalloonPosition
         * observer.
         */
        val publishSubject = PublishSubject.create<Int>()

        init {
            // Repeated tops are dropped, and within each 10 ms window only the latest one passes.
            // The update then runs on the main thread, where the image is made visible and its top
            // margin is set.
            publishSubject
                    .distinctUntilChanged()
                    .throttleLast(10, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { rectTop ->
                        balloonImageView.visibility = View.VISIBLE

                        // Needs CoordinatorLayout parameters, so the image view must be a direct
                        // child of a CoordinatorLayout.
                        val layoutParams = balloonImageView.layoutParams as CoordinatorLayout.LayoutParams
                        layoutParams.topMargin = rectTop - balloonMargin
                        // The layout parameters are set again so the view requests a layout with
                        // the new margin.
                        balloonImageView.layoutParams = layoutParams
                    }
                    .addTo(compositeDisposable)
        }
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
