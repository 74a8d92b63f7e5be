/*
 * Holds the views of a layout with a list and a submit button. bind takes the inflated root, casts
 * it to RelativeLayout and looks up the other views by ID.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

/**
 * RecyclerView + button
 */
public final class RecyclerBinding {

  public final Button submitButton;

  public final RecyclerView recyclerView;

  public final RelativeLayout rootLayout;

  public RecyclerBinding(
    RelativeLayout rootLayout, FrameLayout container,
    RecyclerView recyclerView, Button submitButton
  ) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  public static RecyclerBinding bind(View view) {
    // findViewById returns null for an ID absent from the layout, leaving that field null, and a
    // root of another type throws ClassCastException.
    return new RecyclerBinding((RelativeLayout) view, view.findViewById(R.id.container),
        view.findViewById(R.id.recycler_view), view.findViewById(R.id.submit_button));
  }
}
