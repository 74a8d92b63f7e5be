/*
 * Shows one audio collection as a track list under a collapsing app bar, and passes user actions
 * to AudioCollectionViewModel. The view model's LiveData events come back here as dialogs, scrolls
 * and screen changes. onAttach captures the host as ItemActionListener and builds the
 * PaddingMetrics helper. onCreateView inflates the binding and wires the toolbar, adapter and
 * listeners, and onViewCreated then registers observers that use that binding. Child dialogs
 * report back through the implemented dismiss interfaces, and the visiblePosition observer works
 * out the balloon icon's margin and visibility and stores them in the view model.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.audiocollection.binding.AppBarOffsetListener
import app.audiocollection.binding.AudioItem
import app.audiocollection.binding.AudioCollectionViewModelFactory
import app.audiocollection.binding.BulkDownloadClickListener
import app.audiocollection.binding.ItemActionListener
import app.audiocollection.binding.OneShotLayoutListener
import app.audiocollection.binding.PaddingMetrics
import app.audiocollection.binding.SelectionClickListener
import app.audiocollection.binding.TrackDownloadClickListener
import app.normemex.databinding.AudioCollectionLayoutBinding
import app.flavor.ErrorDialogs
import app.preferences.sound.SoundEffect
import app.ui.diff.DividerDecoration
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import jp.prideno.ecp.android.shared.ecp.view.dialog.PrimaryDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.adapter.AudioTracksAdapter
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk.AudioCollectionBulkDownloadDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.caution.AudioCollectionDownloadCautionDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadDialog
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.AudioCollectionTutorialDialog
import jp.studysapurienglish.everyday.R

/**
 * Dialogs are shown on childFragmentManager, and this fragment implements their listener
 * interfaces so that their results can be routed back into the view model.
 */
