/*
 * Lays out a skit scene from view_skit_scene: a background image view plus the character switcher,
 * whose flips are reported to a SceneScrollAnimator built with this view. showCharacter forwards
 * straight to the switcher. setBackgroundImage tracks the last path it was given. The first call
 * fades the image view in and loads the file as the fade starts; later calls reload only when the
 * path differs.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.databinding.SkitCharacterBinding as ViewSkitSceneBinding
import app.picasso.getDefaultPicasso
import app.zenvenor.item.skit.SceneScrollAnimator
import app.zenvenor.item.skit.TouchConsumeListener

import com.squareup.picasso.MemoryPolicy

import jp.studysapurienglish.everyday.R

import java.io.File

class SkitSceneView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    val binding: ViewSkitSceneBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_skit_scene, this, true)
    /**
     * Registered with the switcher in init, so every slide flip reaches it.
     */
    private val characterSwitchListener = SceneScrollAnimator(this)
    private var firstBackground = true
    private var currentBackgroundPath: String? = null

    init {
        binding.characterSwitcher.setOnSwitchListener(characterSwitchListener)
        // Touches on the scroll view are passed to TouchConsumeListener first.
        binding.scrollView.setOnTouchListener(TouchConsumeListener.INSTANCE)
    }

    /**
     * The load is issued from onAnimationStart, so the image appears while the view fades from
     * transparent to opaque over 300 ms.
     */
    private fun setBackgroundImageFirst(path: String) {
        AlphaAnimation(0f, 1f).also {
            it.duration = 300L
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    loadBackground(path)
                }

                override fun onAnimationEnd(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }.also { binding.characterImage.startAnimation(it) }
    }

    fun showCharacter(characterId: String, characterImagePath: String) {
        binding.characterSwitcher.showCharacter(characterId, characterImagePath)
    }

    fun loadBackground(imagePath: String) {
        val targetView = binding.characterImage
        // resize(0, height) fixes the height to the view's measured height and lets Picasso keep
        // the aspect ratio for the width. The memory policy neither reads nor stores the memory
        // cache, so each call decodes the file again.
        val height = targetView.measuredHeight

        getDefaultPicasso()
                .load(File(imagePath))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(0, height)
                .centerCrop(Gravity.CENTER_VERTICAL)
                .noPlaceholder()
                .noFade()
                .into(targetView, null)
    }

    fun setBackgroundImage(imagePath: String) {
        // Only the very first call fades, whatever its path; after that, a repeated path leaves
        // the image as it is.
        if (firstBackground) {
            firstBackground = false
            setBackgroundImageFirst(imagePath)
        } else if (currentBackgroundPath != imagePath) {
            loadBackground(imagePath)
        }

        currentBackgroundPath = imagePath
    }
}
