/*
 * Binds the homework training list fragment layout to a HomeworkTrainingListViewModel, whose only
 * bound use here is handing it to the included view_progressbar_mvvm binding. This binding owns
 * that child binding: it links itself as the child's containing binding and forwards
 * invalidateAll, setLifecycleOwner, pending-binding checks and execution to it. setViewModel sets
 * dirty bit 0 and invalidateAll sets bit 1. executeBindings passes the view model down when either
 * bit is set.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListViewModel;
import jp.studysapurienglish.everyday.R;

public class FragmentHomeworkTrainingListBindingImpl extends HomeworkTrainingListBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray SPARSE_VIEW_IDS;
   public long dirtyFlags;
   public final ViewModelBinding progressBar;

   static {
      // Slot 0, the root, contains the include of view_progressbar_mvvm at slot 1; slots 2 to 5
      // are looked up by view ID, giving six slots in all.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
      INCLUDES = includes;
      includes.setIncludes(0, new String[]{"view_progressbar_mvvm"}, new int[]{1}, new int[]{R.layout.view_progressbar_mvvm});
      SparseIntArray viewIds = new SparseIntArray();
      SPARSE_VIEW_IDS = viewIds;
      viewIds.put(R.id.note_text_view, 2);
      viewIds.put(R.id.list_icon_image_view, 3);
      viewIds.put(R.id.section_title_text_view, 4);
      viewIds.put(R.id.recycler_view, 5);
   }

   public FragmentHomeworkTrainingListBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, SPARSE_VIEW_IDS));
   }

   // Receives the views resolved from the layout before the superclass is constructed.
   private FragmentHomeworkTrainingListBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0, (ConstraintLayout)views[0], (ImageView)views[3], (TextView)views[2], (RecyclerView)views[5], (TextView)views[4]);
      this.dirtyFlags = -1L;
      this.container.setTag(null);
      ViewModelBinding progressBarBinding = (ViewModelBinding)views[1];
      this.progressBar = progressBarBinding;
      if(progressBarBinding != null) {
         // With the containing binding set, the child's rebind requests are passed up to this
         // binding, so the child is bound during this binding's pass.
         progressBarBinding.mContainingBinding = this;
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      boolean pending;
      // Pending work in the included progress bar binding also counts as pending for this binding.
      if(this.progressBar.hasPendingBindings()) {
         pending = true;
      } else {
         pending = false;
      }

      return pending;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // Invalidates the child as well, so a full rebind here also rebinds every expression of the
      // progress bar.
      this.progressBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.progressBar.setLifecycleOwner(owner);
   }

   @Override
   public void setViewModel(HomeworkTrainingListViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(27);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HomeworkTrainingListViewModel viewModel = this.viewModel;
      if((3L & dirty) != 0L) {
         // Only a new view model or a full rebind passes it to the child. executeBindingsOn then
         // runs the child's own pending bindings on every pass.
         this.progressBar.setViewModel(viewModel);
      }

      executeBindingsOn(this.progressBar);
   }
}
