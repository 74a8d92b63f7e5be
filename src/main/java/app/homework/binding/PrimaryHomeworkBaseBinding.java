/*
 * Abstract base for the primary homework fragment binding. It holds the views a subclass updates
 * from a PrimaryHomeworkViewModel, among them a HomeworkProgressView. It also offers a static bind
 * factory for an already inflated fragment_primary_homework view.
 */
package app.homework.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.traininghomework.ui.primary.PrimaryHomeworkViewModel;
import jp.prideno.ecp.android.traininghomework.ui.primary.progress.HomeworkProgressView;

public abstract class PrimaryHomeworkBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   public final TextView counterView;
   public final TextView noteView;
   public final HomeworkProgressView progressView;
   public final TextView sectionView;
   public final ConstraintLayout rootLayout;
   public PrimaryHomeworkViewModel viewModel;
   public final TextView titleView;
   public final LinearLayout listContainer;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * The card container and header view are accepted but not stored; the other seven views are
    * kept in final fields.
    */
   public PrimaryHomeworkBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cardContainer, ConstraintLayout rootLayout, TextView noteView, HomeworkProgressView progressView, TextView titleView, TextView sectionView, TextView counterView, LinearLayout listContainer, TextView headerView) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.progressView = progressView;
      this.noteView = noteView;
      this.sectionView = sectionView;
      this.counterView = counterView;
      this.listContainer = listContainer;
   }

   public abstract void setViewModel(PrimaryHomeworkViewModel viewModel);

    // Static factories for R.layout.fragment_primary_homework, as its callers use them.
    public static PrimaryHomeworkBaseBinding bind(android.view.View view) {
        // Binds with no binding component and casts the result, so the view must be the root of a
        // fragment_primary_homework layout whose binding is of this type.
        return (PrimaryHomeworkBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_primary_homework);
    }
}
