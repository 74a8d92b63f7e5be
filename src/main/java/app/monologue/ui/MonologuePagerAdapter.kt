/*
 * Builds the two pages of a monologue pager, English and Japanese, from one MonologueViewModel.
 * Page positions are the ordinals of the nested Language enum. Each page inflates its own binding,
 * adds the root to the container and returns that root as the page key, which isViewFromObject and
 * destroyItem then rely on. Content is chosen per page: sentence text first, then a PDF, then
 * (English only) a picture.
 */
package app.monologue.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ViewMultipleQuestionTrainingItemMonologueEnglishBinding
import app.databinding.ViewMultipleQuestionTrainingItemMonologueJapaneaseBinding
import app.picasso.getDefaultPicasso
import java.io.File
import jp.studysapurienglish.everyday.R

class MonologuePagerAdapter(private val context: Context, private val monologueViewModel: MonologueViewModel)
    : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The key returned by instantiateItem is the page view itself, so a page matches its key only
     * when they are the same view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * The cast holds because instantiateItem always returns a View as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * The page count follows the enum size. A new constant would need cases in getPageTitle and
     * instantiateItem, or those would throw for its position.
     */
    override fun getCount(): Int {
        return Language.values().size
    }

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        Language.English.ordinal ->
            context.getString(
                    R.string.multiple_question_training_item_dialog__monologue_english)
        Language.Japanese.ordinal ->
            context.getString(
                    R.string.multiple_question_training_item_dialog__monologue_japanese)
        else -> throw IllegalArgumentException("invalid position ($position)")
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any = when (position) {
        Language.English.ordinal -> {
            val binding = ViewMultipleQuestionTrainingItemMonologueEnglishBinding
                    .inflate(inflater, container, false)
            container.addView(binding.root)

            // Only the first non-null source is shown. For example, with sentenceEn null and both
            // pdfPath and picturePath set, only the PDF view becomes visible.
            if (monologueViewModel.sentenceEn != null) {
                binding.monologueTextView.visibility = VISIBLE
                binding.monologueTextView.text = monologueViewModel.sentenceEn
            } else if (monologueViewModel.pdfPath != null) {
                binding.monologuePdfView.visibility = VISIBLE
                // If layout is already done and none is pending, the PDF loads at once; otherwise
                // loading waits for the next layout pass.
                if (binding.monologuePdfView.isLaidOut
                        && !binding.monologuePdfView.isLayoutRequested) {
                    // OnLayoutChangeListener は 呼ばれない
                    binding.monologuePdfView.setPdf(monologueViewModel.pdfPath)
                } else {
                    binding.monologuePdfView.addOnLayoutChangeListener(object
                        : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, i: Int, i1: Int, i2: Int, i3: Int,
                                                    i4: Int, i5: Int, i6: Int, i7: Int) {
                            // The listener removes itself first, so later layout changes do not
                            // load the PDF again.
                            view.removeOnLayoutChangeListener(this)

                            binding.monologuePdfView.setPdf(monologueViewModel.pdfPath)
                        }
                    })
                }
            } else if (monologueViewModel.picturePath != null) {
                binding.monologueImageView.visibility = VISIBLE
                // The picture is loaded from a local file path through the shared Picasso
                // instance, with no callback.
                getDefaultPicasso()
                        .load(File(monologueViewModel.picturePath!!))
                        .into(binding.monologueImageView, null)
            }

            binding.root
        }
        Language.Japanese.ordinal -> {
            val binding = ViewMultipleQuestionTrainingItemMonologueJapaneaseBinding
                    .inflate(inflater, container, false)
            container.addView(binding.root)

            // Same order as the English page, but there is no picture case. If both sentenceJa and
            // pdfJaPath are null, this code makes nothing visible.
            if (monologueViewModel.sentenceJa != null) {
                binding.monologueTextView.visibility = VISIBLE
                binding.monologueTextView.text = monologueViewModel.sentenceJa
            } else if (monologueViewModel.pdfJaPath != null) {
                binding.jaPdfView.visibility = VISIBLE
                if (binding.jaPdfView.isLaidOut && !binding.jaPdfView.isLayoutRequested) {
                    // OnLayoutChangeListener は 呼ばれない
                    binding.jaPdfView.setPdf(monologueViewModel.pdfJaPath)
                } else {
                    binding.jaPdfView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, i: Int, i1: Int, i2: Int, i3: Int,
                                                    i4: Int, i5: Int, i6: Int, i7: Int) {
                            view.removeOnLayoutChangeListener(this)

                            binding.jaPdfView.setPdf(monologueViewModel.pdfJaPath)
                        }
                    })
                }
            }

            binding.root
        }
        else -> throw IllegalArgumentException("invalid position ($position)")
    }

    /**
     * Ordinals double as page positions (English 0, Japanese 1), so reordering the constants swaps
     * the pages and their titles.
     */
    enum class Language {
        English,
        Japanese
    }
}
