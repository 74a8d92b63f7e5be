/*
 * Feeds a RecyclerView two fixed header rows followed by one result row per view model.
 * getItemViewType maps positions 0 and 1 to types 0 and 1 and every later position to type 2.
 * onCreateViewHolder inflates a layout for each type, and for types 0 and 2 it looks up each child
 * view by ID, failing fast on any missing one before packing the views into a holder.
 * onBindViewHolder leaves the headers untouched and fills each result row from viewModels, offset
 * by the two headers. Button clicks are forwarded to the listeners given to the constructor, and
 * changes to a view model's mutable flags show on the next bind of its row.
 */
package app.training.play.presenter.controls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeTextHolder
import app.databinding.ShadowingResultBinding
import com.google.android.material.checkbox.MaterialCheckBox
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.shared.ecp.view.button.Button
import jp.studysapurienglish.everyday.R

/**
 * viewModels holds only the result rows, so adapter position p shows viewModels[p - 2] for every p
 * of 2 or more.
 */
class ShadowingTrainingAdapter(context: Context,
                               private val onModelSoundClickListener: OnModelSoundClickListener,
                               private val onUserVoiceClickListener: OnUserVoiceClickListener,
                               private val onSettingClickListener: OnSettingClickListener,
                               val viewModels: List<ShadowingResultViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The inflater is created once from the constructor's context and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Inflates with attachToRoot false so that RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 is the volume control description. Its root must be a RelativeLayout, or the
            // cast below throws.
            0 -> {
                val view = inflater.inflate(R.layout.view_shadowing_training_self_assessment_volume_control_description, parent, false)
                val borderBottom = view.findViewById<View>(R.id.border_bottom)
                        ?: throw missingViewException(view, R.id.border_bottom)
                val container = view.findViewById<RelativeLayout>(R.id.container)
                        ?: throw missingViewException(view, R.id.container)
                val settingTextView = view.findViewById<TextView>(R.id.setting_text_view)
                        ?: throw missingViewException(view, R.id.setting_text_view)
                val binding = RelativeTextHolder(view as RelativeLayout, borderBottom, container, settingTextView)
                // The setting callback goes to the holder, which forwards clicks on the binding's
                // text view to it.
                VolumeControlDescriptionViewHolder(binding, this.onSettingClickListener)
            }
            // Type 1 is the self-assessment description; it needs no child lookups because this
            // row is never bound.
            1 -> {
                val view: View = inflater.inflate(R.layout.view_shadowing_training_self_assessment_description, parent, false)
                SelfAssessmentDescriptionViewHolder(view)
            }
            else -> {
                // Type 2 is a result row. Every child that the bind step touches is fetched here
                // once, so binding works only through the stored binding.
                val view = inflater.inflate(R.layout.view_shadowing_training_item_result, parent, false)
                val borderBetweenSentenceJaAndButton = view.findViewById<View>(R.id.border_between_sentence_ja_and_button)
                        ?: throw missingViewException(view, R.id.border_between_sentence_ja_and_button)
                val checkbox = view.findViewById<MaterialCheckBox>(R.id.checkbox)
                        ?: throw missingViewException(view, R.id.checkbox)
                val checkboxContainer = view.findViewById<FrameLayout>(R.id.checkbox_container)
                        ?: throw missingViewException(view, R.id.checkbox_container)
                val container = view.findViewById<RelativeLayout>(R.id.container)
                        ?: throw missingViewException(view, R.id.container)
                val modelSoundButton = view.findViewById<Button>(R.id.model_sound_button)
                        ?: throw missingViewException(view, R.id.model_sound_button)
                val modelSoundDurationText = view.findViewById<TextView>(R.id.model_sound_duration_text_view)
                        ?: throw missingViewException(view, R.id.model_sound_duration_text_view)
                val modelSoundDurationTitleText = view.findViewById<TextView>(R.id.model_sound_duration_title_text_view)
                        ?: throw missingViewException(view, R.id.model_sound_duration_title_text_view)
                val resultContainer = view.findViewById<RelativeLayout>(R.id.result_container)
                        ?: throw missingViewException(view, R.id.result_container)
                val sentenceEnText = view.findViewById<TextView>(R.id.sentence_en_text_view)
                        ?: throw missingViewException(view, R.id.sentence_en_text_view)
                val sentenceJaText = view.findViewById<TextView>(R.id.sentence_ja_text_view)
                        ?: throw missingViewException(view, R.id.sentence_ja_text_view)
                val userVoiceButton = view.findViewById<Button>(R.id.user_voice_button)
                        ?: throw missingViewException(view, R.id.user_voice_button)
                val userVoiceDurationText = view.findViewById<TextView>(R.id.user_voice_duration_text_view)
                        ?: throw missingViewException(view, R.id.user_voice_duration_text_view)
                val userVoiceDurationTitleText = view.findViewById<TextView>(R.id.user_voice_duration_title_text_view)
                        ?: throw missingViewException(view, R.id.user_voice_duration_title_text_view)
                // The root must be a FrameLayout or the cast throws ClassCastException, and the
                // argument order must match ShadowingResultBinding's constructor.
                val binding = ShadowingResultBinding(view as FrameLayout, borderBetweenSentenceJaAndButton, checkbox,
                        checkboxContainer, container, modelSoundButton, modelSoundDurationText, modelSoundDurationTitleText,
                        resultContainer, sentenceEnText, sentenceJaText, userVoiceButton, userVoiceDurationText,
                        userVoiceDurationTitleText)
                ShadowingResultViewHolder(this.onModelSoundClickListener, this.onUserVoiceClickListener, binding)
            }
        }
    }

    // Same error as a view binding reports for a view missing from the layout
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName turns the numeric ID into its readable package:type/entry form for the
        // message.
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Position 5, for example, is type 2 and later binds viewModels[3].
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    /**
     * Two header rows plus one row per view model, so an empty list still shows both headers
     * (count 2).
     */
    override fun getItemCount(): Int {
        return this.viewModels.size + 2
    }

    /**
     * Position is checked before holder type, so the two headers are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position == 0 -> {
                // NOP
            }
            position == 1 -> {
                // NOP
            }
            // This check smart-casts the holder for the else branch, which reads its binding and
            // listeners.
            holder !is ShadowingResultViewHolder -> {
                // NOP
            }
            else -> {
                // Position 2 maps to index 0, and the highest position, viewModels.size + 1, maps
                // to the last element.
                val models = this.viewModels[position - 2]
                val context = holder.itemView.context

                // The container selection and the checkbox both show the inverse of isCorrect, so
                // a checked box marks an incorrect sentence.
                holder.binding.checkboxContainer.isSelected = !models.isCorrect
                holder.binding.checkbox.isChecked = !models.isCorrect
                holder.binding.sentenceEnText.text = models.sentenceEn
                holder.binding.sentenceJaText.text = models.sentenceJa

                // toSeconds truncates, so 2999 ms shows as 2 seconds and 500 ms shows as 0.
                val userDurationSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(models.userVoiceDurationMills)
                val modelDurationSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(models.modelSoundDurationMills)

                holder.binding.userVoiceDurationText.text = context.getString(R.string.shadowing_training_self_assessment__seconds, userDurationSeconds)
                holder.binding.modelSoundDurationText.text = context.getString(R.string.shadowing_training_self_assessment__seconds, modelDurationSeconds)

                // The comparison uses the truncated values. A 5900 ms user voice against a 5100 ms
                // model gives 5 and 5, so the normal color is kept.
                if (userDurationSeconds > modelDurationSeconds) {
                    holder.binding.userVoiceDurationText.setTextColor(ContextCompat.getColor(context, R.color.error))
                } else {
                    holder.binding.userVoiceDurationText.setTextColor(ContextCompat.getColor(context, R.color.on_surface_sub))
                }

                holder.binding.modelSoundButton.isActivated = models.modelSoundActivated
                // The listener is set again on every bind, so a recycled holder reports the
                // current row's view model.
                holder.binding.modelSoundButton.setOnClickListener { holder.onModelSoundClickListener.onModelSoundClick(models) }

                // Without a recording, the button is disabled and shown inactive whatever
                // userVoiceActivated holds.
                if (models.userVoicePath == null) {
                    holder.binding.userVoiceButton.isEnabled = false
                    holder.binding.userVoiceButton.isActivated = false
                } else {
                    holder.binding.userVoiceButton.isEnabled = true
                    holder.binding.userVoiceButton.isActivated = models.userVoiceActivated
                    holder.binding.userVoiceButton.setOnClickListener { holder.onUserVoiceClickListener.onUserVoiceClick(models) }
                }
            }
        }
    }
}
