/*
 * Abstract binding base for the comment input layout. It holds the text field, the submit button,
 * their container and the InputCommentViewModel. setModel is left to the subclass, which ties the
 * text to the model's commentData LiveData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class InputCommentBinding extends ViewDataBinding {

    public final EditText commentInput;

    public final Button submitButton;

    public final FrameLayout inputContainer;

    public InputCommentViewModel model;

    public InputCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText commentInput
        , Button submitButton
        , FrameLayout inputContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.submitButton = submitButton;
        this.inputContainer = inputContainer;
    }

    public abstract void setModel(InputCommentViewModel model);

    public static final int NO_INDEX = 0;
}
