/*
 * Binds one LessonWithStudyRecordItem to a layout of texts, icons and a TrainingMedalsView. The
 * constructor maps 12 view slots, passes slots 1 to 11 to ViewLessonBinding, keeps slot 0 as
 * lessonContainer and marks everything dirty. setModel stores the item, sets bit 0x1 and schedules
 * a rebind. executeBindings then reads every property of the item and makes all eight view updates
 * together. No property of the item is observed, so a changed item must be set again before it
 * shows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public class MedalsProgressBinding extends ViewLessonBinding  {

  /**
   * Slots 8 to 11 are views found by id. The seven views whose tags the constructor clears, plus
   * the root, came from binding tags.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lesson_container, 8);
    sViewsWithIds.put(R.id.name_container, 9);
    sViewsWithIds.put(R.id.training_progress_title_text_view, 10);
    sViewsWithIds.put(R.id.time_title_text_view, 11);
  }
  @NonNull
  public final android.widget.FrameLayout lessonContainer;

  public MedalsProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 12 slots: slot 0 is the root, slots 8 to 11 come from sViewsWithIds and
    // the rest from binding tags. There are no includes, hence the null include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private MedalsProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (jp.prideno.ecp.android.shared.ecp.view.training.TrainingMedalsView) bindings[5]
        , (android.widget.TextView) bindings[10]
        );
    this.reviewIcon.setTag(null);
    this.freeLabel.setTag(null);
    this.lessonNumberText.setTag(null);
    this.statusIcon.setTag(null);
    this.lessonContainer = (android.widget.FrameLayout) bindings[0];
    this.lessonContainer.setTag(null);
    this.nameText.setTag(null);
    this.lastStudiedText.setTag(null);
    this.medalsView.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view finds it instead of
    // binding again.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-refresh bit; together with the model bit 0x1 it makes up the 0x3 mask,
      // so any pending state reruns every binding.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 13 is accepted; other ids return false, so the caller knows this binding
      // does not hold them.
      if (13 == variableId) {
        setModel((app.course.curriculum.LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem) variable);
      }
      else {
        variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable app.course.curriculum.LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem Model) {
    this.model = Model;
    synchronized(this) {
      // Bit 0x1 marks a new item. notifyPropertyChanged(13) tells listeners on this binding, and
      // requestRebind schedules executeBindings rather than running it now.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelMasterMedalViewModelIconRes = 0;
    int modelFreeLabelVisibility = 0;
    java.lang.String modelLessonNumber = null;
    int modelReviewCheckVisibility = 0;
    java.lang.String modelName = null;
    java.lang.CharSequence appUiHandlerDateFormatterFormatRelativeDateModelLastStudiedAtAndroidContentContextModelLastStudiedAt = null;
    int modelLessonNumberVisibility = 0;
    java.util.List<app.ui.confetti.ListMedal> modelTrainingMedals = null;
    app.course.curriculum.LessonGroupAndLessonViewHolderItem.LessonWithStudyRecordItem model = this.model;
    training.medal.MedalState modelMasterMedalViewModel = null;
    long modelLastStudiedAt = 0;
    android.content.Context androidContentContextModelLastStudiedAt = null;

    // Both dirty bits are in 0x3, so this block runs on any pending change and reads every
    // property each time.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every read is skipped and the defaults reach the views. Visibility 0
        // is View.VISIBLE, so the review icon, free label and lesson number are shown. The texts
        // are set to null, the medals list is null, the icon resource is 0, and lastStudiedAt 0 is
        // still passed to formatRelativeDate.
        if (model != null) {
          // read model.trainingMedals
          modelTrainingMedals = model.getTrainingMedals();
          // read model.masterMedalViewModel
          modelMasterMedalViewModel = model.getMasterMedalViewModel();
          // read model.reviewCheckVisibility
          modelReviewCheckVisibility = model.getReviewCheckVisibility();
          // read model.lessonNumber
          modelLessonNumber = model.getLessonNumber();
          // read model.lessonNumberVisibility
          modelLessonNumberVisibility = model.getLessonNumberVisibility();
          // read model.freeLabelVisibility
          modelFreeLabelVisibility = model.getFreeLabelVisibility();
          // read model.name
          modelName = model.getName();
          // read model.lastStudiedAt
          modelLastStudiedAt = model.getLastStudiedAt();
        }


        // iconRes is read only when the item has a MedalState; otherwise 0 goes to
        // setImageResource.
        if (modelMasterMedalViewModel != null) {
          // read model.masterMedalViewModel.iconRes
          modelMasterMedalViewModelIconRes = modelMasterMedalViewModel.getIconRes();
        }
        // Formats with the root view's context, fetched again on each pass.
        androidContentContextModelLastStudiedAt = getRoot().getContext();
        // read app.ui.handler.DateFormatter.formatRelativeDate(androidContentContextModelLastStudiedAt, modelLastStudiedAt)
        appUiHandlerDateFormatterFormatRelativeDateModelLastStudiedAtAndroidContentContextModelLastStudiedAt = app.ui.handler.DateFormatter.formatRelativeDate(androidContentContextModelLastStudiedAt, modelLastStudiedAt);
    }
    // Uses the same mask as the block above, so the views are written exactly when their values
    // were read.
    if ((dirtyFlags & 0x3L) != 0) {

      this.reviewIcon.setVisibility(modelReviewCheckVisibility);
      this.freeLabel.setVisibility(modelFreeLabelVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNumberText, modelLessonNumber);
      this.lessonNumberText.setVisibility(modelLessonNumberVisibility);
      this.statusIcon.setImageResource(modelMasterMedalViewModelIconRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastStudiedText, appUiHandlerDateFormatterFormatRelativeDateModelLastStudiedAtAndroidContentContextModelLastStudiedAt);
      this.medalsView.setMedals(modelTrainingMedals);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
