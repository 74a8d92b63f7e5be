/*
 * Abstract binding that exposes one image button, one frame and one text view under two sets of
 * names. The same three views are reached both as button, container and text and as checkButton,
 * checkContainer and wordEnText.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonFrameBinding extends ViewDataBinding {
  public ImageButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, FrameLayout frameLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = frameLayout;
    this.text = text;
    // Each alias holds the same instance as its counterpart, so a change made through either name
    // affects the same view.
    this.checkButton = button;
    this.checkContainer = frameLayout;
    this.wordEnText = text;
  }
  public final ImageButton button;
  public final FrameLayout container;
  public final TextView text;
  /** The names the spell item screen reads: the listening button, its card and the English word. */
  public final ImageButton checkButton;
  public final FrameLayout checkContainer;
  public final TextView wordEnText;
}
