/*
 * Binds the primary homework fragment to a PrimaryHomeworkViewModel through eight LiveData values,
 * each observed in its own local field slot 0 to 7. onFieldChange turns a change in slot i into
 * dirty bit i, setViewModel sets bit 8 and invalidateAll sets bit 9. executeBindings takes and
 * clears the flags under the object lock. It re-registers and reads only the LiveData values whose
 * own bit, bit 8 or bit 9 is set, and updates only the views tied to those bits. The included
 * view_progressbar_mvvm binding receives the view model, lifecycle owner, invalidation and
 * execution from this one.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.traininghomework.ui.primary.PrimaryHomeworkViewModel;
import jp.prideno.ecp.android.traininghomework.ui.primary.progress.HomeworkProgressView;
import jp.studysapurienglish.everyday.R;

public class PrimaryHomeworkBinding extends PrimaryHomeworkBaseBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray SPARSE_VIEW_IDS;
   public long dirtyFlags;
   public final ViewModelBinding progressBar;

   static {
      // Ten slots in all: slot 0 is the root, which contains the include at slot 7. Slots 8 and 9
      // come from these view IDs, and the rest are resolved by mapBindings.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
      INCLUDES = includes;
      includes.setIncludes(0, new String[]{"view_progressbar_mvvm"}, new int[]{7}, new int[]{R.layout.view_progressbar_mvvm});
      SparseIntArray viewIds = new SparseIntArray();
      SPARSE_VIEW_IDS = viewIds;
      viewIds.put(R.id.title_text_view, 8);
      viewIds.put(R.id.card_container, 9);
   }

   public PrimaryHomeworkBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, SPARSE_VIEW_IDS));
   }

   // Receives the views resolved from the layout before the superclass is constructed.
   private PrimaryHomeworkBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      // The local field count of 8 gives one observer slot per LiveData read in executeBindings.
      // The arguments map slot 9 to the card container, 6 to noteView, 1 to progressView, 4 to
      // titleView, 5 to sectionView, 2 to counterView and 3 to listContainer.
      super(component, root, 8, (ConstraintLayout)views[9], (ConstraintLayout)views[0], (TextView)views[6], (HomeworkProgressView)views[1], (TextView)views[4], (TextView)views[5], (TextView)views[2], (LinearLayout)views[3], (TextView)views[8]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.titleView.setTag(null);
      this.progressView.setTag(null);
      this.noteView.setTag(null);
      this.sectionView.setTag(null);
      ViewModelBinding progressBarBinding = (ViewModelBinding)views[7];
      this.progressBar = progressBarBinding;
      if(progressBarBinding != null) {
         // Linking the child lets its rebind requests go through this binding.
         progressBarBinding.mContainingBinding = this;
      }

      this.counterView.setTag(null);
      this.listContainer.setTag(null);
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
      // A binding is pending if its own flags or the included progress bar binding still hold
      // work.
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
         // Bit 9 (512) on its own forces every branch of executeBindings, since each mask there
         // includes it through its 0x300 part.
         this.dirtyFlags = 512L;
      }

      this.progressBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = true;
      // Slot numbers match the updateLiveDataRegistration calls, and slot i sets bit 1 << i; for
      // example, slot 3, the question count, sets 8. Only fieldId 0 marks the bit. Other field ids
      // and unknown slots return false, and on false the library schedules no rebind.
      switch(localFieldId) {
      case 0: {
         androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         }

         return handled;
      }
      case 1: {
         androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         }

         return handled;
      }
      case 2: {
         androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         }

         return handled;
      }
      case 3: {
         androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         }

         return handled;
      }
      case 4: {
         androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
         }

         return handled;
      }
      case 5: {
         androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         }

         return handled;
      }
      case 6: {
         androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }
         }

         return handled;
      }
      case 7: {
         androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData)object;
         if(fieldId != 0) {
            handled = false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 128L;
            }
         }

         return handled;
      }
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.progressBar.setLifecycleOwner(owner);
   }

   @Override
   public void setViewModel(PrimaryHomeworkViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 8 makes executeBindings fetch all eight LiveData values from the new view model,
         // re-register the observers and pass the view model to the progress bar binding.
         this.dirtyFlags |= 256L;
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

      PrimaryHomeworkViewModel viewModel = this.viewModel;
      int titleVisibility;
      String titleText;
      HomeworkProgressView.Item progressItem;
      String noteText;
      int listVisibility;
      String counterText;
      int noteVisibility;
      int rootVisibility;
      // Bits 0-7 follow the view model's LiveData fields, bit 8 the view model, bit 9 a full rebind.
      if((0x3ffL & dirty) != 0L) {
         // Each mask joins one LiveData bit with 0x300. That value is reread when it changed
         // itself, when the view model was replaced, or on a full rebind.
         if((dirty & 0x301L) != 0L) {
            LiveData counterData;
            if(viewModel != null) {
               counterData = viewModel.getSubtitle();
            } else {
               counterData = null;
            }

            // Moves the slot 0 observer to this LiveData, or clears it when the LiveData is null,
            // so later subtitle changes reach onFieldChange as slot 0.
            this.updateLiveDataRegistration(0, counterData);
            if(counterData != null) {
               counterText = (String)counterData.getValue();
            } else {
               counterText = null;
            }
         } else {
            counterText = null;
         }

         if((dirty & 0x302L) != 0L) {
            LiveData noteVisibilityData;
            if(viewModel != null) {
               noteVisibilityData = viewModel.getQuestionCountVisibility();
            } else {
               noteVisibilityData = null;
            }

            this.updateLiveDataRegistration(1, noteVisibilityData);
            // safeUnbox turns a missing view model, LiveData or value into 0, which is
            // View.VISIBLE.
            noteVisibility = ViewDataBinding.safeUnbox(noteVisibilityData != null ? (Integer)noteVisibilityData.getValue() : null);
         } else {
            noteVisibility = 0;
         }

         if((dirty & 0x304L) != 0L) {
            LiveData titleVisibilityData;
            if(viewModel != null) {
               titleVisibilityData = viewModel.getTitleVisibility();
            } else {
               titleVisibilityData = null;
            }

            this.updateLiveDataRegistration(2, titleVisibilityData);
            titleVisibility = ViewDataBinding.safeUnbox(titleVisibilityData != null ? (Integer)titleVisibilityData.getValue() : null);
         } else {
            titleVisibility = 0;
         }

         if((dirty & 0x308L) != 0L) {
            LiveData titleNumberData;
            if(viewModel != null) {
               titleNumberData = viewModel.getQuestionCount();
            } else {
               titleNumberData = null;
            }

            this.updateLiveDataRegistration(3, titleNumberData);
            // The question count is shown as plain digits, and a null value shows "0". If only
            // this LiveData changes to 12, dirty is 8, so only this branch and the titleView text
            // update run, and titleView shows "12".
            titleText = Integer.toString(ViewDataBinding.safeUnbox(titleNumberData != null ? (Integer)titleNumberData.getValue() : null));
         } else {
            titleText = null;
         }

         if((dirty & 0x310L) != 0L) {
            LiveData progressItemData;
            if(viewModel != null) {
               progressItemData = viewModel.getProgressState();
            } else {
               progressItemData = null;
            }

            this.updateLiveDataRegistration(4, progressItemData);
            if(progressItemData != null) {
               progressItem = (HomeworkProgressView.Item)progressItemData.getValue();
            } else {
               progressItem = null;
            }
         } else {
            progressItem = null;
         }

         if((dirty & 0x320L) != 0L) {
            LiveData noteTextData;
            if(viewModel != null) {
               noteTextData = viewModel.getTitle();
            } else {
               noteTextData = null;
            }

            this.updateLiveDataRegistration(5, noteTextData);
            if(noteTextData != null) {
               noteText = (String)noteTextData.getValue();
            } else {
               noteText = null;
            }
         } else {
            noteText = null;
         }

         if((dirty & 0x340L) != 0L) {
            LiveData listVisibilityData;
            if(viewModel != null) {
               listVisibilityData = viewModel.getCompletionVisibility();
            } else {
               listVisibilityData = null;
            }

            this.updateLiveDataRegistration(6, listVisibilityData);
            listVisibility = ViewDataBinding.safeUnbox(listVisibilityData != null ? (Integer)listVisibilityData.getValue() : null);
         } else {
            listVisibility = 0;
         }

         if((dirty & 0x380L) != 0L) {
            LiveData containerVisibilityData;
            if(viewModel != null) {
               containerVisibilityData = viewModel.getContainerVisibility();
            } else {
               containerVisibilityData = null;
            }

            this.updateLiveDataRegistration(7, containerVisibilityData);
            rootVisibility = ViewDataBinding.safeUnbox(containerVisibilityData != null ? (Integer)containerVisibilityData.getValue() : null);
         } else {
            rootVisibility = 0;
         }
      } else {
         // These defaults are never written to views: every setter below is guarded by a mask
         // inside 0x3ff, so none runs when this branch is taken.
         noteVisibility = 0;
         progressItem = null;
         noteText = null;
         counterText = null;
         titleVisibility = 0;
         titleText = null;
         rootVisibility = 0;
         listVisibility = 0;
      }

      if((0x380L & dirty) != 0L) {
         // The container visibility is set on the root layout, so it shows or hides every view in
         // this layout at once, the included progress bar among them.
         this.rootLayout.setVisibility(rootVisibility);
      }

      if((0x320L & dirty) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, noteText);
      }

      if((0x302L & dirty) != 0L) {
         // noteView takes its visibility from the question count visibility LiveData and its text
         // from the title LiveData.
         this.noteView.setVisibility(noteVisibility);
      }

      if((dirty & 0x310L) != 0L) {
         // progressView receives whatever the progress LiveData holds, null included.
         this.progressView.setItem(progressItem);
      }

      if((dirty & 0x308L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
      }

      if((dirty & 0x304L) != 0L) {
         // The title visibility drives both titleView and sectionView, so the two always show or
         // hide together.
         this.titleView.setVisibility(titleVisibility);
         this.sectionView.setVisibility(titleVisibility);
      }

      if((0x300L & dirty) != 0L) {
         // The progress bar binding gets the view model only when it was replaced or on a full
         // rebind, not when one of its LiveData values changes.
         this.progressBar.setViewModel(viewModel);
      }

      if((0x301L & dirty) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterView, counterText);
      }

      if((dirty & 0x340L) != 0L) {
         this.listContainer.setVisibility(listVisibility);
      }

      // Runs the included binding's pending work after this binding's views are set, on every
      // pass.
      executeBindingsOn(this.progressBar);
   }
}
