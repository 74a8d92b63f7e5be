/*
 * Shows a skit character's image in one of two image views. When the speaker changes, the views
 * slide past each other; when the same character gets a new image, the shown view fades.
 * showCharacter compares each call with the id and path it recorded last, picks the target view
 * through getImageView and loads the file through loadImage. It then either flips the displayed
 * child with the slide animations loaded in init, or starts a fade-out handled by
 * FadeInAnimationListener. Each flip is reported to the SwitchListener with its direction.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ViewSwitcher

import app.databinding.ViewSkitCharacterViewSwitcherBinding
import app.picasso.getDefaultPicasso
import app.zenvenor.item.skit.FadeInAnimationListener

import jp.studysapurienglish.everyday.R

import java.io.File

class SkitCharacterViewSwitcher @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ViewSwitcher(context, attrs) {
    companion object {
        /**
         * Index of the first child; while displayedChild equals it, the left image view is the one
         * on screen.
         */
        private const val DEFAULT_CHILD = 0
    }

    private val binding = ViewSkitCharacterViewSwitcherBinding.inflate(LayoutInflater.from(context), this)
    private val slideInFromRight: Animation
    private val slideInFromLeft: Animation
    private val slideOutToRight: Animation
    private val slideOutToLeft: Animation
    /**
     * Both stay null until the first showCharacter call, and a null lastImagePath is how that call
     * is recognised.
     */
    private var lastCharacterId: String? = null
    private var lastImagePath: String? = null
    private var switchListener: SwitchListener? = null

    init {
        slideInFromRight = AnimationUtils.loadAnimation(context, R.anim.skit_character_view_switcher__slide_in_from_right)
        slideInFromLeft = AnimationUtils.loadAnimation(context, R.anim.skit_character_view_switcher__slide_in_from_left)
        slideOutToRight = AnimationUtils.loadAnimation(context, R.anim.skit_character_view_switcher__slide_out_to_right)
        slideOutToLeft = AnimationUtils.loadAnimation(context, R.anim.skit_character_view_switcher__slide_out_to_left)
    }

    // Left is the image view currently shown, Right the one behind it.
    private fun getImageView(side: Side): ImageView = when (side) {
        // For example, after one flip displayedChild is 1, so Left resolves to
        // rightCharacterImageView and Right to leftCharacterImageView.
        Side.Left -> if (displayedChild == DEFAULT_CHILD) binding.leftCharacterImageView else binding.rightCharacterImageView
        Side.Right -> if (displayedChild == DEFAULT_CHILD) binding.rightCharacterImageView else binding.leftCharacterImageView
    }

    /**
     * Decodes the file at the target's measured size, cropped to keep its top edge, with the path
     * as cache key. With noPlaceholder the view keeps its current drawable until the new bitmap
     * arrives; otherwise it is cleared to transparent first.
     */
    fun loadImage(characterImagePath: String, targetView: ImageView, noPlaceholder: Boolean) {
        val width = targetView.measuredWidth
        val height = targetView.measuredHeight
        getDefaultPicasso()
                .load(File(characterImagePath))
                .stableKey(characterImagePath)
                .resize(width, height)
                .centerCrop(Gravity.TOP)
                .noFade()
                .apply {
                    if (noPlaceholder) {
                        noPlaceholder()
                    } else {
                        placeholder(android.R.color.transparent)
                    }
                }
                .into(targetView)
    }

    fun setOnSwitchListener(onSwitchListener: SwitchListener) {
        switchListener = onSwitchListener
    }

    fun showCharacter(characterId: String, characterImagePath: String) {
        // A repeated path does nothing, so neither the view nor the recorded id changes.
        if (characterImagePath != lastImagePath) {
            val sameCharacter = characterId == lastCharacterId
            // The first image and a same-character change go into the view already shown; a new
            // character goes into the hidden view so it can slide in.
            val nextView = if (lastImagePath == null || sameCharacter) {
                getImageView(Side.Left)
            } else {
                getImageView(Side.Right)
            }

            if (lastImagePath == null) {
                loadImage(characterImagePath, nextView, false)
            } else if (sameCharacter) {
                // Same character: the shown view fades out over 300 ms, and the listener gets this
                // switcher, the new path and the view.
                nextView.startAnimation(AlphaAnimation(1f, 0f).also {
                    it.duration = 300L
                    it.setAnimationListener(FadeInAnimationListener(this, characterImagePath, nextView))
                })
            } else {
                // The image is requested into the hidden view before the flip, so the slide brings
                // it on screen.
                loadImage(characterImagePath, nextView, false)

                // The direction alternates with the displayed child. With speakers A, B, C, A sits
                // in child 0, B enters child 1 from the right, and C returns to child 0 from the
                // left.
                if (displayedChild == DEFAULT_CHILD) {
                    inAnimation = slideInFromRight
                    outAnimation = slideOutToLeft
                    showNext()
                    switchListener?.onShownNext()
                } else {
                    inAnimation = slideInFromLeft
                    outAnimation = slideOutToRight
                    showPrevious()
                    switchListener?.onShownPrevious()
                }
            }

            lastCharacterId = characterId
            lastImagePath = characterImagePath
        }
    }

    enum class Side(val position: Int) {
        Left(0), Right(1)
    }

    /**
     * Called only after a slide flip; the first image and fades do not notify it.
     */
    interface SwitchListener {
        fun onShownNext()

        fun onShownPrevious()
    }
}