@AndroidEntryPoint
class AudioCollectionFragment : Hilt_AudioCollectionFragment(),
    AudioItem,
    AudioCollectionBulkDownloadDialog.OnDismissListener,
    AudioCollectionDownloadCautionDialog.OnDismissListener,
    AudioTracksDownloadDialog.OnDismissListener
{

    // The view model is scoped to this fragment, and the factory receives the fragment itself.
    val viewModel: AudioCollectionViewModel by viewModels {
        AudioCollectionViewModelFactory(this)
    }

    @Inject lateinit var marker: AudioCollectionViewModel.Marker
    @Inject lateinit var errorHandler: ErrorDialogs
    // Set in onAttach by casting the host context, so a host that does not implement
    // ItemActionListener fails there with a ClassCastException.
    private lateinit var screenTransition: ItemActionListener
    private lateinit var binding: AudioCollectionLayoutBinding
    // Its innerRect and outerRect are scratch rectangles that every getGlobalVisibleRect call in
    // the visiblePosition observer overwrites. paddingPx and horizontalMarginPx feed that
    // observer's arithmetic.
    private lateinit var continueBalloonViewRefreshHelper: PaddingMetrics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenTransition = context as ItemActionListener
        continueBalloonViewRefreshHelper = PaddingMetrics(requireContext())
    }

    // This is only called because setHasOptionsMenu(true) is set in onCreateView, and that happens
    // only when the activity has a support action bar.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_audio_collection, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AudioCollectionLayoutBinding.inflate(inflater, container, false)
            .apply {
                // The view lifecycle owner lets LiveData expressions in the layout update while
                // the view exists and stop after onDestroyView.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@AudioCollectionFragment.viewModel)
                toolbar.title = ""
                (requireActivity() as AppCompatActivity).apply {
                    setSupportActionBar(toolbar)
                    // The options menu and the up arrow are enabled only when setSupportActionBar
                    // produced a non-null action bar.
                    supportActionBar?.run {
                        this@AudioCollectionFragment.setHasOptionsMenu(true)
                        setDisplayHomeAsUpEnabled(true)
                    }
                }

                // ヘッダーの高さからツールバーの高さを引いた値をレイアウト後に取得する
                val barAutoScrollOffset = Ref.IntRef()
                root.run {
                    // Measured heights are only reliable after layout, so a pending or missing
                    // layout defers the calculation to a listener that removes itself on the first
                    // callback. For example, an app bar of 200px and a toolbar of 56px store 144.
                    if (!isLaidOut || isLayoutRequested) {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                removeOnLayoutChangeListener(this)
                                barAutoScrollOffset.element = appBarLayout
                                    .measuredHeight - toolbar.measuredHeight
                            }
                        })
                    } else {
                        barAutoScrollOffset.element = appBarLayout
                            .measuredHeight - toolbar.measuredHeight
                    }
                }
                // The listener gets the IntRef itself rather than its value, so it sees the offset
                // even when the offset is filled in later by the layout callback above.
                appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(
                    barAutoScrollOffset,
                    this,
                    this@AudioCollectionFragment
                ))

                // Tapping a row in the adapter forwards that row's item to selectItem.
                recyclerView.adapter =
                    AudioTracksAdapter { this@AudioCollectionFragment.viewModel.selectItem(it) }
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Every scroll step, in either direction, pushes Unit into
                        // appBarOffsetRelay. The event carries no position, so subscribers must
                        // read the current state themselves.
                        this@AudioCollectionFragment.viewModel.appBarOffsetRelay.onNext(Unit)
                    }
                })
                recyclerView.addItemDecoration(DividerDecoration(
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape__divider_light)
                ))
                titleText.setOnClickListener(BulkDownloadClickListener(this@AudioCollectionFragment))
                actionButton.setOnClickListener(SelectionClickListener(this@AudioCollectionFragment))
                secondaryButton.setOnClickListener(TrackDownloadClickListener(this@AudioCollectionFragment))
            }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.audio_collection_action_detail -> {
                SoundEffect.ButtonTap.play()
                // The dialog is not opened here. The collection id goes into showDetail, and the
                // showDetail observer in onViewCreated shows AudioCollectionDetailDialog.
                viewModel.showDetail.setValue(viewModel.audioCollectionId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the fragment lifecycle, not the view lifecycle, so the view model keeps
        // receiving callbacks even when the view is recreated.
        lifecycle.addObserver(viewModel)

        // チュートリアル表示の可否を監視
        viewModel.showTutorialEvent.observeUnit(viewLifecycleOwner) {
            // Receives the screen coordinates of the first row's container. These are passed to
            // the tutorial dialog as "KeyMaskRect".
            val rect = Rect()
            // Any null step skips the tutorial for this event: no layout manager, the first row
            // not bound yet, or no container view. It is also skipped when getGlobalVisibleRect
            // reports that the container is not visible on screen.
            binding.recyclerView.layoutManager
                ?.findViewByPosition(DEFAULT_INDEX)
                ?.findViewById<View>(com.google.android.material.R.id.container)
                ?.getGlobalVisibleRect(rect)
                ?.takeIf { it }
                ?.apply {
                    val dialogFragment = AudioCollectionTutorialDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("KeyMaskRect", rect)
                        }
                    }
                    dialogFragment.show(childFragmentManager, "AudioCollectionTutorialDialog")
                }
        }

        // エラーの発生を監視
        viewModel.events.observeValue(viewLifecycleOwner) {
            // Each error value goes to the injected ErrorDialogs, which uses the activity as its
            // context.
            errorHandler.showResult(requireActivity(), it)
        }

        viewModel.iconLd.observeValue(viewLifecycleOwner) {
            // The emitted value binds itself to iconView.
            it.bindTo(binding.iconView)
        }

        // 音声トラック一覧を監視
        viewModel.trackItemsLd.observeValue(viewLifecycleOwner) { list ->
            (binding.recyclerView.adapter as AudioTracksAdapter).differ.submitList(list)
            // submitList hands the list to the adapter's differ. The selected track is scrolled to
            // right away only if the RecyclerView is laid out with no layout pending; otherwise
            // OneShotLayoutListener takes over after the next layout.
            binding.recyclerView.apply {
                if (isLaidOut && !isLayoutRequested) {
                    viewModel.scrollToSelectedTrack()
                } else {
                    addOnLayoutChangeListener(OneShotLayoutListener(this@AudioCollectionFragment))
                }
            }
        }

        // 一覧のスクロール位置を監視
        viewModel.scrollToPositionEvent.observeValue(viewLifecycleOwner) {
            // The app bar collapses with animation first, then the list smooth-scrolls to the
            // emitted adapter position.
            binding.appBarLayout.setExpanded(false, true)
            binding.recyclerView.smoothScrollToPosition(it)
        }

        // セッション画面への遷移を監視
        viewModel.sessionIdEvent.observeValue(viewLifecycleOwner) {
            // Navigation belongs to the host through ItemActionListener, and this fragment and the
            // emitted session id are passed along.
            screenTransition.onItemRequested(this, it)
        }

        // ダウンロードの注意Dialogを表示するかを監視
        viewModel.downloadEvent.observeUnit(viewLifecycleOwner) {
            // Confirming or cancelling this dialog comes back through onConfirm or onCancel below.
            AudioCollectionDownloadCautionDialog().show(
                childFragmentManager, "AudioCollectionDownloadCautionDialog"
            )
        }

        // 音声コレクションの一括ダウンロードDialogを表示するかを監視
        viewModel.downloadCollectionEvent.observeValue(viewLifecycleOwner) {
            // The bulk dialog is always opened in Mode.Download, and the emitted collection id
            // goes in as "collectionId". Dismissing it calls onDismissed below.
            AudioCollectionBulkDownloadDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "type",
                        AudioCollectionBulkDownloadDialog.Mode.Download
                    )
                    putSerializable(
                        "collectionId",
                        it
                    )
                }
            }.show(childFragmentManager, "AudioCollectionBulkDownloadDialog")
        }

        // 音声トラックのダウンロードDialogを表示するかを監視
        viewModel.startTrackEvent.observeValue(viewLifecycleOwner) { (audioCollectionId, audioTrackId) ->
            AudioTracksDownloadDialog().apply {
                // The id pair is unpacked from the event's value and both ids are stored as
                // Serializable under fixed keys. The dialog reports back through
                // onDownloadCompleted, onDownloadCancelled or onDownloadFailed.
                arguments = Bundle().apply {
                    putSerializable(
                        "audioCollectionId",
                        audioCollectionId
                    )
                    putSerializable(
                        "audioTrackId",
                        audioTrackId
                    )
                }
            }.show(childFragmentManager, "AudioTracksDownloadDialog")
        }

        // 音声コレクションの詳細Dialogを表示するかを監視
        viewModel.showDetail.observeValue(viewLifecycleOwner) {
            AudioCollectionDetailDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "KeyAudioCollectionId",
                        it
                    )
                }
            }.show(childFragmentManager, "NormeMexDetailDialog")
        }

        viewModel.itemTapped.observeUnit(viewLifecycleOwner) {
            screenTransition.onItemTapped(this)
        }

        // 利用継続不可の通知を表示するかを監視
        viewModel.showNotice.observeUnit(viewLifecycleOwner) {
            // The notice cannot be cancelled, so the user has to use the dialog's own button to
            // close it.
            PrimaryDialog.show(
                this,
                message = "引き続きご利用いただきたい場合は管理者にお問い合わせください",
                isCancelable = false
            )
        }

        // 表示位置からcontinueBalloonViewの表示状態と位置を更新
        viewModel.visiblePosition.observeValue(viewLifecycleOwner) {
            // The balloon's top is the tracked row's on-screen top minus horizontalMarginPx, for
            // example 400 - 16 = 384. If the layout manager has no view for that position, the top
            // is 0.
            val top = continueBalloonViewRefreshHelper.let { helper ->
                binding.recyclerView.layoutManager
                    ?.findViewByPosition(it)
                    ?.let { itemView ->
                        itemView.getGlobalVisibleRect(helper.innerRect)
                        helper.innerRect.top - helper.horizontalMarginPx
                    }
                    ?: 0
            }
            // The result is VISIBLE only when the position is non-negative, the row view exists
            // and is on screen, the toolbar is on screen, and the row's top minus paddingPx lies
            // below the toolbar's bottom. For example, with a toolbar bottom of 200 and paddingPx
            // of 24, a top of 300 gives 276 and VISIBLE, while a top of 210 gives 186 and GONE.
            val visibility = it
                .takeIf { it >= 0 }
                ?.let { binding.recyclerView.layoutManager }
                ?.findViewByPosition(it)
                ?.let {
                    when (it.getGlobalVisibleRect(continueBalloonViewRefreshHelper.innerRect)) {
                        true -> {
                            if (binding.toolbar.getGlobalVisibleRect(
                                    continueBalloonViewRefreshHelper.outerRect)
                                && continueBalloonViewRefreshHelper.innerRect.top
                                    - continueBalloonViewRefreshHelper.paddingPx
                                    > continueBalloonViewRefreshHelper.outerRect.bottom) {
                                View.VISIBLE
                            }
                            else View.GONE
                        }
                        else -> View.GONE
                    }
                }
                ?: View.GONE

            // The margin is only written while the balloon is visible and the value has changed,
            // so a hidden balloon keeps its last margin and equal values cause no new emission.
            if (visibility == View.VISIBLE && (viewModel.iconTopMargin.value == null || viewModel.iconTopMargin.value != top)) {
                viewModel.iconTopMargin.value = top
            }
            // Visibility is written only when it differs from the stored value, so repeated scroll
            // events with the same outcome do not notify observers again.
            if (viewModel.iconVisibility.value == null || viewModel.iconVisibility.value != visibility) {
                viewModel.iconVisibility.value = visibility
            }
        }

        // continueBalloonViewのTopMarginを監視
        viewModel.iconTopMargin.observeValue(viewLifecycleOwner) {
            // Assigning layoutParams again triggers a new layout with the updated topMargin. The
            // cast requires iconView's parent to supply MarginLayoutParams.
            binding.iconView.layoutParams =
                (binding.iconView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = it
                }
        }

    }

    override fun onDismissed(
        from: AudioCollectionBulkDownloadDialog
    ) {
        // After the bulk dialog closes, for any reason, the view model checks the collection's
        // download status again.
        viewModel.checkBulkDownloadStatus()
    }

    override fun onConfirm(from: AudioCollectionDownloadCautionDialog) {
        with(viewModel) {
            // Confirming the caution dialog opens the bulk download dialog for the same collection
            // via showBulkDownload.
            downloadCollectionEvent.value = audioCollectionId
        }
    }

    override fun onCancel(from: AudioCollectionDownloadCautionDialog) {
        with(viewModel) {
        }
    }

    override fun onDownloadCompleted(from: AudioTracksDownloadDialog) {
        // A completed track download refreshes all view model data, so the list reflects the new
        // download state.
        viewModel.refreshAll()
    }

    override fun onDownloadCancelled(from: AudioTracksDownloadDialog) {
        with(viewModel) {
        }
    }

    override fun onDownloadFailed(from: AudioTracksDownloadDialog) {}

    companion object {
        /**
         * Row 0 is the row whose container view anchors the tutorial mask in the showTutorialEvent
         * observer.
         */
        const val DEFAULT_INDEX = 0

        /** Read by the fragment's click listeners (as an unused local). */
        const val audioCollectionId = 0
    }
}
