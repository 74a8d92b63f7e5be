package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

/**
 * Two-way binds a comment EditText to the model's commentData LiveData and enables the submit
 * button from its hasComment LiveData. Setting the model or a LiveData change ORs bits into
 * mDirtyFlags: 0x1 commentData changed, 0x2 hasComment changed, 0x4 model set, 0x8 full
 * invalidation. executeBindings pushes values into the views for the bits present. In the other
 * direction, inputListener, installed as the field's text watcher, copies each edit into
 * commentData, whose change sets bit 0x1 and comes back through executeBindings.
 */
public class InputCommentBindingImpl extends InputCommentBinding  {

    public InputCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by mapBindings without an id map: 0 the container, 1 the text
        // field, 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InputCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the commentData and hasComment registrations, ids 0 and
        // 1.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (Button) bindings[2]
                , (FrameLayout) bindings[0]);
        this.commentInput.setTag(null);
        this.submitButton.setTag(null);
        this.inputContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x8 and schedules the first pass, which also installs the text
        // watcher. inputListener is already assigned by now, since field initializers run before
        // the constructor body.
        invalidateAll();
    }
    @Override
    public void setModel(InputCommentViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model re-reads and re-registers
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelCommentData = null;
        boolean modelHasComment = false;
        InputCommentViewModel model = this.model;
        LiveData<Boolean> modelHasComment1 = null;
        LiveData<String> modelCommentData1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1: a full invalidation, a new model or a commentData change.
            // Example: after the user types, only bit 0x1 is set, so this block runs, while 0x1 &
            // 0xe is 0 and the button is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.commentData
                        modelCommentData1 = model.commentData;
                    }
                // Registering under id 0 ties later commentData changes to
                // onChangeModelCommentData. A null model registers null in its place.
                updateLiveDataRegistration(0, modelCommentData1);


                    if (modelCommentData1 != null) {
                        // read model.commentData.getValue()
                        modelCommentData = modelCommentData1.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2. safeUnbox turns a null model, LiveData or value into false,
            // which disables the submit button.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.hasComment
                        modelHasComment1 = model.hasComment;
                    }
                updateLiveDataRegistration(1, modelHasComment1);

                    // read model.hasComment.getValue()
                    modelHasComment = ViewDataBinding.safeUnbox(modelHasComment1 != null ? modelHasComment1.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, modelCommentData);
        }
        // Only a full invalidation sets 0x8, so the watcher is attached on the first pass and
        // after invalidateAll, not on every model or text change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, inputListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.submitButton.setEnabled(modelHasComment);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 is commentData and 1 is hasComment.
        // Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCommentData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelHasComment((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; returning true lets the caller schedule the rebind that
     * rewrites the text field.
     */
    private boolean onChangeModelCommentData(androidx.lifecycle.MutableLiveData<String> ModelCommentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x2, which the next pass turns into a new enabled state for the
     * submit button.
     */
    private boolean onChangeModelHasComment(LiveData<Boolean> ModelHasComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // writes the edited text back into the view model
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and stores it in commentData; with no model or no
            // LiveData the edit is not stored. setValue sets bit 0x1 through the registration, so
            // the text is pushed back into the same field on the next pass.
            String c = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            InputCommentViewModel model = InputCommentBindingImpl.this.model;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<String> ModelCommentData = model.commentData;
                if (ModelCommentData != null) {
                    ModelCommentData.setValue(c);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
