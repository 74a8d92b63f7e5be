/*
 * View-binding holder for a row with an icon, a MaterialCheckBox and a text view. bind looks up
 * each view under the given root and fails if any is absent; of the three, only the checkbox is
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.studysapurienglish.everyday.R;

public final class ReviewCheckboxBinding {
  @NonNull
  public final MaterialCheckBox reviewCheckbox;

  public ReviewCheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialCheckBox reviewCheckbox, @NonNull TextView text1) {
    this.reviewCheckbox = reviewCheckbox;
  }

  @NonNull
  public static ReviewCheckboxBinding bind(@NonNull View view) {
    int id;
    // Each lookup records its ID before searching, so a break out of the labeled block reports the
    // first view that was not found.
    missingId: {
      id = android.R.id.icon;
      ImageView icon = (ImageView) view.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.review_checkbox;
      MaterialCheckBox reviewCheckbox = (MaterialCheckBox) view.findViewById(id);
      if (reviewCheckbox == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = (TextView) view.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The view passed in must be a LinearLayout, or the cast throws ClassCastException.
      return new ReviewCheckboxBinding((LinearLayout) view, icon, reviewCheckbox, text1);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
