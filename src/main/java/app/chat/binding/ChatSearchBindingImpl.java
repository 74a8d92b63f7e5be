/*
 * Binds the chat search screen to a ChatSearchViewModel: the summary text LiveData fills
 * emptyTextView and the progress-visibility LiveData drives loadingBar. dirtyFlags uses 0x1 for a
 * summary change, 0x2 for a progress change, 0x4 for a new view model and 0x8 for invalidateAll.
 * executeBindings re-reads only the values whose mask bits are set and re-registers their
 * observers. LiveData changes come back through onFieldChange, which sets the matching bit and
 * asks for a rebind.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchViewModel;
import jp.studysapurienglish.everyday.R;

public class ChatSearchBindingImpl extends ChatSearchBinding {

    public static final SparseIntArray viewIdKeys;

    static {
        viewIdKeys = new SparseIntArray();
        // toolbar and recycler_view carry no binding expression and go to slots 3 and 4.
        viewIdKeys.put(R.id.toolbar, 3);
        viewIdKeys.put(R.id.recycler_view, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    public long dirtyFlags = -1;

    public ChatSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, emptyTextView in 1, loadingBar in 2, the toolbar in 3 and the
        // result list in 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdKeys));
    }

    private ChatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per LiveData observed in executeBindings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (Toolbar) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        this.emptyTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSearchViewModel(@Nullable ChatSearchViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
        synchronized (this) {
            // 0x4 falls inside both masks 13 and 14, so both values are re-read for the new model.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // A change that arrives during the pass sets new bits and gets its own pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ChatSearchViewModel searchViewModel = this.mSearchViewModel;
        int value = 0;
        String value_2 = null;
        // 15 covers all four bits. For example, a progress change sets 0x2. 0x2 & 13 is 0, so the
        // summary is skipped, while 0x2 & 14 is 2, so only loadingBar is refreshed.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                LiveData<String> summaryText = searchViewModel != null ? searchViewModel.summaryText : null;
                // Ties observer slot 0 to the current summary LiveData, in place of any observer
                // on a previous model's LiveData.
                updateLiveDataRegistration(0, summaryText);
                value_2 = summaryText != null ? summaryText.getValue() : null;
            }
            if ((flags & 14) != 0) {
                LiveData<Integer> progressVisibility = searchViewModel != null ? searchViewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(1, progressVisibility);
                // A missing model or an unset value unboxes to 0, View.VISIBLE, so the bar shows
                // until a value arrives.
                value = ViewDataBinding.safeUnbox(progressVisibility != null ? progressVisibility.getValue() : null);
            }
        }

        if ((flags & 14) != 0) {
            this.loadingBar.setVisibility(value);
        }
        if ((flags & 13) != 0) {
            // A null summary clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTextView, value_2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both masks, so every value is re-read.
            dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the registration slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelSummaryText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchViewModelSummaryText(LiveData field, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSearchViewModelProgressVisibility(LiveData field, int fieldId) {
        // Same pattern for the progress LiveData, with bit 0x2.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

}
