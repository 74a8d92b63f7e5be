/*
 * Fills a word result card from one view model. setViewModel or invalidateAll set a dirty bit, and
 * the next executeBindings reads every value from the model. It derives visibilities from the
 * display mode, builds the example sentence and related words as HTML text, and writes all views
 * in one batch. Bits 0x1 and 0x2 have the same effect, since each step tests them together as 0x3.
 * Higher bits from 0x4 to 0x200 are set only in the local copy of the flags and choose which user
 * voice and teacher comment texts are read.
 */
package app.databinding;

import android.content.Context;
import android.text.Spanned;
import android.view.View;

import java.util.List;

import app.ixdetro.result.ui.RelatedWordLabelMapper;
import app.ixdetro.result.ui.IxdeTroItemResultViewModel;
import app.training.spell.result.sentence.SentenceTextFunction;
import app.training.review.TrainingFunctionsKt;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.example.IxdeTroItemResultExampleViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.relatedWord.RelatedWordViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.teacherComment.IxdeTroItemResultTeacherCommentViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.userVoice.IxdeTroItemResultUserVoiceViewModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binds the spell result card to IxdeTroItemResultViewModel. Values are read as plain fields
 * and nothing is observed, so changes appear only after setViewModel or invalidateAll.
 */
public class SpellResultBinding extends BaseCardBinding {

    /**
     * Only slots 22 to 29 are found through this id map; 30 slots are requested because the
     * highest slot used is 29.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border_between_commentary_and_example, 22);
        sViewsWithIds.put(R.id.example_title_text_view, 23);
        sViewsWithIds.put(R.id.border_between_related_and_example, 24);
        sViewsWithIds.put(R.id.related_words_title_text_view, 25);
        sViewsWithIds.put(R.id.border_between_commentary_and_user_voice, 26);
        sViewsWithIds.put(R.id.user_voice_image_view, 27);
        sViewsWithIds.put(R.id.border_between_user_voice_and_teacher_comment, 28);
        sViewsWithIds.put(R.id.teacher_comment_image_view, 29);
    }

    /**
     * The views this card binds, under the names its bindings use: the base card's constructor takes the same
     * slots in the order of their names.
     */
    public final View borderCommentaryAndExample;
    public final android.widget.ImageButton playButton;
    public final android.widget.TextView exampleTextView;
    public final View exampleTitleView;
    public final android.widget.TextView exampleJaView;
    public final android.widget.ImageButton exampleSoundButton;
    public final android.widget.TextView partOfSpeechView;
    public final android.widget.TextView phoneticView;
    public final View relatedWordsContainer;
    public final android.widget.TextView relatedWordsView;
    public final android.widget.ImageButton exampleToggleButton;
    public final android.widget.ImageButton commentToggleButton;
    public final View teacherCommentContainer;
    public final android.widget.TextView teacherCommentTextView;
    public final android.widget.TextView teacherCommentLabelView;
    public final android.widget.TextView translationView;
    public final View userVoiceContainer;
    public final android.widget.TextView userVoiceTextView;
    public final android.widget.TextView userVoiceLabelView;
    public final android.widget.TextView wordEnView;

