/*
 * Binds a text book registration screen to its view model. Five LiveData values of the model drive
 * the visibility of the list container, form layout and register button, the button's enabled
 * state and the name field's text, and a text watcher writes edits back into the model's
 * inputText. setModel, invalidateAll and the LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes the bits, re-reads and re-registers only the
 * LiveData whose own bit or the model/initial bits are set, and touches only the views those bits
 * govern. Each slot number passed to updateLiveDataRegistration matches its case in onFieldChange
 * and its bit in the flag mapping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class FragmentTextBookRegisterBindingImpl extends TextBookRegisterBinding {

    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 1 to 4 are filled
     * from binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_book_register_container, 5);
        sViewsWithIds.put(R.id.text_book_register_input_layout, 6);
        sViewsWithIds.put(R.id.text_book_register_text_book_name, 7);
        sViewsWithIds.put(R.id.text_book_register_text_book_name_supplement, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // listeners
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into the model
            String callbackInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentTextBookRegisterBindingImpl.this.nameInput);
            TextBookRegisterViewModel model = FragmentTextBookRegisterBindingImpl.this.model;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<String> inputText = model.inputText;
                if (inputText != null) {
                    inputText.setValue(callbackInput);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;

    public FragmentTextBookRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 is the root, 1 to 4 are tagged views and 5 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentTextBookRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as local field count is the number of LiveData slots observed in
        // executeBindings.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[4], (RecyclerView) bindings[9], (Button) bindings[3]
            , (RelativeLayout) bindings[5], (EditText) bindings[1], (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[8]
            );
        this.listContainer.setTag(null);
        this.registerButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.formLayout.setTag(null);
        // Tagging the root with this binding lets the library find it from the view; invalidateAll
        // then queues the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every mask tested in executeBindings includes 0x40, so
            // the first pass reads and applies all values and installs the watcher.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setModel(TextBookRegisterViewModel Model) {
        // Bit 0x20 is in every value mask except the watcher's. The next pass therefore re-reads
        // all of the new model's LiveData and moves each registration onto it.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets that
        // slot's bit: slot 1 (isInputNotEmpty), for example, sets 0x2. Returning true makes the
        // base class request a rebind; an unknown slot returns false and causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRegisterButtonVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelIsInputNotEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelListContainerVisibility((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeModelInputText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelFormLayoutVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the source changed
    private boolean onChangeModelRegisterButtonVisibility(LiveData<Integer> ModelRegisterButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsInputNotEmpty(LiveData<Boolean> ModelIsInputNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListContainerVisibility(LiveData<Integer> ModelListContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInputText(androidx.lifecycle.MutableLiveData<String> ModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFormLayoutVisibility(LiveData<Integer> ModelFormLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: model.registerButtonVisibility
        0x2L: model.isInputNotEmpty
        0x4L: model.listContainerVisibility
        0x8L: model.inputText
        0x10L: model.formLayoutVisibility
        0x20L: model
        0x40L: initial binding
    */
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextBookRegisterViewModel model = this.model;
        int registerButtonVisibility;
        int hintResId;
        String inputText;
        int formLayoutVisibility;
        boolean isInputNotEmpty;
        int listContainerVisibility;

        // 0x7f is all seven bits; when none is set, every value keeps its default and no view
        // below is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = initial 0x40 + model 0x20 + registerButtonVisibility 0x1. Re-registering slot
            // 0 switches the observer to the current model's LiveData, or drops it when the model
            // is null. safeUnbox turns a null value into 0.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> modelRegisterButtonVisibility = model != null ? model.registerButtonVisibility : null;
                updateLiveDataRegistration(0, modelRegisterButtonVisibility);
                registerButtonVisibility = ViewDataBinding.safeUnbox(modelRegisterButtonVisibility != null ? modelRegisterButtonVisibility.getValue() : null);
            } else {
                registerButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // Unlike the other values, isInputNotEmpty is reached through a method call. A
                // null LiveData or value gives false, which disables the button.
                LiveData<Boolean> modelIsInputNotEmpty = model != null ? model.isInputNotEmpty() : null;
                updateLiveDataRegistration(1, modelIsInputNotEmpty);
                isInputNotEmpty = ViewDataBinding.safeUnbox(modelIsInputNotEmpty != null ? modelIsInputNotEmpty.getValue() : null);
            } else {
                isInputNotEmpty = false;
            }
            // hintResId is a plain field, not LiveData, so it is re-read only when the model is
            // set or on the initial pass (0x60).
            hintResId = (dirtyFlags & 0x60L) != 0 && model != null ? model.hintResId : 0;
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Integer> modelListContainerVisibility = model != null ? model.listContainerVisibility : null;
                updateLiveDataRegistration(2, modelListContainerVisibility);
                listContainerVisibility = ViewDataBinding.safeUnbox(modelListContainerVisibility != null ? modelListContainerVisibility.getValue() : null);
            } else {
                listContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> modelInputText = model != null ? model.inputText : null;
                updateLiveDataRegistration(3, modelInputText);
                // No unboxing here: a null text is passed on to setText as is.
                inputText = modelInputText != null ? modelInputText.getValue() : null;
            } else {
                inputText = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> modelFormLayoutVisibility = model != null ? model.formLayoutVisibility : null;
                updateLiveDataRegistration(4, modelFormLayoutVisibility);
                formLayoutVisibility = ViewDataBinding.safeUnbox(modelFormLayoutVisibility != null ? modelFormLayoutVisibility.getValue() : null);
            } else {
                formLayoutVisibility = 0;
            }
        } else {
            isInputNotEmpty = false;
            registerButtonVisibility = 0;
            listContainerVisibility = 0;
            hintResId = 0;
            formLayoutVisibility = 0;
            inputText = null;
        }

        // Each view write uses the same mask as the read of its value, so the defaults from the
        // else branches never reach a view. For example, a change to listContainerVisibility alone
        // gives flags 0x4, which passes only this check.
        if ((dirtyFlags & 0x64L) != 0) {
            this.listContainer.setVisibility(listContainerVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.registerButton.setEnabled(isInputNotEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.registerButton.setVisibility(registerButtonVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.nameInput.setHint(hintResId);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, inputText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is installed once, on the initial pass. The three nulls leave out the
            // before, on and after text callbacks, so only the inverse listener runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.formLayout.setVisibility(formLayoutVisibility);
        }
    }
}
