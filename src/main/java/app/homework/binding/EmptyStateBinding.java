/*
 * Binds the empty-state layout to one boxed visibility value. setVisibilityValue stores the value,
 * sets dirty bit 0 and requests a rebind. executeBindings later takes and clears the flags under
 * the object lock and applies the value to the root ConstraintLayout. The constructor resolves six
 * view slots and ends with invalidateAll, so the first pass always applies the value.
 */
package app.homework.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class EmptyStateBinding extends EmptyStateBaseBinding {
   /**
    * Slots 1 to 5 are looked up by these view IDs; slot 0, the root, is resolved by mapBindings
    * without an entry here.
    */
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      viewIds.put(R.id.icon_top_space, 1);
      viewIds.put(R.id.empty_icon_image_view, 2);
      viewIds.put(R.id.title_top_space, 3);
      viewIds.put(R.id.title_text_view, 4);
      viewIds.put(R.id.bottom_space, 5);
   }

   public EmptyStateBinding(androidx.databinding.DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   // Receives the views resolved from the layout before the superclass is constructed.
   private EmptyStateBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0, (Space)views[5], (ImageView)views[2], (Space)views[1], (TextView)views[4], (Space)views[3]);
      // invalidateAll at the end of the constructor replaces this with 2.
      this.dirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)views[0];
      this.rootLayout = layout;
      // Clears the binding tag now that mapBindings has resolved the view; the next line stores
      // the binding on its root so it can be found from that view.
      layout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 (value 2) is the full-rebind bit and bit 0 (value 1) the value-changed bit;
         // executeBindings acts when either is set.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setVisibilityValue(Integer value) {
      this.visibilityValue = value;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(28);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // safeUnbox turns null into 0, which is View.VISIBLE. For example, setVisibilityValue(8)
      // leaves dirty at 1, and the root gets 8, which is View.GONE.
      int visibility = 0;
      Integer value = this.visibilityValue;
      long changed = dirty & 3L;
      if(changed != 0L) {
         visibility = ViewDataBinding.safeUnbox(value);
      }

      if(changed != 0L) {
         this.rootLayout.setVisibility(visibility);
      }
   }
}