    public SpellResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private SpellResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes all 30 slots to the base card in the order of its parameters rather than by slot
        // number, so slot 0 goes in as the ConstraintLayout root. iconView and reviewCheckBox,
        // used below, are base fields, since this class declares neither.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // The fields below cast the same slots again, so each names the same view object the base
        // constructor received. For example, exampleTitleView and the base's Group argument are
        // both slot 10.
        this.borderCommentaryAndExample = (View) bindings[22];
        this.playButton = (android.widget.ImageButton) bindings[4];
        this.exampleTextView = (android.widget.TextView) bindings[12];
        this.exampleTitleView = (View) bindings[10];
        this.exampleJaView = (android.widget.TextView) bindings[13];
        this.exampleSoundButton = (android.widget.ImageButton) bindings[11];
        this.partOfSpeechView = (android.widget.TextView) bindings[6];
        this.phoneticView = (android.widget.TextView) bindings[5];
        this.relatedWordsContainer = (View) bindings[14];
        this.relatedWordsView = (android.widget.TextView) bindings[15];
        this.exampleToggleButton = (android.widget.ImageButton) bindings[9];
        this.commentToggleButton = (android.widget.ImageButton) bindings[8];
        this.teacherCommentContainer = (View) bindings[19];
        this.teacherCommentTextView = (android.widget.TextView) bindings[21];
        this.teacherCommentLabelView = (android.widget.TextView) bindings[20];
        this.translationView = (android.widget.TextView) bindings[7];
        this.userVoiceContainer = (View) bindings[16];
        this.userVoiceTextView = (android.widget.TextView) bindings[18];
        this.userVoiceLabelView = (android.widget.TextView) bindings[17];
        this.wordEnView = (android.widget.TextView) bindings[2];
        // Clears the tag of every view this binding writes, then setRootTag records the binding on
        // the root.
        this.borderCommentaryAndExample.setTag(null);
        this.playButton.setTag(null);
        this.exampleTextView.setTag(null);
        this.exampleTitleView.setTag(null);
        this.exampleJaView.setTag(null);
        this.exampleSoundButton.setTag(null);
        this.partOfSpeechView.setTag(null);
        this.phoneticView.setTag(null);
        this.relatedWordsContainer.setTag(null);
        this.relatedWordsView.setTag(null);
        this.iconView.setTag(null);
        this.reviewCheckBox.setTag(null);
        this.exampleToggleButton.setTag(null);
        this.commentToggleButton.setTag(null);
        this.teacherCommentContainer.setTag(null);
        this.teacherCommentTextView.setTag(null);
        this.teacherCommentLabelView.setTag(null);
        this.translationView.setTag(null);
        this.userVoiceContainer.setTag(null);
        this.userVoiceTextView.setTag(null);
        this.userVoiceLabelView.setTag(null);
        this.wordEnView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh. executeBindings tests 0x3, so this bit alone
                // makes it rebind every view from the current model even when no model was set
                // again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(IxdeTroItemResultViewModel ViewModel) {
        // Stores the model, sets 0x1, notifies property listeners and schedules a pass. Calling it
        // again with the same model still rebinds everything.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them in one locked step, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxdeTroItemResultViewModel viewModel = this.viewModel;
        // Nonzero when either the model was set (0x1) or a full refresh was asked for (0x2); every
        // value below is computed only in that case.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        // Defaults used when the model is null: texts stay null, booleans false, the icon 0, and
        // every visibility 0, which equals View.VISIBLE.
        String phoneticText = null;
        boolean hasUserVoice = false;
        boolean hasTeacherComment = false;
        int phoneticVisibility = 0;
        int commentButtonVisibility = 0;
        IxdeTroItemResultTeacherCommentViewModel teacherCommentViewModel = null;
        boolean isExamplePlaying = false;
        String exampleJa = null;
        String partOfSpeech = null;
        int iconResId = 0;
        int exampleVisibility = 0;
        boolean isPlaying = false;
        int exampleButtonVisibility = 0;
        Spanned exampleSentence = null;
        int userVoiceVisibility = 0;
        int exampleSoundVisibility = 0;
        int teacherCommentVisibility = 0;
        String translation = null;
        String wordEn = null;
        boolean isTeacherCommentDisplay = false;
        IxdeTroItemResultUserVoiceViewModel userVoiceViewModel = null;
        Spanned relatedWords = null;
        boolean isReviewMode = false;
        boolean isExampleDisplay = false;
        int relatedWordsVisibility = 0;

