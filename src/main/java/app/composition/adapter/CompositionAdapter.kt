/*
 * Turns a list of CompositionItem values into RecyclerView rows by mapping each concrete item
 * class to an integer view type, creating the matching holder for that type and binding the item
 * into it. getItemViewType and onCreateViewHolder must use the same numbers, and onBindViewHolder
 * then checks holder and item classes together as pairs. Rows with sound or selection buttons get
 * click listeners built from this adapter or from the sound callback. An unknown item class, view
 * type or holder/item pairing throws IllegalArgumentException.
 */
package app.composition.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.commentary.item.CompositionCorrectViewHolder
import app.commentary.item.CompositionImageViewHolder
import app.commentary.item.CompositionItem
import app.commentary.item.CompositionTextViewHolder
import app.commentary.item.DummyHolder
import app.commentary.item.LetterHolder
import app.commentary.item.PlayableItem
import app.commentary.item.SentenceHolder
import app.commentary.item.SoundButtonClickListener
import app.commentary.item.SoundViewHolder
import app.commentary.item.TagLabelHolder
import app.commentary.item.TextHolder
import app.commentary.item.UnderlineHolder
import app.speaking.feedback.item.SoundLabelViewHolder
import app.speaking.feedback.item.TextViewHolder
import app.picasso.getDefaultPicasso
import java.io.File

/**
 * items is read by position on every count, type and bind call, so the list must not change unless
 * the adapter is notified.
 */
