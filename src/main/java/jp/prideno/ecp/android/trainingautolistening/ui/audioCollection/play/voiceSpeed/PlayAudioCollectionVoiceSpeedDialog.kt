/*
 * Shows a small popup listing up to three voice speeds, placed next to a point given in the
 * arguments, with the current speed marked. Field injection in onAttach supplies the flavor
 * provider before onViewCreated reads it. onViewCreated binds the layout and defers positioning to
 * doOnPreDraw, so that measured sizes exist. It then wires one click listener per row, hides the
 * fast and slow rows and their borders when the arguments say so, highlights the current speed and
 * picks the normal-speed description by flavor.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import app.model.exam.AppFlavor as AppFlavorModel
import app.flavor.ModelProvider
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.normemex.view.NormeMexView
import app.normemex.databinding.VoiceSpeedLayoutBinding
import app.normemex.model.speed.VoiceSpeed as NormeMexVoiceSpeed
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.listener.FastSpeedClickListener
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.listener.NormalSpeedClickListener
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.listener.SlowSpeedClickListener
import jp.studysapurienglish.everyday.R

class PlayAudioCollectionVoiceSpeedDialog
    : DialogFragment(R.layout.dialog_play_audio_collection_voice_speed) {

    // Set by injectVoiceSpeedDialog in onAttach; because it is lateinit, reading it before then
    // throws.
    @Inject
    lateinit var appFlavorProvider: ModelProvider

    // Read lazily on first access; a missing key yields 0 from Bundle.getInt.
    private val positionX by lazy { requireArguments().getInt("positionX") }

    private val positionY by lazy { requireArguments().getInt("positionY") }

    // A missing key yields false, which hides the fast row and its border.
    private val hasFast by lazy { requireArguments().getBoolean("hasFast") }

    private val hasSlow by lazy { requireArguments().getBoolean("hasSlow") }

    // The cast throws if "currentSpeed" is absent or is not an NormeMexVoiceSpeed.
    private val currentSpeed by lazy { requireArguments().getSerializable("currentSpeed") as NormeMexVoiceSpeed }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = context.applicationContext

        // The component lookup needs the application to implement ContainerApplication; any other
        // application makes attach fail with ClassCastException.
        if (application is ContainerApplication) {
            application.getComponent(NormeMexView::class.java)
                    .injectVoiceSpeedDialog(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?) {
        val binding = VoiceSpeedLayoutBinding.bind(view)

        // Runs once, just before the next draw, when the list and root already have measured
        // sizes; before that their measuredWidth would still be zero.
        binding.voiceSpeedItemList.doOnPreDraw {
            val viewLocal = IntArray(2)
            binding.rootFrame.getLocationOnScreen(viewLocal)

            val marginMDimen = resources.getDimensionPixelSize(R.dimen.margin_m)
            val marginSDimen = resources.getDimensionPixelSize(R.dimen.margin_s)

            // Center the list horizontally on positionX and place it above positionY
            var marginWidth = 0

            // This is the left edge if the list is centered on positionX. When it is negative, the
            // list starts at margin_m instead; for example, positionX 100 and list width 300 give
            // -50, so margin_m is used.
            val maxOffset = positionX - binding.voiceSpeedItemList.measuredWidth / 2

            if (maxOffset < 0) {
                marginWidth = marginMDimen
            } else {
                marginWidth = maxOffset
            }

            val minOffset = positionX + binding.voiceSpeedItemList.measuredWidth / 2

            // The right-edge check overrides the left one: positionX 1000, width 300 and root
            // width 1080 give 1150 > 1080, so the margin becomes 1080 - margin_m - 300.
            if (minOffset > binding.rootFrame.measuredWidth) {
                marginWidth = binding.rootFrame.measuredWidth - marginMDimen - binding.voiceSpeedItemList.measuredWidth
            }

            // positionY is offset by the root's top on screen, so the list's bottom lands margin_s
            // above positionY in root coordinates; for example, 1200 - 8 - 400 - 60 = 732.
            val marginHeight = positionY - marginSDimen - binding.voiceSpeedItemList.measuredHeight - viewLocal[1]

            (binding.voiceSpeedItemList.layoutParams as FrameLayout.LayoutParams)
                    .apply {
                        setMargins(marginWidth, marginHeight, 0, 0)
                    }.also { layoutParams ->
                        binding.voiceSpeedItemList.layoutParams = layoutParams
                    }

            // Marks the list as needing a fresh layout pass, so that the new margins are applied.
            binding.voiceSpeedItemList.forceLayout()
        }

        binding.fastItemView.setOnClickListener(FastSpeedClickListener(this))
        binding.normalItemView.setOnClickListener(NormalSpeedClickListener(this))
        binding.slowItemView.setOnClickListener(SlowSpeedClickListener(this))

        if (!hasFast) {
            binding.fastItemView.visibility = View.GONE
            binding.borderFastNormal.visibility = View.GONE
        }

        if (!hasSlow) {
            binding.slowItemView.visibility = View.GONE
            binding.borderNormalSlow.visibility = View.GONE
        }

        // Only the row for the current speed gets the check image and link color; the other rows
        // keep the layout's defaults.
        when (currentSpeed) {
            NormeMexVoiceSpeed.FAST -> {
                binding.fastCheckImage.visibility = View.VISIBLE
                binding.fastTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_link))
            }
            NormeMexVoiceSpeed.NORMAL -> {
                binding.normalCheckImage.visibility = View.VISIBLE
                binding.normalTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_link))
            }
            NormeMexVoiceSpeed.SLOW -> {
                binding.slowCheckImage.visibility = View.VISIBLE
                binding.slowTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_link))
            }
        }

        // TOEIC uses its own normal-speed description; the four other flavors share one string.
        val normalDescriptionStringId = when (appFlavorProvider.get()) {
            AppFlavorModel.FourSkills,
            AppFlavorModel.Biz,
            AppFlavorModel.Everyday,
            AppFlavorModel.Student -> {
                R.string.play_audio_collection_voice_speed__normal_description
            }
            AppFlavorModel.TOEIC -> {
                R.string.play_audio_collection_voice_speed__normal_description_toeic
            }
        }

        binding.normalDescriptionText.setText(normalDescriptionStringId)
    }

    companion object {
        /** Read by the speed click listeners (as an unused local). */
        const val DEFAULT_INDEX = 0
    }
}
