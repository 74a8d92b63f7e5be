/*
 * Binds a MenuDrawerViewModel to the drawer views by turning four Integer LiveData values into
 * view visibilities and by forwarding the model to an included progress-bar binding. Setting the
 * model or any observed LiveData change ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the flags under the object lock and updates only the views
 * whose masks match. Each pass that touches a LiveData fetches it from the model again and
 * re-registers it, so switching models moves the observers to the new model's LiveData.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel;
import jp.studysapurienglish.everyday.R;

public class MenuDrawerBindingImpl extends MenuDrawerBaseBinding {
  /**
   * Root position 0 includes view_progressbar_mvvm, whose binding lands at index 5 of the 13-slot
   * bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views located by resource id rather than by binding tag, placed in slots 6 to 12 of the
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"view_progressbar_mvvm"},
        new int[] {5},
        new int[] {R.layout.view_progressbar_mvvm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_icon_image_view, 6);
    sViewsWithIds.put(R.id.user_status_badge_text_view, 7);
    sViewsWithIds.put(R.id.user_nickname_text_view, 8);
    sViewsWithIds.put(R.id.user_status_text_view, 9);
    sViewsWithIds.put(R.id.native_camp_drawer_banner_container, 10);
    sViewsWithIds.put(R.id.recycler_view, 11);
    sViewsWithIds.put(R.id.menu_bottom_banner_container, 12);
  }
  public final FrameLayout rootContainer;
  /**
   * Binding of the included progress-bar layout; invalidation, pending checks, the lifecycle owner
   * and execution are all passed on to it.
   */
  public final ViewModelBinding progressBar;

  /**
   * Bits 0x1 to 0x8 mark a change in LiveData slots 0 to 3, 0x10 a new view model and 0x20 a full
   * invalidation; starts at -1 (all bits) until the constructor's invalidateAll replaces it with
   * 0x20.
   */
  public long mDirtyFlags = -1;

  public MenuDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns 13 entries: index 0 is the root, 1 to 4
    // are tagged views, 5 is the included binding and 6 to 12 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MenuDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of local observable slots, one per LiveData read in executeBindings; the
    // casts follow the base constructor's parameter order, not index order.
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[12]
        , (FrameLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (AppCompatImageView) bindings[2]
        , (ImageView) bindings[6]
        , (TextView) bindings[8]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        );
    // The tagged views had their tags used only to locate them during mapBindings; they are reset
    // to null here.
    this.userSection.setTag(null);
    this.statusBadgeText.setTag(null);
    this.rootContainer = (FrameLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.progressBar = (ViewModelBinding) bindings[5];
    // Makes this binding the parent of the included one, so the child's rebinds run through this
    // binding.
    setContainedBinding(this.progressBar);
    this.drawerCloseButton.setTag(null);
    this.nativeBannerContainer.setTag(null);
    // Storing the binding under R.id.dataBinding lets a later lookup on the root return this
    // instance instead of building a new one.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first full pass; without it no view would reflect the model until some bit was
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are dropped; nothing is lost because 0x20 is in
      // every mask that executeBindings checks.
      mDirtyFlags = 0x20L;
    }
    // The included binding keeps its own flags, so it is invalidated separately to get a full pass
    // as well.
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set here or while the included progress-bar binding still has work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setMenuDrawerViewModel(MenuDrawerViewModel ViewModel) {
    // The model itself is not registered as an observable; only its four LiveData getters are
    // observed, and they are fetched again in the rebind that bit 0x10 triggers.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask of executeBindings: flags of 0x10 match 0x31, 0x32, 0x34, 0x38 and
      // 0x30, so a new model, or null, re-reads all four LiveData and is passed to the included
      // binding.
      mDirtyFlags |= 0x10L;
    }
    // Tells property listeners of this binding that the variable with id 27 changed.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding's own LiveData observers use the same owner.
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 are the ones registered by updateLiveDataRegistration in executeBindings; a
    // true return makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowProgressBar((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelShowUserStatusText((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelShowCloseButton((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelShowGuestCallToAction((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowProgressBar(LiveData<Integer> ViewModelShowProgressBar, int fieldId) {
    // For every LiveData slot only fieldId 0 counts as a change; any other id returns false and no
    // rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 appears only in mask 0x31, so this change refreshes userSection and nothing
          // else.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowUserStatusText(androidx.lifecycle.MutableLiveData ViewModelShowUserStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 maps to mask 0x32 and so only to statusBadgeText.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowCloseButton(androidx.lifecycle.MutableLiveData ViewModelShowCloseButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 maps to mask 0x34, the drawerCloseButton update.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowGuestCallToAction(androidx.lifecycle.MutableLiveData ViewModelShowGuestCallToAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 maps to mask 0x38, the nativeBannerContainer update.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that lands during this pass sets fresh
    // bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Integer> ViewModelShowProgressBar = null;
    LiveData viewModelShowGuestCallToAction = null;
    LiveData viewModelShowUserStatusText = null;
    LiveData viewModelShowCloseButton = null;
    Integer viewModelShowCloseButtonGet = null;
    int viewModelShowUserStatusTextGetValue = 0;
    int viewModelShowGuestCallToActionGetValue = 0;
    int viewModelShowProgressBarGetValue = 0;
    Integer viewModelShowUserStatusTextGet = null;
    MenuDrawerViewModel viewModel = mViewModel;
    Integer viewModelShowProgressBarGet = null;
    Integer viewModelShowGuestCallToActionGet = null;
    int viewModelShowCloseButtonGetValue = 0;

    // 0x3f covers all six bits, so the reads are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Mask 0x31 is LiveData slot 0, a new model or a full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showProgressBar
                    ViewModelShowProgressBar = viewModel.getCombinedVisibility();
                }
                // Registering null when there is no model removes any observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, ViewModelShowProgressBar);


                if (ViewModelShowProgressBar != null) {
                    // read ViewModel.showProgressBar.getValue()
                    viewModelShowProgressBarGet = ViewModelShowProgressBar.getValue();
                }


                // safeUnbox turns a null Integer into 0, so a missing model or an unset LiveData
                // gives 0, which setVisibility treats as View.VISIBLE.
                viewModelShowProgressBarGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressBarGet);
        }
        // Same read, register and unbox steps for slot 1 under mask 0x32, slot 2 under 0x34 and
        // slot 3 under 0x38.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showUserStatusText
                    viewModelShowUserStatusText = viewModel.getFreeVisibility();
                }
                updateLiveDataRegistration(1, viewModelShowUserStatusText);


                // The raw LiveData value is cast to Integer, so a value of any other type throws
                // ClassCastException here.
                if (viewModelShowUserStatusText != null) {
                    // read ViewModel.showUserStatusText.getValue()
                    viewModelShowUserStatusTextGet = (Integer) viewModelShowUserStatusText.getValue();
                }


                viewModelShowUserStatusTextGetValue = ViewDataBinding.safeUnbox(viewModelShowUserStatusTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showCloseButton
                    viewModelShowCloseButton = viewModel.getMemberVisibility();
                }
                updateLiveDataRegistration(2, viewModelShowCloseButton);


                if (viewModelShowCloseButton != null) {
                    // read ViewModel.showCloseButton.getValue()
                    viewModelShowCloseButtonGet = (Integer) viewModelShowCloseButton.getValue();
                }


                viewModelShowCloseButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowCloseButtonGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showGuestCallToAction
                    viewModelShowGuestCallToAction = viewModel.getGuestVisibility();
                }
                updateLiveDataRegistration(3, viewModelShowGuestCallToAction);


                if (viewModelShowGuestCallToAction != null) {
                    // read ViewModel.showGuestCallToAction.getValue()
                    viewModelShowGuestCallToActionGet = (Integer) viewModelShowGuestCallToAction.getValue();
                }


                viewModelShowGuestCallToActionGetValue = ViewDataBinding.safeUnbox(viewModelShowGuestCallToActionGet);
        }
    }
    // Each view is written under the same mask as its read, so a variable that was not read this
    // pass is never applied.
    if ((dirtyFlags & 0x31L) != 0) {

      this.userSection.setVisibility(viewModelShowProgressBarGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.statusBadgeText.setVisibility(viewModelShowUserStatusTextGetValue);
    }
    // Mask 0x30 means a new model or a full invalidation; LiveData changes alone do not re-send
    // the model to the included binding.
    if ((dirtyFlags & 0x30L) != 0) {

        this.progressBar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.drawerCloseButton.setVisibility(viewModelShowCloseButtonGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.nativeBannerContainer.setVisibility(viewModelShowGuestCallToActionGetValue);
    }
    // The included binding's pending work runs last, after this binding's views are set.
    executeBindingsOn(progressBar);
  }
}
