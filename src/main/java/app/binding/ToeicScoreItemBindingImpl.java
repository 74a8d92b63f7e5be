/*
 * Concrete binding that renders a ScoreItem into four text views. setScoreItem sets dirty bit 1
 * and invalidateAll bit 2. executeBindings clears them and, when either is set, reads the item's
 * listening, reading and total scores and its test date, formats the date with a pattern from
 * resources and writes all four texts. There are no observed fields, so changes inside an item
 * already bound show up only after setScoreItem or invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.score.item.listeners.ScoreViewHolder.ScoreItem;
import jp.studysapurienglish.everyday.R;

public class ToeicScoreItemBindingImpl extends ToeicScoreItemBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // The edit button and border view are found by id into slots 5 and 6; the other views come
    // from layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_button, 5);
    sViewsWithIds.put(R.id.boarder_view, 6);
  }
  public long dirtyFlags = -1L;
  public final ConstraintLayout itemLayout;
  public ToeicScoreItemBindingImpl(
      DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ToeicScoreItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields; slots 3 and 4 become the test name and score views, and 1 and 2 the test
    // date and date views.
    super(bindingComponent, root, 0,
        (View) bindings[6],
        (MaterialButton) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[1],
        (TextView) bindings[2]);
    this.itemLayout = (ConstraintLayout) bindings[0];
    this.itemLayout.setTag(null);
    // Clears the tags mapBindings used to find these views.
    this.testNameView.setTag(null);
    this.scoreView.setTag(null);
    this.testDateView.setTag(null);
    this.dateView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to mark dirty, so no rebind is ever requested from
    // here.
    return false;
  }

  @Override
  public void setScoreItem(ScoreItem scoreItem) {
    this.scoreItem = scoreItem;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal;
    synchronized(this) {
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0L;
    }
    ScoreItem scoreItem = this.scoreItem;
    LocalDate scoreItemTestDate = null;
    String scoreItemListeningScore = null;
    String scoreItemTotalScore;
    String scoreItemDateText;
    String testDateViewResourcesGetStringToeicScoreTestDate;

    // Mask 3 covers both bits, so a new item or a full invalidation re-renders every text.
    if ((dirtyFlagsLocal & 3L) != 0) {


        // With a null item all score texts become null and the test date stays null.
        if (scoreItem != null) {
          // read scoreItem.listeningScore
          scoreItemListeningScore = scoreItem.getListeningScore();
          // read scoreItem.readingScore
          scoreItemDateText = scoreItem.getReadingScore();
          // read scoreItem.testDate
          scoreItemTestDate = scoreItem.getTestDate();
          // read scoreItem.totalScore
          scoreItemTotalScore = scoreItem.getTotalScore();
        } else {
          scoreItemListeningScore = null;
          scoreItemDateText = null;
          scoreItemTotalScore = null;
        }

        // The pattern is read on each pass; DateTimeFormatter.ofPattern throws
        // IllegalArgumentException if the resource holds an invalid pattern.
        String testDateViewResourcesGetStringToeicScoreItemDateFormat = testDateView.getResources().getString(R.string.toeic_score_item__date_format);
        String formattedTestDate;
        // a missing test date is shown as an empty string
        if (scoreItemTestDate == null) {
          formattedTestDate = "";
        } else {
          formattedTestDate = scoreItemTestDate.format(
              DateTimeFormatter.ofPattern(testDateViewResourcesGetStringToeicScoreItemDateFormat));
        }

        // read (@string/toeic_score__test_date) with the formatted test date
        testDateViewResourcesGetStringToeicScoreTestDate = testDateView.getResources().getString(R.string.toeic_score__test_date, formattedTestDate);
    } else {
        testDateViewResourcesGetStringToeicScoreTestDate = null;
        scoreItemDateText = null;
        scoreItemTotalScore = null;
    }
    if ((dirtyFlagsLocal & 3L) != 0) {

        // testNameView shows the listening score and dateView the reading score, as read above;
        // scoreView shows the total.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testNameView, scoreItemListeningScore);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, scoreItemTotalScore);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testDateView, testDateViewResourcesGetStringToeicScoreTestDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, scoreItemDateText);
    }
  }
}
