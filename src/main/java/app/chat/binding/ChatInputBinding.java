/*
 * Binds the chat input view model to its views. Six LiveData fields drive the send button's
 * clickable state, visibility and icon, the EditText's text, and the visibility of the attach and
 * photo layouts, while typed text flows back into the view model's inputText. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads just the affected values and writes them into the views, then runs
 * the included progress binding, which receives the same view model. LiveData values are only
 * observed once setLifecycleOwner has been called.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel;
import jp.studysapurienglish.everyday.R;

public class ChatInputBinding extends AbstractChatInputBinding {

    /**
     * Include table sized for the 9 view slots that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 2 (photoLayout) contains an include of view_progressbar_mvvm whose
        // binding lands in slot 5, which becomes progressBinding.
        sIncludes.setIncludes(2,
            new String[] {"view_progressbar_mvvm"},
            new int[] {5},
            new int[] {jp.studysapurienglish.everyday.R.layout.view_progressbar_mvvm});

        // Views that carry no binding tag are located by id through this map.
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are found by id: the notification image view, the notification text view
        // and the photo select button. The photo select button is passed up as attachButton.
        sViewsWithIds.put(R.id.notification_image_view, 6);
        sViewsWithIds.put(R.id.notification_text_view, 7);
        sViewsWithIds.put(R.id.photo_select_button, 8);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout attachLayout;
    @NonNull
    public final android.widget.LinearLayout photoLayout;
    @NonNull
    public final app.ui.databinding.ViewModelBinding progressBinding;
    // two-way binding: copies the edited text back into viewModel.inputText
    public androidx.databinding.InverseBindingListener inputTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is installed in executeBindings. When the view
        // model and inputText exist, writing the value fires the slot 3 observer, which sets bit
        // 0x8 and leads back to setText on the EditText.
        @Override
        public void onChange() {
            // inputText.getText().toString()
            java.lang.String inputTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ChatInputBinding.this.inputText);
            // viewModel
            ChatInputViewModel viewModel = ChatInputBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;



            // If the view model or its inputText is null, the edit is dropped and nothing is
            // written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputText = viewModel.inputText;
                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {


                    // setValue delivers to observers synchronously and must run on the main
                    // thread, where the text watcher is called.
                    viewModelInputText.setValue(inputTextGetTextString);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns a 9-entry array: tagged views and the include by
     * their index, and id-only views at the slots from sViewsWithIds.
     */
    public ChatInputBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatInputBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {

        // Six observed fields, slots 0 to 5, in the order of the onFieldChange cases. Slot 3 is
        // the EditText, and slot 4 becomes sendButton, which receives the LiveData values below.
        super(bindingComponent, root, 6, (android.widget.EditText) bindings[3],
            (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[8]);
        // Each bound view carries a tag that mapBindings reads; the tag is cleared once the view
        // has been taken from the array.
        this.inputText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachLayout = (android.widget.RelativeLayout) bindings[1];
        this.attachLayout.setTag(null);
        this.photoLayout = (android.widget.LinearLayout) bindings[2];
        this.photoLayout.setTag(null);
        this.progressBinding = (app.ui.databinding.ViewModelBinding) bindings[5];
        // Links the included binding to this one so its rebind requests are handled in this
        // binding's pass.
        setContainedBinding(this.progressBinding);
        this.sendButton.setTag(null);

        // Lets DataBindingUtil look this instance up from root, so a later bind call on the same
        // view returns it instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full refresh, so the first pass reads every field and installs the text
        // watcher.
        invalidateAll();
    }

    /**
     * Invalidates all of the expressions.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Bit map: 0x1 inputVisibility, 0x2 sendIconRes, 0x4 sendEnabled, 0x8 inputText, 0x10
            // sendImageViewVisibilityLd, 0x20 loadingVisibility, 0x40 view model, 0x80 full
            // refresh. Every mask in executeBindings includes 0x80, so assigning it alone, which
            // replaces other pending bits, still rebuilds everything.
            dirtyFlags = 0x80L;
        }
        // The included binding is marked for a full refresh as well.
        progressBinding.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
        requestRebind();
    }

    /**
     * Returns true if one of the variables have changed. This is used by
     * Binding classes to determine if the strongly referenced Observable
     * values need to be swapped out.
     */
    public boolean hasPendingBindings() {
        // The dirty bits are read under the same lock the setters use; pending work in the include
        // also counts.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Registers a listener with the {@link LifecycleOwner} as the
     * {@link LifecycleOwner} of the item represented by this Binding.
     * This will be used when registering to listen to LiveData changes
     * using a binding expression.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included progress binding can observe its own LiveData as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable ChatInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask (0xc1 through 0xe0), so a new view model
            // re-reads all six LiveData and moves each observer to the new instances.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSendIconRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSendEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSendImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelInputVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInputVisibility, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. This case sets only bit 0x1, so the
        // next pass touches just sendButton's visibility.
        switch (fieldId) {
            // BR._all
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendIconRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendIconRes, int fieldId) {
        // Bit 0x2 means only the send icon is re-read and reapplied.
        switch (fieldId) {
            // BR._all
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        // Bit 0x4 re-reads sendEnabled and updates only sendButton's clickable state.
        switch (fieldId) {
            // BR._all
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
        // Bit 0x8 re-reads inputText and sets the EditText text; this is also the path an edit
        // takes after the watcher writes it back.
        switch (fieldId) {
            // BR._all
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendImageVisibility, int fieldId) {
        // Bit 0x10 affects attachLayout's visibility only.
        switch (fieldId) {
            // BR._all
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        // Bit 0x20 affects photoLayout's visibility only.
        switch (fieldId) {
            // BR._all
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay when the view model or a LiveData is null: 0 for the ints, false for
        // the flag and null for the text.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInputVisibility = null;
        int viewModelInputVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendIconRes = null;
        int viewModelSendIconResGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEnabled = null;
        java.lang.String viewModelInputTextString = null;
        int viewModelSendImageVisibilityGetValue = 0;
        int viewModelLoadingVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputText = null;
        boolean viewModelSendEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendImageVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        ChatInputViewModel viewModel = this.viewModel;

        // 0xff covers all eight bits; when none is set, no value is read at all.
        if ((dirtyFlags & 0xffL) != 0) {



                // Mask 0xc1 is 0x80 (full refresh) | 0x40 (new view model) | 0x1 (this LiveData).
                // Example: if only inputVisibility changed, dirtyFlags is 0x1, so 0x1 & 0xc1 != 0
                // enters this block while 0x1 & 0xc2 == 0 skips the next one.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputVisibility
                        viewModelInputVisibility = viewModel.inputVisibility;
                    }
                    // Moves the slot 0 observer to the current LiveData and drops the one on any
                    // previous instance; with null it only unregisters.
                    updateLiveDataRegistration(0, viewModelInputVisibility);


                    // safeUnbox turns a null value into 0, and a visibility of 0 equals
                    // View.VISIBLE.
                    if (viewModelInputVisibility != null) {
                        // read viewModel.inputVisibility.getValue()
                        viewModelInputVisibilityGetValue = safeUnbox(viewModelInputVisibility.getValue());
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendIconRes
                        viewModelSendIconRes = viewModel.sendIconRes;
                    }
                    updateLiveDataRegistration(1, viewModelSendIconRes);


                    if (viewModelSendIconRes != null) {
                        // read viewModel.sendIconRes.getValue()
                        viewModelSendIconResGetValue = safeUnbox(viewModelSendIconRes.getValue());
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.sendEnabled;
                    }
                    updateLiveDataRegistration(2, viewModelSendEnabled);


                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.getValue()
                        viewModelSendEnabledGetValue = safeUnbox(viewModelSendEnabled.getValue());
                    }
                }
                // The text is taken as is, so a null value stays null instead of being unboxed.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateLiveDataRegistration(3, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.getValue()
                        viewModelInputTextString = viewModelInputText.getValue();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendImageVisibility
                        viewModelSendImageVisibility = viewModel.sendImageViewVisibilityLd;
                    }
                    updateLiveDataRegistration(4, viewModelSendImageVisibility);


                    if (viewModelSendImageVisibility != null) {
                        // read viewModel.sendImageVisibility.getValue()
                        viewModelSendImageVisibilityGetValue = safeUnbox(viewModelSendImageVisibility.getValue());
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.loadingVisibility;
                    }
                    updateLiveDataRegistration(5, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = safeUnbox(viewModelLoadingVisibility.getValue());
                    }
                }
        }
        // TextViewBindingAdapter.setText compares with the EditText's current text and leaves it
        // untouched when equal, so a value that just came from the watcher is not written again.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelInputTextString);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full refresh (0x80), because the listener object never changes.
            // The three plain callbacks are null and only the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // attachLayout's visibility comes from the sendImageViewVisibilityLd value read in the
            // 0xd0 block.
            this.attachLayout.setVisibility(viewModelSendImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // photoLayout, which holds the included progress view, takes the loadingVisibility
            // value.
            this.photoLayout.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // On a new view model or a full refresh (0xc0), the same model is handed to the
            // included progress binding.
            this.progressBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // sendButton takes its clickable state, visibility and icon from sendEnabled,
            // inputVisibility and sendIconRes.
            this.sendButton.setClickable(viewModelSendEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.sendButton.setVisibility(viewModelInputVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // setImageResource receives 0 when the view model or sendIconRes is null.
            this.sendButton.setImageResource(viewModelSendIconResGetValue);
        }
        // The include's pending bindings run now, after this binding's own views are set.
        executeBindingsOn(this.progressBinding);
    }
}
