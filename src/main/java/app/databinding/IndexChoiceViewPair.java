/*
 * Holds two IndexChoiceView references, container and radioButton, set once in the constructor and
 * never changed.
 */
package app.databinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.IndexChoiceView;

public final class IndexChoiceViewPair {
  public final IndexChoiceView container;
  public final IndexChoiceView radioButton;

  public IndexChoiceViewPair(IndexChoiceView container, IndexChoiceView radioButton) {
    this.container = container;
    this.radioButton = radioButton;
  }
}
