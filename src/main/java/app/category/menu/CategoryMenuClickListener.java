/*
 * Click handler for the category menu fragment: each click plays the button-tap sound, then emits
 * the fragment view model's buttonClickEvent.
 */
package app.category.menu;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuFragment;

import app.preferences.sound.SoundEffect;

public final class CategoryMenuClickListener implements View.OnClickListener {
  public final CategoryMenuFragment $fragment;

  public CategoryMenuClickListener(CategoryMenuFragment categoryMenuFragment) {
    this.$fragment = categoryMenuFragment;
  }

  /**
   * The clicked view is ignored, and the sound plays before the event is emitted.
   */
  @Override
  public final void onClick(View view) {
    CategoryMenuFragment fragment = this.$fragment;
    SoundEffect.ButtonTap.play();
    fragment.getViewModel().buttonClickEvent.emit();
  }
}