class CompositionAdapter(
    val inflater: LayoutInflater,
    val items: List<CompositionItem>,
    @JvmField val onSoundButtonClickedListener: (PlayableItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Numbers 1 to 9 belong to commentary items and 102 to 105 to speaking feedback and
     * composition text items. Fully qualified names separate the feedback TextViewHolder and
     * SoundViewHolder classes from commentary classes with the same simple names. Every matching
     * branch returns, so execution only falls through to the throw when no branch matches.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        when (item) {
            is TagLabelHolder.TagLabelItem -> return 1
            is TextHolder.TextItem -> return 2
            is SoundViewHolder.SoundItem -> return 3
            is CompositionImageViewHolder.ImageItem -> return 4
            is DummyHolder.DummyItem -> return 5
            is LetterHolder.LettersItem -> return 6
            is CompositionCorrectViewHolder.CorrectItem -> return 7
            is UnderlineHolder.UnderlineItem -> return 8
            is SentenceHolder.SentenceItem -> return 9
            is app.speaking.feedback.item.TextViewHolder.TextItem -> return 102
            is app.speaking.feedback.item.SoundViewHolder.SoundItem -> return 103
            is app.speaking.feedback.item.SoundLabelViewHolder.SoundLabelItem -> return 104
            is CompositionTextViewHolder.TextItem -> return 105
            else -> {
            }
        }
        throw IllegalArgumentException("not supported view holder item: ${item.javaClass.canonicalName}")
    }

    /**
     * Each branch requires both the holder type and the item type. If a holder was created for one
     * type but the item at that position now has another class, no branch matches and the else
     * branch throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is TagLabelHolder && item is TagLabelHolder.TagLabelItem -> {
                holder.binding.setModel(item)
            }
            holder is TextHolder && item is TextHolder.TextItem -> {
                holder.binding.setItem(item)
                // executePendingBindings applies the new item right away rather than on the next
                // frame, so a recycled row does not show the old item while it is laid out.
                holder.binding.executePendingBindings()
            }
            holder is SoundViewHolder && item is SoundViewHolder.SoundItem -> {
                holder.binding.setItem(item)
                // The layout offers three sound button variants. All three get the same listener,
                // so a tap works whichever one is shown. Setting a new listener on each bind
                // replaces the listener left over from the item the recycled view held before.
                arrayOf(
                    holder.binding.soundButtonWithFrameCenter,
                    holder.binding.soundButtonWithoutFrame,
                    holder.binding.soundButtonAlignEnd
                ).forEach {
                    it.setOnClickListener(ItemClickListener(this, item))
                }
            }
            holder is CompositionImageViewHolder && item is CompositionImageViewHolder.ImageItem -> {
                // The image loads asynchronously from a local file path, and the null argument
                // means no success or error callback is registered.
                holder.binding.imageView.let { imageView ->
                    getDefaultPicasso()
                        .load(File(item.imagePath))
                        .into(imageView, null)
                }
            }
            // DummyHolder matches on the holder alone and binds nothing, whatever the item is.
            holder is DummyHolder -> {
            }
            holder is LetterHolder && item is LetterHolder.LettersItem -> {
                holder.binding.dictationView.setUp(item.letters)
                holder.binding.executePendingBindings()
            }
            holder is CompositionCorrectViewHolder && item is CompositionCorrectViewHolder.CorrectItem -> {
                holder.binding.setResultItem(item)
                holder.binding.resultMessageView.setIsCorrect(item.correct)
                holder.binding.executePendingBindings()
            }
            // This TextViewHolder is the speaking feedback class taken from the imports, and it
            // pairs with view type 102.
            holder is TextViewHolder && item is TextViewHolder.TextItem -> {
                holder.binding.setModel(item)
                holder.binding.executePendingBindings()
            }
            holder is UnderlineHolder && item is UnderlineHolder.UnderlineItem -> {
                holder.binding.setItem(item)
                holder.binding.executePendingBindings()
            }
            holder is SentenceHolder && item is SentenceHolder.SentenceItem -> {
                holder.binding.setResultModel(item)
            }
            holder is app.speaking.feedback.item.SoundViewHolder && item is app.speaking.feedback.item.SoundViewHolder.SoundItem -> {
                holder.binding.setResult(item)
                holder.binding.button.setOnClickListener(ItemTapListener(this, item))
            }
            holder is SoundLabelViewHolder && item is SoundLabelViewHolder.SoundLabelItem -> {
                holder.binding.setState(item)
                holder.binding.button.setOnClickListener(ItemSelectListener(this, item))
            }
            holder is CompositionTextViewHolder && item is CompositionTextViewHolder.TextItem -> {
                holder.binding.setItem(item)
                holder.binding.icon.setOnClickListener(
                    SoundButtonClickListener(
                        onSoundButtonClickedListener,
                        item
                    )
                )

                val context = holder.binding.root.context
                // The textColor resource colors phrases that differ and the backgroundColor
                // resource colors phrases that match. Both are applied as foreground text colors.
                val diffColor = ContextCompat.getColor(context, item.highlightType.textColor)
                val sameColor = ContextCompat.getColor(context, item.highlightType.backgroundColor)

                // Color each phrase by whether it differs, then join the phrases with spaces
                item.phrases.map { phrases ->
                    SpannableString(phrases.body).apply {
                        if (phrases.isDiff) {
                            setSpan(ForegroundColorSpan(diffColor), 0, phrases.body.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            setSpan(ForegroundColorSpan(sameColor), 0, phrases.body.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }.fold(SpannableStringBuilder()) { base, item ->
                    base.append(item).append(SpannableString(" "))
                }.let {
                    // Inside the fold above, item means each phrase's SpannableString and shadows
                    // the row item. Every phrase is followed by a space, so the text ends with
                    // one, and an empty phrase list gives empty text.
                    holder.binding.primaryText.text = it
                }
            }
            else -> throw IllegalArgumentException("not supported view holder: ${holder.javaClass.canonicalName}")
        }
    }

    /**
     * The cases must match the numbers returned by getItemViewType, because RecyclerView passes
     * that value back here as viewType. Every holder is created with the adapter's inflater and
     * false as the third argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                TagLabelHolder.create(
                    inflater,
                    parent,
                    false
                )
            }
            2 -> {
                TextHolder.create(
                    inflater,
                    parent,
                    false
                )
            }
            3 -> SoundViewHolder.create(inflater, parent, false)
            4 -> CompositionImageViewHolder.create(inflater, parent, false)
            5 -> DummyHolder.create(inflater, parent, false)
            6 -> LetterHolder.create(
                inflater,
                parent,
                false
            )
            7 -> CompositionCorrectViewHolder.create(
                inflater,
                parent,
                false
            )
            8 -> UnderlineHolder.create(inflater, parent, false)
            9 -> SentenceHolder.create(inflater, parent, false)
            102 -> app.speaking.feedback.item.TextViewHolder.create(
                inflater,
                parent,
                false
            )
            103 -> app.speaking.feedback.item.SoundViewHolder.create(
                inflater,
                parent,
                false
            )
            104 -> SoundLabelViewHolder.create(inflater, parent, false)
            105 -> CompositionTextViewHolder.create(inflater, parent, false)
            else -> {
                // This is reached for any viewType that getItemViewType never returns, for example
                // after a number is added there but not here.
                throw IllegalArgumentException("not supported view type: $viewType")
            }
        }
    }
}
