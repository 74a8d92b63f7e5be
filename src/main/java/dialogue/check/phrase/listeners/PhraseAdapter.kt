/*
 * Binds each phrase view model to a recycled row that shows the speaker icon and name, the English
 * and Japanese sentences, and optional commentary. onCreateViewHolder inflates the row and builds
 * its binding by hand. onBindViewHolder then resets every view whose state depends on the model,
 * because rows are reused. Row taps go to clickListener. Commentary toggling is handed to
 * ToggleAnimationClickListener, which runs the expand and collapse listeners. selectedPosition
 * marks at most one row as selected.
 */
package dialogue.check.phrase.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import java.io.File

import app.databinding.ViewTorneZoTrainingPhraseBinding
import app.picasso.getDefaultPicasso
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.PhraseViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.SpeakerViewModel
import jp.studysapurienglish.everyday.R

class PhraseAdapter(context: Context, private val viewModels: List<PhraseViewModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var clickListener: PhraseClickHandler? = null

    /**
     * Positions start at 0, so -1 matches no row and nothing is marked selected.
     */
    var selectedPosition: Int = -1

    // The same state under the names the phrase page uses.
    var phraseClickListener: PhraseClickHandler?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    val phrases: List<PhraseViewModel>
        get() = viewModels

    var highlightedIndex: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes CommentaryHeadingViewHolder.
        val holder: CommentaryHeadingViewHolder = viewHolder as CommentaryHeadingViewHolder

        val model: PhraseViewModel = viewModels[position]
        // The listener current at bind time is captured; if clickListener changes later, bound
        // rows keep the old one until they are bound again.
        val clickListener: PhraseClickHandler? = this.clickListener
        val isSelected = position == selectedPosition

        when (val icon = model.speakerViewModel.icon) {
            is SpeakerViewModel.Icon.Resource -> {
                // A reused row may still have a file load in flight, and it would replace this
                // resource image when it finished, so that load is cancelled first.
                getDefaultPicasso().cancelRequest(holder.binding.icon)
                holder.binding.icon.setImageResource(icon.drawableRes)
            }
            is SpeakerViewModel.Icon.File -> {
                // Picasso replaces any earlier request for the same ImageView. The file is drawn
                // as a circle on the primary_light_1 color.
                with(getDefaultPicasso().load(File(icon.imagePath))) {
                    transform(CircleBitmapTransformation(holder.itemView.context, R.color.primary_light_1))
                    into(holder.binding.icon, null)
                }
            }
        }
        holder.binding.speakerName.text = model.speakerViewModel.name
        holder.binding.sentenceEn.text = model.phraseEn
        holder.binding.sentenceJa.text = model.phraseJa
        holder.itemView.setOnClickListener(PhraseClickListener(clickListener, model))

        // Both branches set the same layout rules and views, so a recycled row never keeps
        // settings left by the other case.
        when (model.commentary != null) {
            true -> { /* 解説あり */
                // With commentary, the container sits under the Japanese sentence, and LEFT_OF 0
                // clears the rule so that sentence spans the full width.
                val containerLayoutParams = holder.binding.container.layoutParams as RelativeLayout.LayoutParams
                containerLayoutParams.addRule(RelativeLayout.BELOW, holder.binding.sentenceJa.id)
                holder.binding.container.layoutParams = containerLayoutParams

                val sentenceJaLayoutParams = holder.binding.sentenceJa.layoutParams as RelativeLayout.LayoutParams
                sentenceJaLayoutParams.addRule(RelativeLayout.LEFT_OF, 0)
                holder.binding.sentenceJa.layoutParams = sentenceJaLayoutParams

                // 解説枠の表示/非表示
                if (model.selected) {
                    holder.binding.commentaryContainer.visibility = View.VISIBLE
                    // The collapse listener leaves alpha at 0, so it is reset here for a row shown
                    // open.
                    holder.binding.commentaryContainer.alpha = 1f
                    holder.binding.showCommentaryButton.setText(R.string.dialogue_check_training__hide_commentary)
                } else {
                    holder.binding.commentaryContainer.visibility = View.GONE
                    holder.binding.showCommentaryButton.setText(R.string.dialogue_check_training__show_commentary)
                }

                // 解説アイコンの表示
                holder.binding.showCommentaryButton.visibility = View.VISIBLE
                holder.binding.commentaryText.text = model.commentary
                holder.binding.showCommentaryButton.setOnClickListener(ToggleAnimationClickListener(model, holder))
            }
            false -> { /* 解説なし */
                // Without commentary, the container moves up beside the Japanese sentence, under
                // the English one, and the Japanese sentence is kept to its left.
                val containerLayoutParams = holder.binding.container.layoutParams as RelativeLayout.LayoutParams
                containerLayoutParams.addRule(RelativeLayout.BELOW, holder.binding.sentenceEn.id)
                holder.binding.container.layoutParams = containerLayoutParams

                val sentenceJaLayoutParams = holder.binding.sentenceJa.layoutParams as RelativeLayout.LayoutParams
                sentenceJaLayoutParams.addRule(RelativeLayout.LEFT_OF, holder.binding.container.id)
                holder.binding.sentenceJa.layoutParams = sentenceJaLayoutParams

                holder.binding.commentaryContainer.visibility = View.GONE
                holder.binding.showCommentaryButton.visibility = View.GONE
                // Clearing the listener keeps a reused row from toggling the model it showed
                // before.
                holder.binding.showCommentaryButton.setOnClickListener(null)
            }
        }

        // Set on every bind, so only the row at selectedPosition shows as selected.
        holder.binding.selectedView.isSelected = isSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = inflater.inflate(R.layout.view_dialogue_check_training_phrase, parent, false)

        // Throws when the inflated layout lacks a required view
        fun <T : View> findRequiredView(id: Int): T = itemView.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        // The root is cast to RelativeLayout, so the layout's root must be one; a missing child
        // view stops here with its resource name.
        val binding = ViewTorneZoTrainingPhraseBinding(
                itemView as RelativeLayout,
                findRequiredView(R.id.commentary_container),
                findRequiredView(R.id.commentary_text_view),
                findRequiredView(R.id.commentary_title_text_view),
                findRequiredView(R.id.container),
                findRequiredView(R.id.icon_image_view),
                findRequiredView(R.id.listening_button),
                findRequiredView(R.id.sentence_en_text_view),
                findRequiredView(R.id.sentence_ja_text_view),
                findRequiredView(R.id.show_commentary_button),
                findRequiredView(R.id.speaker_name_text_view),
                findRequiredView(R.id.content_container),
                findRequiredView(R.id.fade_view)
        )
        return CommentaryHeadingViewHolder(binding)
    }
}
