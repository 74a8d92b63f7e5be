/*
 * Keeps the views of a score input screen in step with a ToeicScoreInputViewModel through Android
 * data binding. The constructor maps the inflated views into fields and marks everything dirty.
 * LiveData changes arrive through onFieldChange, whose handlers each set one bit in mDirtyFlags;
 * executeBindings later takes those bits, re-reads only the affected LiveData values and pushes
 * them into views. setViewModel swaps the shared view model and forces every value to be re-read,
 * while the two InverseBindingListener fields copy text typed into the score fields back into its
 * LiveData. mDirtyFlags is only touched inside synchronized(this), and an included progress bar
 * binding receives the same invalidation, lifecycle owner and view model.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.databinding.ViewModelBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel;

public class ToeicScoreInputBindingImpl extends ToeicScoreInputBinding {

    /**
     * Slot 0 of the 23-entry layout includes the view_progressbar_mvvm layout, whose binding lands
     * in bindings[14] and becomes progressBarBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, with no binding expressions, are mapped to slots 15 to 22 and passed
     * to the superclass as typed views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_progressbar_mvvm"},
            new int[] {14},
            new int[] {jp.studysapurienglish.everyday.R.layout.view_progressbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.test_date_label_text_view, 15);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.listening_label_text_view, 16);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.reading_label_text_view, 17);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.total_label_text_view, 18);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.button_container, 19);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.congrats_animation_container, 20);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.congrats_animation_view, 21);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.confetti_view, 22);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Binding of the included progress bar layout; it is invalidated, rebound and given the
     * lifecycle owner together with this binding.
     */
    @Nullable
    public final ViewModelBinding progressBarBinding;
    @NonNull
    public final TextView totalScoreText;
    @NonNull
    public final TextView totalErrorText;
    @NonNull
    public final TextView listeningErrorText;
    @NonNull
    public final TextView listeningDivider;
    @NonNull
    public final TextView readingErrorText;
    @NonNull
    public final TextView readingDivider;
    // one bit per observed field, 0x2000 for the view model, 0x4000 for a full rebind
    public long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root view and fills a 23-slot array from the layout tags, the include
     * table and the id table; the private constructor then casts each slot into a field.
     */
    public ToeicScoreInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ToeicScoreInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observed LiveData fields, matching local ids 0 to 12 in onFieldChange
        // and updateLiveDataRegistration; the other arguments hand typed views from their slots to
        // the superclass.
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[19]
            , (ConfettiView) bindings[22]
            , (RelativeLayout) bindings[20]
            , (LottieAnimationView) bindings[21]
            , (Button) bindings[12]
            , (ImageView) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[16]
            , (ImageView) bindings[8]
            , (EditText) bindings[6]
            , (TextView) bindings[17]
            , (Button) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            );
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 14 is the include slot from sIncludes; registering the child as a contained
        // binding ties its pending work to this binding's passes.
        this.progressBarBinding = (ViewModelBinding) bindings[14];
        if (this.progressBarBinding != null) {
            setContainedBinding(this.progressBarBinding);
        }
        this.totalScoreText = (TextView) bindings[10];
        this.totalScoreText.setTag(null);
        this.totalErrorText = (TextView) bindings[11];
        this.totalErrorText.setTag(null);
        this.listeningErrorText = (TextView) bindings[3];
        this.listeningErrorText.setTag(null);
        this.listeningDivider = (TextView) bindings[5];
        this.listeningDivider.setTag(null);
        this.readingErrorText = (TextView) bindings[7];
        this.readingErrorText.setTag(null);
        this.readingDivider = (TextView) bindings[9];
        this.readingDivider.setTag(null);
        this.secondImageView.setTag(null);
        this.secondInputField.setTag(null);
        this.submitButton.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then queues the first
        // full pass so the views show the model's state once one is set.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x4000 is part of every mask
        // executeBindings tests, so this single bit refreshes all views and also installs the text
        // watchers.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, so a full pass also redraws the progress bar.
        progressBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is still set here or while the included binding has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Raises bit 0x2000, which every value mask in executeBindings contains, so all thirteen
     * LiveData fields are read again from the new model and re-registered. With a null model every
     * registration is cleared and values fall back to null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable ToeicScoreInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * LiveData registrations observe through this owner, so without it LiveData changes never
     * reach onFieldChange; passing it on keeps the progress bar updating as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings, so each
     * case casts the object back to the LiveData type registered under that index. Returning true
     * requests a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadingVisibilityLd((MediatorLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelListeningEnabledLd((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReadingMaxOverLd((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTestDateLd((MutableLiveData<LocalDate>) object, fieldId);
            case 4 :
                return onChangeViewModelListeningScoreLd((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalScoreLd((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalMaxOverLd((MediatorLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelListeningVisibilityLd((MediatorLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSaveEnabledLd((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelReadingScoreLd((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelDeleteVisibilityLd((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelListeningMaxOverLd((MediatorLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelReadingEnabledLd((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: only fieldId 0, which a LiveData registration reports when
     * its value changes, marks the handler's own bit (here 0x1 for reading visibility); any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelReadingVisibilityLd(MediatorLiveData<Integer> viewModelReadingVisibilityLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read from the listeningVisibleLd field and ends up as the enabled state of
     * listeningDivider.
     */
    private boolean onChangeViewModelListeningEnabledLd(MutableLiveData<Boolean> viewModelListeningEnabledLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadingMaxOverLd(MediatorLiveData<Boolean> viewModelReadingMaxOverLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes executeBindings format the new date into statusText.
     */
    private boolean onChangeViewModelTestDateLd(MutableLiveData<LocalDate> viewModelTestDateLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListeningScoreLd(MutableLiveData<String> viewModelListeningScoreLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes totalScoreText.
     */
    private boolean onChangeViewModelTotalScoreLd(LiveData<String> viewModelTotalScoreLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMaxOverLd(MediatorLiveData<Boolean> viewModelTotalMaxOverLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListeningVisibilityLd(MediatorLiveData<Integer> viewModelListeningVisibilityLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the enabled state of submitButton.
     */
    private boolean onChangeViewModelSaveEnabledLd(LiveData<Boolean> viewModelSaveEnabledLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadingScoreLd(MutableLiveData<String> viewModelReadingScoreLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the visibility of button.
     */
    private boolean onChangeViewModelDeleteVisibilityLd(MutableLiveData<Integer> viewModelDeleteVisibilityLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListeningMaxOverLd(MediatorLiveData<Boolean> viewModelListeningMaxOverLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is read from readingVisibleLd and sets the enabled state of readingDivider.
     */
    private boolean onChangeViewModelReadingEnabledLd(MutableLiveData<Boolean> viewModelReadingEnabledLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each dirty group recomputes its value from the view model and
     * re-registers its LiveData; then views are written only for groups whose bits are set. Each
     * mask combines one field bit with 0x2000 and 0x4000. For example, after the listening score
     * LiveData changes, dirtyFlags is 0x10, so only the 0x6010 branch runs and only inputField
     * receives new text.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing happen under the lock, so bits a handler sets while this pass runs
        // stay in mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToeicScoreInputViewModel viewModel = this.viewModel;
        // These defaults stand when a branch is skipped or the model or a value is null; they
        // reach a view only when the matching bit is set, so a skipped value never overwrites a
        // view.
        int listeningVisibility = 0;
        String listeningMaxOverText = null;
        Drawable listeningDividerBackground = null;
        String testDateText = null;
        String listeningScore = null;
        boolean readingEnabled = false;
        String readingMaxOverText = null;
        String totalMaxOverText = null;
        String totalScore = null;
        boolean saveEnabled = false;
        String readingScore = null;
        int deleteVisibility = 0;
        Drawable readingDividerBackground = null;
        boolean listeningEnabled = false;
        int readingVisibility = 0;

        // 0x7fff covers bits 0x1 through 0x4000; every compute branch below is a subset of it.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {
                    MediatorLiveData<Integer> viewModelReadingVisibilityLd = null;

                    if (viewModel != null) {
                        viewModelReadingVisibilityLd = viewModel.getReadingVisibilityLd();
                    }
                    // Registering under local id 0 observes this LiveData with the lifecycle owner
                    // and replaces whatever was registered under that id before; a null argument
                    // just clears it.
                    updateLiveDataRegistration(0, viewModelReadingVisibilityLd);

                    // safeUnbox turns a missing model, missing LiveData or null value into 0,
                    // which as a visibility equals View.VISIBLE.
                    readingVisibility = ViewDataBinding.safeUnbox(viewModelReadingVisibilityLd != null ? viewModelReadingVisibilityLd.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    MutableLiveData<Boolean> viewModelListeningEnabledLd = null;

                    if (viewModel != null) {
                        // Read directly from the listeningVisibleLd field; the value becomes the
                        // enabled flag of listeningDivider, not a visibility.
                        viewModelListeningEnabledLd = viewModel.listeningVisibleLd;
                    }
                    updateLiveDataRegistration(1, viewModelListeningEnabledLd);

                    listeningEnabled = ViewDataBinding.safeUnbox(viewModelListeningEnabledLd != null ? viewModelListeningEnabledLd.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    MediatorLiveData<Boolean> viewModelReadingMaxOverLd = null;

                    if (viewModel != null) {
                        // The boolean from getReadingValidLd serves as the over-maximum flag: true
                        // selects the error drawable and error text below.
                        viewModelReadingMaxOverLd = viewModel.getReadingValidLd();
                    }
                    updateLiveDataRegistration(2, viewModelReadingMaxOverLd);

                    boolean readingMaxOver = ViewDataBinding.safeUnbox(viewModelReadingMaxOverLd != null ? viewModelReadingMaxOverLd.getValue() : null);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(readingMaxOver) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // Worked case: true gives readingDivider the shape__edit_error drawable and
                    // readingErrorText the score max-over string; false gives the
                    // selector__score_divider drawable and an empty string, which clears any
                    // earlier message.
                    Context readingDividerContext = readingDivider.getContext();
                    readingDividerBackground = readingMaxOver ? AppCompatResources.getDrawable(readingDividerContext, jp.studysapurienglish.everyday.R.drawable.shape__edit_error) : AppCompatResources.getDrawable(readingDividerContext, jp.studysapurienglish.everyday.R.drawable.selector__score_divider);
                    readingMaxOverText = readingMaxOver ? readingErrorText.getResources().getString(jp.studysapurienglish.everyday.R.string.toeic_score_input__error_score_max_over) : "";
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    MutableLiveData<LocalDate> viewModelTestDateLd = null;
                    LocalDate testDate = null;

                    if (viewModel != null) {
                        viewModelTestDateLd = viewModel.getTestDateLd();
                    }
                    updateLiveDataRegistration(3, viewModelTestDateLd);

                    if (viewModelTestDateLd != null) {
                        testDate = viewModelTestDateLd.getValue();
                    }

                    // The pattern is read from a string resource on each pass, and a resource that
                    // is not a valid pattern makes ofPattern throw; a null date shows as an empty
                    // string instead of reaching format.
                    String dateFormat = statusText.getResources().getString(jp.studysapurienglish.everyday.R.string.toeic_score_input__date_format);
                    testDateText = ((testDate) == (null)) ? "" : testDate.format(DateTimeFormatter.ofPattern(dateFormat));
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    MutableLiveData<String> viewModelListeningScoreLd = null;

                    if (viewModel != null) {
                        viewModelListeningScoreLd = viewModel.getListeningScoreLd();
                    }
                    updateLiveDataRegistration(4, viewModelListeningScoreLd);

                    if (viewModelListeningScoreLd != null) {
                        listeningScore = viewModelListeningScoreLd.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    LiveData<String> viewModelTotalScoreLd = null;

                    if (viewModel != null) {
                        viewModelTotalScoreLd = viewModel.getTotalScoreLd();
                    }
                    updateLiveDataRegistration(5, viewModelTotalScoreLd);

                    if (viewModelTotalScoreLd != null) {
                        totalScore = viewModelTotalScoreLd.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    MediatorLiveData<Boolean> viewModelTotalMaxOverLd = null;

                    if (viewModel != null) {
                        viewModelTotalMaxOverLd = viewModel.getTotalValidLd();
                    }
                    updateLiveDataRegistration(6, viewModelTotalMaxOverLd);

                    boolean totalMaxOver = ViewDataBinding.safeUnbox(viewModelTotalMaxOverLd != null ? viewModelTotalMaxOverLd.getValue() : null);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(totalMaxOver) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // The total has its own message resource; true shows the total max-over string
                    // and false shows an empty string, clearing the error line.
                    totalMaxOverText = totalMaxOver ? totalErrorText.getResources().getString(jp.studysapurienglish.everyday.R.string.toeic_score_input__error_total_score_max_over) : "";
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    MediatorLiveData<Integer> viewModelListeningVisibilityLd = null;

                    if (viewModel != null) {
                        viewModelListeningVisibilityLd = viewModel.getListeningVisibilityLd();
                    }
                    updateLiveDataRegistration(7, viewModelListeningVisibilityLd);

                    listeningVisibility = ViewDataBinding.safeUnbox(viewModelListeningVisibilityLd != null ? viewModelListeningVisibilityLd.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    LiveData<Boolean> viewModelSaveEnabledLd = null;

                    if (viewModel != null) {
                        viewModelSaveEnabledLd = viewModel.getSaveEnabledLd();
                    }
                    updateLiveDataRegistration(8, viewModelSaveEnabledLd);

                    // saveEnabled stays false with no model or no value, so the submit button is
                    // then disabled.
                    saveEnabled = ViewDataBinding.safeUnbox(viewModelSaveEnabledLd != null ? viewModelSaveEnabledLd.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    MutableLiveData<String> viewModelReadingScoreLd = null;

                    if (viewModel != null) {
                        viewModelReadingScoreLd = viewModel.getReadingScoreLd();
                    }
                    updateLiveDataRegistration(9, viewModelReadingScoreLd);

                    if (viewModelReadingScoreLd != null) {
                        readingScore = viewModelReadingScoreLd.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    MutableLiveData<Integer> viewModelDeleteVisibilityLd = null;

                    if (viewModel != null) {
                        viewModelDeleteVisibilityLd = viewModel.getDeleteVisibilityLd();
                    }
                    updateLiveDataRegistration(10, viewModelDeleteVisibilityLd);

                    deleteVisibility = ViewDataBinding.safeUnbox(viewModelDeleteVisibilityLd != null ? viewModelDeleteVisibilityLd.getValue() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    MediatorLiveData<Boolean> viewModelListeningMaxOverLd = null;

                    if (viewModel != null) {
                        viewModelListeningMaxOverLd = viewModel.getListeningValidLd();
                    }
                    updateLiveDataRegistration(11, viewModelListeningMaxOverLd);

                    // Same pattern as reading: the value of getListeningValidLd acts as the
                    // over-maximum flag for listeningErrorText and listeningDivider.
                    boolean listeningMaxOver = ViewDataBinding.safeUnbox(viewModelListeningMaxOverLd != null ? viewModelListeningMaxOverLd.getValue() : null);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(listeningMaxOver) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    listeningMaxOverText = listeningMaxOver ? listeningErrorText.getResources().getString(jp.studysapurienglish.everyday.R.string.toeic_score_input__error_score_max_over) : "";
                    // Both arms take the context from listeningDivider; only the drawable resource
                    // id differs, and it is resolved once after the choice.
                    Context listeningDividerContext;
                    int backgroundRes;
                    if (listeningMaxOver) {
                        listeningDividerContext = listeningDivider.getContext();
                        backgroundRes = jp.studysapurienglish.everyday.R.drawable.shape__edit_error;
                    } else {
                        listeningDividerContext = listeningDivider.getContext();
                        backgroundRes = jp.studysapurienglish.everyday.R.drawable.selector__score_divider;
                    }
                    listeningDividerBackground = AppCompatResources.getDrawable(listeningDividerContext, backgroundRes);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    MutableLiveData<Boolean> viewModelReadingEnabledLd = null;

                    if (viewModel != null) {
                        viewModelReadingEnabledLd = viewModel.readingVisibleLd;
                    }
                    updateLiveDataRegistration(12, viewModelReadingEnabledLd);

                    readingEnabled = ViewDataBinding.safeUnbox(viewModelReadingEnabledLd != null ? viewModelReadingEnabledLd.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6400L) != 0) {
            // Each write below is guarded by the same mask as the branch that computed its value,
            // so a view is touched only when its value was recomputed in this pass.
            this.button.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.imageView.setVisibility(listeningVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, listeningScore);
        }
        // The watchers are attached only on a full rebind (bit 0x4000), not on a model change,
        // because they read the current view model when they fire instead of capturing one.
        if ((dirtyFlags & 0x4000L) != 0) {
            // two-way binding of both score fields
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, primaryScoreWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInputField, null, null, null, secondaryScoreWatcher);
        }
        // Mask 0x6000 passes the view model to the progress bar on a model change or full rebind,
        // independent of any LiveData bit.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.progressBarBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScoreText, totalScore);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalErrorText, totalMaxOverText);
        }
        // Error text and divider background change together, since both come from the listening
        // over-maximum flag in the 0x6800 branch.
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listeningErrorText, listeningMaxOverText);
            this.listeningDivider.setBackground(listeningDividerBackground);
        }
        // Kept apart from the write above: the background follows the over-maximum flag while the
        // enabled state follows listeningVisibleLd, so either can change without the other.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.listeningDivider.setEnabled(listeningEnabled);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readingErrorText, readingMaxOverText);
            this.readingDivider.setBackground(readingDividerBackground);
        }
        // With no view model, a full rebind leaves readingEnabled false, so the divider is
        // disabled.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.readingDivider.setEnabled(readingEnabled);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.secondImageView.setVisibility(readingVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInputField, readingScore);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.submitButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, testDateText);
        }
        // The included binding runs last, after its view model was set above, so it binds against
        // the current model in the same pass.
        executeBindingsOn(progressBarBinding);
    }
    // writes the edited listening score back to the view model
    public InverseBindingListener primaryScoreWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String each time the watcher fires.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            ToeicScoreInputViewModel viewModel = ToeicScoreInputBindingImpl.this.viewModel;
            // Nothing is written when there is no view model or no LiveData, so text typed before
            // setViewModel changes only the view.
            if (viewModel != null) {
                MutableLiveData<String> viewModelListeningScoreLd = viewModel.getListeningScoreLd();
                if (viewModelListeningScoreLd != null) {
                    // Setting the value notifies the registration under local id 4, which sets bit
                    // 0x10 and schedules setText on inputField with the same text;
                    // TextViewBindingAdapter.setText leaves equal text untouched, so the edit does
                    // not loop.
                    viewModelListeningScoreLd.setValue(text);
                }
            }
        }
    };
    // writes the edited reading score back to the view model
    public InverseBindingListener secondaryScoreWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the listening watcher, but for secondInputField.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInputField);
            ToeicScoreInputViewModel viewModel = ToeicScoreInputBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelReadingScoreLd = viewModel.getReadingScoreLd();
                if (viewModelReadingScoreLd != null) {
                    // Notifies local id 9, which sets bit 0x200 and writes the same text back to
                    // secondInputField, where the equal-text check stops the cycle.
                    viewModelReadingScoreLd.setValue(text);
                }
            }
        }
    };

}
