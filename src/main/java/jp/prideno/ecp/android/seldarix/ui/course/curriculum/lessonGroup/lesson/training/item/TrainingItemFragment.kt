/*
 * Base fragment for training item screens. A subclass supplies the layout id and three abstract
 * hooks. The base makes the root view focusable and focused once the view is created, and can post
 * a forced-finish signal through the Fragment Result API.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.item

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

abstract class TrainingItemFragment(layoutId : Int) : Fragment(layoutId) {

    abstract fun setupView()
    abstract fun startTraining()
    abstract fun setupListeners()

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * Posts an empty bundle under this request key. Only a listener registered on the same key in
     * the parent FragmentManager receives it.
     */
    fun requestForceFinish() {
        setFragmentResult("requestKeyTrainingItemFragmentFinishForce", bundleOf())
    }
}
