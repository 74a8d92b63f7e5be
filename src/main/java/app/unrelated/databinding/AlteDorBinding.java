/*
 * Declares the typed binding for the conversation learning method layout: close buttons, a start
 * button, a movie area with a placeholder, an icon and a description text. The subclass maps these
 * views from the inflated layout and binds six LiveData of the view model to the description text,
 * icon, movie and placeholder visibility, and background resources.
 */
package app.unrelated.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.movie.ui.MovieView;
import jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class AlteDorBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ImageView closeButtonImage;

  public final ImageView closeMovieButton;

  public final TextView descriptionTextView;

  public final Button letsStartButton;

  /**
   * Its visibility follows the view model's controls visibility LiveData.
   */
  public final FrameLayout movieLayout;

  /**
   * Its visibility follows the view model's overlay visibility LiveData.
   */
  public final FrameLayout placeholderLayout;

  public final ImageView moviePlaceholderImage;

  public final MovieView movieView;

  /**
   * Its image resource follows the view model's people icon LiveData.
   */
  public final ImageView iconImage;

  /**
   * Assigned by the subclass's setViewModel, which marks every LiveData for a fresh read.
   */
  public AlteDorViewModel viewModel;

  static {
    ZERO = 0;
  }

  public abstract void setViewModel(AlteDorViewModel viewModel);

  public AlteDorBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButtonImage, ImageView closeMovieButton, TextView descriptionTextView, TextView textView, Button letsStartButton, FrameLayout movieLayout, TextView methodTextView, FrameLayout placeholderLayout, ImageView moviePlaceholderImage, MovieView movieView, ImageView iconImage) {
    super(bindingComponent, root, localFieldCount);
    this.closeButtonImage = closeButtonImage;
    this.closeMovieButton = closeMovieButton;
    this.descriptionTextView = descriptionTextView;
    this.letsStartButton = letsStartButton;
    this.movieLayout = movieLayout;
    this.placeholderLayout = placeholderLayout;
    this.moviePlaceholderImage = moviePlaceholderImage;
    this.movieView = movieView;
    this.iconImage = iconImage;
  }

    // Static factories for R.layout.fragment_conversation_set_learning_method, as its callers use them.
    public static AlteDorBinding bind(android.view.View view) {
        // The cast holds only when the view is the root of this layout.
        return (AlteDorBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_conversation_set_learning_method);
    }
}
