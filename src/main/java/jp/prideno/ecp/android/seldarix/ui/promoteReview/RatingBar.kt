/*
 * Horizontal star-style rating built from the CheckBox children of view_rating_bar. Checking any
 * box sets rating to its 1-based position, checks every box before it and unchecks every box after
 * it. For example, with five boxes, tapping the third gives rating 3, checks boxes 0 to 2 and
 * unchecks 3 and 4. Tapping a checked box to clear it re-checks it.
 */
package jp.prideno.ecp.android.seldarix.ui.promoteReview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import jp.studysapurienglish.everyday.R

class RatingBar(context: Context, attrs: AttributeSet?)
  : LinearLayout(context, attrs, 0), CompoundButton.OnCheckedChangeListener {
  /**
   * Maps each CheckBox to its child index, so the listener can find which box changed.
   */
  private val checkBoxIndexMap = hashMapOf<View, Int>()
  /**
   * Set while the listener changes other boxes. Each isChecked write fires onCheckedChanged again,
   * and without this flag the calls would recurse.
   */
  var isUpdating = false
  /**
   * Stays 0 until the user first checks a box.
   */
  var rating = 0

  init {
    LayoutInflater.from(context).inflate(R.layout.view_rating_bar, this, true)
    orientation = HORIZONTAL
    for (index in 0 until childCount) {
      // Every child of the inflated layout must be a CheckBox, or this throws ClassCastException.
      val ratingBox = getChildAt(index) as CheckBox
      ratingBox.setOnCheckedChangeListener(this)
      checkBoxIndexMap.put(ratingBox, index)
    }
  }

  override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
    if (isUpdating) {
      return
    }
    isUpdating = true

    val ratingIndex = checkBoxIndexMap[compoundButton]

    if (ratingIndex != null) {
      rating = ratingIndex + 1
      for (index in 0..ratingIndex) {
        val ratingBox = getChildAt(index) as CheckBox
        ratingBox.isChecked = true
      }

      for (index in rating until childCount) {
        val ratingBox = getChildAt(index) as CheckBox
        ratingBox.isChecked = false
      }
    }
    isUpdating = false
  }
}
