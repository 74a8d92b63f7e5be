/*
 * Abstract data-binding base for a word card in a result list. It holds each bound view of the
 * card, plus a second set of fields that name the same view objects under other names, and the
 * result-item view model. Subclasses pass the views in constructor order and implement
 * setViewModel. Callers may use either name for a view, since both fields point to one instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ixdetro.result.ui.IxdeTroItemResultViewModel;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton expandButton;
    public final TextView wordText;
    public final Group phoneticGroup;
    public final TextView phoneticText;
    public final ImageButton soundButton;
    public final TextView partOfSpeechText;
    public final TextView translationText;
    public final TextView exampleText;
    public final Group exampleGroup;
    public final ImageView iconView;
    public final MaterialCheckBox checkBox;
    public final ImageButton playButton;
    public final ImageButton recordButton;
    public final Group commentGroup;
    public final ImageView userVoiceIcon;
    public final TextView commentText;
    public final TextView teacherCommentText;
    public final TextView userVoiceText;
    public final Group userVoiceGroup;
    public final ImageView resultIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    /** The names the result adapter reads, over the views above. */
    public final ImageButton playSoundButton;
    public final MaterialCheckBox reviewCheckBox;
    public final ImageView userVoiceIconImage;
    public final ImageButton exampleButton;
    public final ImageButton teacherCommentButton;
    public final ImageButton userVoiceButton;
    public final ImageView teacherCommentIconImage;

    /**
     * Assigning this field directly bypasses setViewModel, so that write by itself marks nothing
     * for rebinding.
     */
    public IxdeTroItemResultViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    /**
     * Views are positional, and many neighbours share a type (ImageButton, TextView, Group), so a
     * subclass that swaps two of them still compiles but binds the wrong view. Note that
     * exampleGroup comes before exampleText here, unlike the field order.
     */
    protected BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View header
            , View footer
            , View body
            , View divider
            , ConstraintLayout rootLayout
            , ImageButton expandButton
            , TextView wordText
            , Group phoneticGroup
            , TextView phoneticText
            , ImageButton soundButton
            , TextView expand
            , TextView partOfSpeechText
            , TextView translationText
            , Group exampleGroup
            , TextView exampleText
            , TextView exampleTextLabel
            , ImageView iconView
            , MaterialCheckBox checkBox
            , ImageButton playButton
            , ImageButton recordButton
            , Group commentGroup
            , ImageView userVoiceIcon
            , TextView commentText
            , TextView teacherCommentText
            , TextView userVoiceText
            , Group userVoiceGroup
            , ImageView resultIcon
            , TextView titleText
            , TextView subtitleText
            , TextView footerText
    ) {
        // The superclass records the binding component, the root view and the count of observed
        // local fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.expandButton = expandButton;
        this.wordText = wordText;
        this.phoneticGroup = phoneticGroup;
        this.phoneticText = phoneticText;
        this.soundButton = soundButton;
        this.partOfSpeechText = partOfSpeechText;
        this.translationText = translationText;
        this.exampleGroup = exampleGroup;
        this.exampleText = exampleText;
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.playButton = playButton;
        this.recordButton = recordButton;
        this.commentGroup = commentGroup;
        this.userVoiceIcon = userVoiceIcon;
        this.commentText = commentText;
        this.teacherCommentText = teacherCommentText;
        this.userVoiceText = userVoiceText;
        this.userVoiceGroup = userVoiceGroup;
        this.resultIcon = resultIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // Each alias below is the same object as a field set above, so a listener or state set
        // through one name is seen through the other. Changing which view a subclass passes moves
        // both names at once.
        this.playSoundButton = soundButton;
        this.reviewCheckBox = checkBox;
        // resultIcon is bound to user_voice_image_view and userVoiceIcon to teacher_comment_image_view.
        this.userVoiceIconImage = resultIcon;
        this.teacherCommentIconImage = userVoiceIcon;
        // For example, a click listener set on exampleButton is the listener of expandButton, and
        // one set on userVoiceButton is the listener of playButton.
        this.exampleButton = expandButton;
        this.teacherCommentButton = recordButton;
        this.userVoiceButton = playButton;
    }

    /**
     * Each concrete card binding decides how a new model marks its state dirty and triggers a
     * rebind.
     */
    public abstract void setViewModel(IxdeTroItemResultViewModel viewModel);
}
