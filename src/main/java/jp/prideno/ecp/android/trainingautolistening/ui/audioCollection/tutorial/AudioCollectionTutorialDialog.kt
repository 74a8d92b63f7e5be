/*
 * Shows a non-cancelable tutorial overlay that darkens the screen except for the "KeyMaskRect"
 * rectangle, with a content container placed just above that rectangle. The rectangle is read in
 * onAttach. Once the root has been laid out, it is shifted into root coordinates and handed to the
 * overlay view; before that, a TutorialLayoutChangeListener is registered instead. Dismissal goes
 * through a DismissHandler, which is paused on pause and re-pointed at this instance on each
 * resume.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference
import app.ui.handler.DeferredHandler
import app.normemex.databinding.TutorialBaseBinding
import jp.studysapurienglish.everyday.R
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.listener.TutorialCloseClickListener
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.listener.TutorialLayoutChangeListener

class AudioCollectionTutorialDialog
    : DialogFragment(R.layout.dialog_audio_collection_tutorial) {

    private val handler = DismissHandler()
    lateinit var maskRect: Rect
    lateinit var binding: TutorialBaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireNotNull makes attach fail with IllegalArgumentException when the argument is
        // missing.
        maskRect = requireNotNull(requireArguments().getParcelable<Rect>("KeyMaskRect"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored from saved state is closed at once rather than being shown again.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onPause() {
        handler.paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        handler.target?.clear()
        // The target is replaced before flush, so that getTarget() in onMessage resolves to this
        // live instance.
        handler.target = WeakReference(this)
        handler.flush()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCancelable(false)

        val binding = TutorialBaseBinding.bind(view)
        this.binding = binding

        binding.root.setOnClickListener(TutorialCloseClickListener(this))

        val content = binding.root

        if (content.isLaidOut && !content.isLayoutRequested) {
            val contentLocation = IntArray(2)
            content.getLocationOnScreen(contentLocation)

            // Converts the rectangle in place from screen to root coordinates: a top of 500 with
            // the root at screen y 60 becomes 440.
            maskRect.offset(-contentLocation[0], -contentLocation[1])
            val rectF = RectF(maskRect)
            this.binding.tutorialView.setRect(rectF)

            (this.binding.container.layoutParams as FrameLayout.LayoutParams)
                .apply {
                    // Puts the container's bottom edge on the mask's top; with a top of 440 and a
                    // container height of 200, the margin is 240.
                    topMargin = maskRect.top - this@AudioCollectionTutorialDialog.binding.container.height
                }.also { layoutParams ->
                    this.binding.container.layoutParams = layoutParams
                }
        } else {
            content.addOnLayoutChangeListener(TutorialLayoutChangeListener(content, this))
        }
    }

    class DismissHandler : DeferredHandler<AudioCollectionTutorialDialog>() {

        override fun onMessage(message: Message) {
            getTarget()?.dismiss()
        }
    }

    companion object {
        // Index of the list row that the tutorial masks.
        const val DEFAULT_INDEX = 0
    }
}