        if (viewModelDirtyFlags != 0) {
            String phoneticSymbol = null;
            IxdeTroItemResultExampleViewModel exampleViewModel = null;
            if (viewModel != null) {
                // The display mode picks which section shows. Example shows the example and
                // related words, and TeacherCommentAndUserVoice shows the comment sections.
                IxdeTroItemResultViewModel.DisplayMode display = viewModel.getDisplay();
                IxdeTroItemResultViewModel.DisplayMode teacherCommentMode = IxdeTroItemResultViewModel.DisplayMode.TeacherCommentAndUserVoice;
                isTeacherCommentDisplay = display == teacherCommentMode;
                exampleViewModel = viewModel.getExampleViewModel();
                phoneticSymbol = viewModel.getPhoneticSymbol();
                exampleButtonVisibility = viewModel.getExampleVisibility();
                // 0 shows the user voice section and 8 (View.GONE) hides it. For example, in
                // Example mode it is 8 even when a user voice model exists.
                userVoiceVisibility = display == teacherCommentMode && viewModel.getUserVoiceViewModel() != null ? 0 : 8;
                IxdeTroItemResultViewModel.DisplayMode exampleMode = IxdeTroItemResultViewModel.DisplayMode.Example;
                // A null example model counts as having no sound path, so the sound button is then
                // hidden; it shows only in Example mode with a non-null path.
                exampleSoundVisibility = display == exampleMode && (exampleViewModel == null ? null : exampleViewModel.getExampleSoundPath()) != null ? 0 : 8;
                isPlaying = viewModel.isPlaying();
                // Visible only in Example mode with at least one related word. The list must not
                // be null, as isEmpty is called on it directly.
                relatedWordsVisibility = display == exampleMode && !viewModel.getRelatedWordViewModels().isEmpty() ? 0 : 8;
                partOfSpeech = viewModel.getPartOfSpeech();
                IxdeTroItemResultViewModel.DisplayMode currentDisplay = viewModel.getDisplay();
                exampleVisibility = currentDisplay == exampleMode ? 0 : 8;
                isReviewMode = viewModel.isReview();
                userVoiceViewModel = viewModel.getUserVoiceViewModel();
                teacherCommentVisibility = currentDisplay == teacherCommentMode && viewModel.getTeacherCommentViewModel() != null ? 0 : 8;
                wordEn = viewModel.getWordEn();
                isExampleDisplay = currentDisplay == exampleMode;
                // The context comes from the root view, so the separator string and the label
                // mapper use the card's resources.
                Context context = getRoot().getContext();
                List<RelatedWordViewModel> relatedWordViewModels = viewModel.getRelatedWordViewModels();
                String separator = context.getString(R.string.spell_training__related_word_slash);
                // Joins the related words with the separator string and no prefix or suffix; the
                // limit of -1 means no truncation, so the ellipsis is never used. Each item
                // becomes text through RelatedWordLabelMapper, and the result is parsed as HTML
                // with flags 0, the legacy mode. For three words the input is label1, separator,
                // label2, separator, label3.
                relatedWords = androidx.core.text.HtmlCompat.fromHtml(kotlin.collections.CollectionsKt.joinToString(relatedWordViewModels, separator, "", "", -1, "...",
                        new RelatedWordLabelMapper(context)), 0);
                phoneticVisibility = viewModel.getPhoneticVisibility();
                teacherCommentViewModel = viewModel.getTeacherCommentViewModel();
                iconResId = viewModel.getIconResId();
                // The example sound button's activated state follows the model's isExpanded field,
                // which is read directly rather than through a getter.
                isExamplePlaying = viewModel.isExpanded;
                commentButtonVisibility = viewModel.getCommentVisibility();
                translation = viewModel.getTranslation();
            }
            // The example sentence and Japanese text stay null when there is no example model, so
            // both views are then cleared.
            if (exampleViewModel != null) {
                Context context = getRoot().getContext();
                // Sentence fragments are mapped by SentenceTextFunction, joined with single spaces
                // and parsed as HTML, so any markup the fragments produce becomes styled spans.
                exampleSentence = androidx.core.text.HtmlCompat.fromHtml(kotlin.collections.CollectionsKt.joinToString(exampleViewModel.getExampleSentenceFragmentViewModels(), " ", "", "", -1, "...",
                        new SentenceTextFunction(context)), 0);
                exampleJa = exampleViewModel.getExampleJa();
            }
            // Runs whenever the model bits are dirty, even with a null model, so phoneticView
            // always gets a formatted string.
            String phoneticFormat = this.phoneticView.getResources().getString(R.string.spell_training__phonetic_symbol_format);
            phoneticText = String.format(phoneticFormat, phoneticSymbol);
            hasUserVoice = userVoiceViewModel != null;
            hasTeacherComment = teacherCommentViewModel != null;
            // mark which user voice and teacher comment texts get read below
            if (viewModelDirtyFlags != 0) {
                // Sets 0x8 and 0x80 to read the user voice text and label, or 0x4 and 0x40 when
                // there is none. These bits exist only in this local copy and are never stored in
                // mDirtyFlags.
                if (hasUserVoice) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x40L;
                }
            }
            // The same choice for the teacher comment: 0x20 and 0x200 read its text and label, and
            // 0x10 and 0x100 mark its absence.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasTeacherComment) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
        }
        // These reads sit outside the dirty block but only happen when the bits above were set, so
        // a pass with 0x3 clear calls no getter. For example, a model with a teacher comment sets
        // 0x20, and getTeacherComment is called once here.
        String teacherComment = (dirtyFlags & 0x20L) != 0 && teacherCommentViewModel != null ? teacherCommentViewModel.getTeacherComment() : null;
        String userVoice = (dirtyFlags & 0x8L) != 0 && userVoiceViewModel != null ? userVoiceViewModel.getUserVoice() : null;
        String userVoiceLabel = (dirtyFlags & 0x80L) != 0 && userVoiceViewModel != null ? userVoiceViewModel.getLabel() : null;
        String teacherCommentLabel = (dirtyFlags & 0x200L) != 0 && teacherCommentViewModel != null ? teacherCommentViewModel.getLabel() : null;
        long bindingDirtyFlags = dirtyFlags & 0x3L;
        String userVoiceLabelText = null;
        String userVoiceText = null;
        String teacherCommentText = null;
        String teacherCommentLabelText = null;
        if (bindingDirtyFlags != 0) {
            // Texts of an absent sub-model are null, which empties its text views while the
            // visibilities computed above hide its container.
            userVoiceLabelText = !hasUserVoice ? null : userVoiceLabel;
            userVoiceText = !hasUserVoice ? null : userVoice;
            teacherCommentText = !hasTeacherComment ? null : teacherComment;
            teacherCommentLabelText = hasTeacherComment ? teacherCommentLabel : null;
        }
        // batch finished
        if (bindingDirtyFlags != 0) {
            // Every view is written together when 0x3 is dirty; a pass without those bits writes
            // nothing and only clears the flags.
            TrainingFunctionsKt.setViewActivated(this.playButton, isPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleTextView, exampleSentence);
            this.exampleTitleView.setVisibility(exampleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleJaView, exampleJa);
            this.exampleSoundButton.setVisibility(exampleSoundVisibility);
            TrainingFunctionsKt.setViewActivated(this.exampleSoundButton, isExamplePlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partOfSpeechView, partOfSpeech);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticView, phoneticText);
            this.phoneticView.setVisibility(phoneticVisibility);
            this.relatedWordsContainer.setVisibility(relatedWordsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedWordsView, relatedWords);
            // With a null model the resource id passed here is 0.
            this.iconView.setImageResource(iconResId);
            // The checkbox is set from isReview on each pass, replacing whatever state it had
            // before the pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reviewCheckBox, isReviewMode);
            this.exampleToggleButton.setVisibility(exampleButtonVisibility);
            // Each toggle button is activated when its section is the one shown: the example
            // toggle in Example mode, and the comment toggle in TeacherCommentAndUserVoice mode.
            TrainingFunctionsKt.setViewActivated(this.exampleToggleButton, isExampleDisplay);
            this.commentToggleButton.setVisibility(commentButtonVisibility);
            TrainingFunctionsKt.setViewActivated(this.commentToggleButton, isTeacherCommentDisplay);
            this.teacherCommentContainer.setVisibility(teacherCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherCommentTextView, teacherCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherCommentLabelView, teacherCommentLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translationView, translation);
            this.userVoiceContainer.setVisibility(userVoiceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVoiceTextView, userVoiceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVoiceLabelView, userVoiceLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordEnView, wordEn);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
