/*
 * Binds a study-progress screen's views to the StudyProgressViewModel held in mViewModel. The
 * static viewIndexMap and the constructors resolve the layout's views into a 54-slot array, pass
 * most of them to the superclass and keep seventeen as fields here. setViewModel and the LiveData
 * change callbacks routed through onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * refreshes its observer registrations and pushes text and visibility into the matching views. Bit
 * 16 (view model replaced) and bit 17 (invalidateAll) make every field refresh at once.
 */
package app.ui.binding;

import android.view.View;

import jp.studysapurienglish.everyday.R;

public class FragmentStudyProgressBindingImpl extends StudyProgressBinding {

    /**
     * Maps view ids to fixed slots in the bindings array built by mapBindings. Only slots 17 to 53
     * are found by id; slots 0 to 16 are the tagged views that the existing field comment
     * describes, so the two ranges must not overlap.
     */
    public static final android.util.SparseIntArray viewIndexMap;
    static {
        viewIndexMap =  new android.util.SparseIntArray();

        // Slot numbers here are the indexes the private constructor reads, so renumbering an entry
        // means changing the matching bindings[N] cast in the super call too.
        viewIndexMap.put(R.id.learning_info_container, 17);
        viewIndexMap.put(R.id.search_condition_text_view, 18);
        viewIndexMap.put(R.id.start_date_view, 19);
        viewIndexMap.put(R.id.textView4, 20);
        viewIndexMap.put(R.id.end_date_view, 21);
        viewIndexMap.put(R.id.textView3, 22);
        viewIndexMap.put(R.id.view5, 23);
        viewIndexMap.put(R.id.curriculum_view, 24);
        viewIndexMap.put(R.id.curriculum_title_text_view, 25);
        viewIndexMap.put(R.id.curriculum_arrow_image_view, 26);
        viewIndexMap.put(R.id.search_button_bottom_barrier, 27);
        viewIndexMap.put(R.id.search_button_background_view, 28);
        viewIndexMap.put(R.id.search_button, 29);
        viewIndexMap.put(R.id.view4, 30);
        viewIndexMap.put(R.id.view3, 31);
        viewIndexMap.put(R.id.curriculum_boarder_view, 32);
        viewIndexMap.put(R.id.change_condition_message_text_view, 33);
        viewIndexMap.put(R.id.group, 34);
        viewIndexMap.put(R.id.result_background_view, 35);
        viewIndexMap.put(R.id.result_top_space, 36);
        viewIndexMap.put(R.id.result_title_text_view, 37);
        viewIndexMap.put(R.id.result_title_boarder_view, 38);
        viewIndexMap.put(R.id.result_lesson_num_text_view, 39);
        viewIndexMap.put(R.id.result_lesson_num_boarder_view, 40);
        viewIndexMap.put(R.id.result_answer_rate_text_view, 41);
        viewIndexMap.put(R.id.result_answer_rate_percent_text_view, 42);
        viewIndexMap.put(R.id.result_answer_rate_boarder_view, 43);
        viewIndexMap.put(R.id.result_learning_time_text_view, 44);
        viewIndexMap.put(R.id.result_learning_time_minutes_kan_text_view, 45);
        viewIndexMap.put(R.id.result_learning_time_hour_kan_text_view, 46);
        viewIndexMap.put(R.id.result_application_elapsed_time_text_view, 47);
        viewIndexMap.put(R.id.result_application_elapsed_time_minutes_kan_text_view, 48);
        viewIndexMap.put(R.id.result_application_elapsed_time_hour_kan_text_view, 49);
        viewIndexMap.put(R.id.result_auto_listening_elapsed_time_text_view, 50);
        viewIndexMap.put(R.id.result_auto_listening_elapsed_time_minutes_kan_text_view, 51);
        viewIndexMap.put(R.id.result_auto_listening_elapsed_time_hour_kan_text_view, 52);
        // 53 is the highest slot, which is why the public constructor asks mapBindings for 54
        // slots.
        viewIndexMap.put(R.id.result_bottom_space, 53);
    }
    /**
     * Slot 0, the layout's root; it is assigned after the super call and has its tag cleared like
     * the other bound views.
     */
    public final androidx.core.widget.NestedScrollView rootScrollView;
    // The bound views (slots of the layout's binding_N tags): the text views in slot order, the four sections by type.
    public final android.widget.TextView conditionLabelTextView;
    public final android.widget.TextView curriculumTextView;
    public final android.widget.TextView passedTextView;
    public final android.widget.TextView failedTextView;
    public final android.widget.TextView remainingTextView;
    public final android.widget.TextView averageTextView;
    public final android.widget.TextView progressTextView;
    public final android.widget.TextView totalTextView;
    public final android.widget.TextView lessonsTextView;
    public final android.widget.TextView categoryTextView;
    public final android.widget.TextView endDateTextView;
    public final android.widget.TextView startDateTextView;
    /**
     * The four section views keep the plain View type here, although the same array entries go to
     * the superclass as Group, RecyclerView or FrameLayout; only setVisibility is called on them.
     */
    public final View startSectionView;
    public final View endSectionView;
    public final View progressSectionView;
    public final View listSectionView;
    /**
     * Set only through setViewModel; executeBindings copies it into a local once per pass, so a
     * value swapped mid-pass takes effect on the next pass, driven by the flag setViewModel sets.
     */
    public jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel mViewModel;

    /**
     * Builds the slot array from the inflated root and delegates; the count 54 must stay one more
     * than the largest slot used in viewIndexMap or in the casts below.
     */
    public FragmentStudyProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, viewIndexMap));
    }

    private FragmentStudyProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding tracks; it matches onFieldChange cases
        // 0 to 15 and the indexes given to updateLiveDataRegistration. The cast order is fixed by
        // the superclass constructor's parameter order, not by slot number.
        super(bindingComponent, root, 16
                , (android.widget.TextView) bindings[33]
                , (android.widget.ImageView) bindings[26]
                , (android.view.View) bindings[32]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[16]
                , (android.view.View) bindings[43]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[50]
                , (android.view.View) bindings[35]
                , (android.widget.Space) bindings[53]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[44]
                , (android.view.View) bindings[40]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[39]
                , (android.view.View) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.Space) bindings[36]
                , (com.google.android.material.button.MaterialButton) bindings[29]
                , (android.view.View) bindings[28]
                , (androidx.constraintlayout.widget.Barrier) bindings[27]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[23]
                );
        // These read the same array entries already handed to super, so the fields here and the
        // superclass fields point at the same view objects.
        this.conditionLabelTextView = (android.widget.TextView) bindings[1];
        this.curriculumTextView = (android.widget.TextView) bindings[2];
        this.passedTextView = (android.widget.TextView) bindings[3];
        this.failedTextView = (android.widget.TextView) bindings[6];
        this.remainingTextView = (android.widget.TextView) bindings[7];
        this.averageTextView = (android.widget.TextView) bindings[8];
        this.progressTextView = (android.widget.TextView) bindings[9];
        this.totalTextView = (android.widget.TextView) bindings[10];
        this.lessonsTextView = (android.widget.TextView) bindings[11];
        this.categoryTextView = (android.widget.TextView) bindings[12];
        this.endDateTextView = (android.widget.TextView) bindings[13];
        this.startDateTextView = (android.widget.TextView) bindings[14];
        this.startSectionView = (View) bindings[4];
        this.endSectionView = (View) bindings[15];
        this.progressSectionView = (View) bindings[16];
        this.listSectionView = (View) bindings[5];
        // Clears the binding tag mapBindings used to find each view, so the tag no longer carries
        // a binding marker once the view is resolved.
        this.startSectionView.setTag(null);
        this.conditionLabelTextView.setTag(null);
        this.endSectionView.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.progressSectionView.setTag(null);
        this.curriculumTextView.setTag(null);
        this.passedTextView.setTag(null);
        this.failedTextView.setTag(null);
        this.remainingTextView.setTag(null);
        this.averageTextView.setTag(null);
        this.listSectionView.setTag(null);
        this.progressTextView.setTag(null);
        this.totalTextView.setTag(null);
        this.lessonsTextView.setTag(null);
        this.categoryTextView.setTag(null);
        this.endDateTextView.setTag(null);
        this.startDateTextView.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is how the library looks
        // up an existing binding from a view.
        root.setTag(R.id.dataBinding, this);
        // Called last because it requests a rebind, and executeBindings reads the view fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Only schedules executeBindings; no view changes here.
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
    public void setViewModel(jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel ViewModel) {
        // No null check; with a null model every LiveData read in executeBindings yields null, so
        // texts are set to null and visibilities to 0 (View.VISIBLE).
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every gate in executeBindings, so a new model re-reads all sixteen
            // LiveData fields and moves every observer registration to the new model's objects.
            mDirtyFlags |= 0x10000L;
        }
        // Tells listeners of this binding that property id 27 changed, then schedules the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // case casts the source to the type registered in that slot. An unknown slot returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConditionLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAverageText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTotalText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLessonsText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCurriculumText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelStartDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCategoryText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelRemainingText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelEndDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelProgressText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelPassedText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelFailedText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelEndVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelStartVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler; like the fifteen below it, it sets the bit 1 << slot and returns true so a
     * rebind is scheduled. Only fieldId 0 counts; other ids return false and change nothing.
     */
    private boolean onChangeViewModelListVisibility(androidx.lifecycle.MutableLiveData ViewModelListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 gives 0x1, checked by the 0x30001 gates for listVisibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConditionLabel(androidx.lifecycle.MutableLiveData ViewModelConditionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageText(androidx.lifecycle.MutableLiveData ViewModelAverageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalText(androidx.lifecycle.MutableLiveData ViewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives 0x10; the source is typed as LiveData<Integer> because the model exposes it
     * through getProgressVisibility.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonsText(androidx.lifecycle.MutableLiveData ViewModelLessonsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurriculumText(androidx.lifecycle.MutableLiveData ViewModelCurriculumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryText(androidx.lifecycle.MutableLiveData ViewModelCategoryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingText(androidx.lifecycle.MutableLiveData ViewModelRemainingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 gives 0x400, driving only the end date text.
     */
    private boolean onChangeViewModelEndDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.MutableLiveData ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassedText(androidx.lifecycle.MutableLiveData ViewModelPassedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailedText(androidx.lifecycle.MutableLiveData ViewModelFailedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndVisibility(androidx.lifecycle.MutableLiveData ViewModelEndVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 gives 0x8000, the highest LiveData bit; bits 16 and 17 are set only by setViewModel
     * and invalidateAll.
     */
    private boolean onChangeViewModelStartVisibility(androidx.lifecycle.MutableLiveData ViewModelStartVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, 0) reach a view only when its block ran and found no model or no
        // value, because each write below uses exactly the mask of the block that computes its
        // value.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelListVisibility = null;
        java.lang.String viewModelConditionLabelGet = null;
        jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel viewModel = mViewModel;
        java.lang.String viewModelAverageTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConditionLabel = null;
        java.lang.String viewModelTotalTextGet = null;
        java.lang.String viewModelLessonsTextGet = null;
        java.lang.String viewModelLessonsTextGetViewModelLessonsTextGet = null;
        int viewModelListVisibilityViewModelLessonsGetSizeInt0View8INVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLessonsText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAverageText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGetValue = 0;
        int viewModelListVisibilityViewModelLessonsGetSizeInt0View8INVISIBLEViewVISIBLEViewModelEndVisibilityGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelProgressTextGet = null;
        java.lang.String viewModelCurriculumTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurriculumText = null;
        java.lang.String viewModelEndDateTextGet = null;
        java.lang.String viewModelCategoryTextGet = null;
        java.lang.String viewModelRemainingTextGet = null;
        java.lang.String viewModelStartDateTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategoryText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemainingText = null;
        java.lang.String viewModelPassedTextGet = null;
        java.lang.String viewModelFailedTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFailedText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPassedText = null;
        int viewModelStartVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartDateText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndDateText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEndVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStartVisibility = null;

        // 0x3ffff covers bits 0 to 17, every flag this binding defines.
        if ((dirtyFlags & 0x3ffffL) != 0) {
                // Mask is the field's own bit plus bit 16 and bit 17.
                if ((dirtyFlags & 0x30001L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.listVisibility
                            viewModelListVisibility = viewModel.listVisibility;
                        }
                        // Moves slot 0's observer to the current LiveData, or drops it when that
                        // is null; a later change then comes back through onFieldChange with
                        // localFieldId 0.
                        updateLiveDataRegistration(0, viewModelListVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.listVisibility.getValue())
                        viewModelListVisibilityViewModelLessonsGetSizeInt0View8INVISIBLEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibility != null ? viewModelListVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x30002L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.conditionLabel
                            viewModelConditionLabel = viewModel.conditionLabel;
                        }
                        updateLiveDataRegistration(1, viewModelConditionLabel);


                        // When the LiveData is missing the string stays null and the text view is
                        // set with null below.
                        if (viewModelConditionLabel != null) {
                            // read ViewModel.conditionLabel.getValue()
                            viewModelConditionLabelGet = viewModelConditionLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x30004L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.averageText
                            viewModelAverageText = viewModel.averageText;
                        }
                        updateLiveDataRegistration(2, viewModelAverageText);


                        if (viewModelAverageText != null) {
                            // read ViewModel.averageText.getValue()
                            viewModelAverageTextGet = viewModelAverageText.getValue();
                        }
                }
                if ((dirtyFlags & 0x30008L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.totalText
                            viewModelTotalText = viewModel.totalText;
                        }
                        updateLiveDataRegistration(3, viewModelTotalText);


                        if (viewModelTotalText != null) {
                            // read ViewModel.totalText.getValue()
                            viewModelTotalTextGet = viewModelTotalText.getValue();
                        }
                }
                if ((dirtyFlags & 0x30010L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.progressVisibility
                            viewModelProgressVisibility = viewModel.getProgressVisibility();
                        }
                        updateLiveDataRegistration(4, viewModelProgressVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.progressVisibility.getValue())
                        viewModelProgressVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x30020L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.lessonsText
                            viewModelLessonsText = viewModel.lessonsText;
                        }
                        updateLiveDataRegistration(5, viewModelLessonsText);


                        if (viewModelLessonsText != null) {
                            // read ViewModel.lessonsText.getValue()
                            viewModelLessonsTextGet = viewModelLessonsText.getValue();
                        }


                        // combine "/ " with ViewModel.lessonsText.getValue()
                        viewModelLessonsTextGetViewModelLessonsTextGet = "/ " + viewModelLessonsTextGet;
                }
                if ((dirtyFlags & 0x30040L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.curriculumText
                            viewModelCurriculumText = viewModel.curriculumText;
                        }
                        updateLiveDataRegistration(6, viewModelCurriculumText);


                        if (viewModelCurriculumText != null) {
                            // read ViewModel.curriculumText.getValue()
                            viewModelCurriculumTextGet = viewModelCurriculumText.getValue();
                        }
                }
                if ((dirtyFlags & 0x30080L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.startDateText
                            viewModelStartDateText = viewModel.startDateText;
                        }
                        updateLiveDataRegistration(7, viewModelStartDateText);


                        // read ViewModel.startDateText.getValue()
                        viewModelStartDateTextGet = viewModelStartDateText != null ? viewModelStartDateText.getValue() : null;
                }
                if ((dirtyFlags & 0x30100L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.categoryText
                            viewModelCategoryText = viewModel.categoryText;
                        }
                        updateLiveDataRegistration(8, viewModelCategoryText);


                        if (viewModelCategoryText != null) {
                            // read ViewModel.categoryText.getValue()
                            viewModelCategoryTextGet = viewModelCategoryText.getValue();
                        }
                }
                if ((dirtyFlags & 0x30200L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.remainingText
                            viewModelRemainingText = viewModel.remainingText;
                        }
                        updateLiveDataRegistration(9, viewModelRemainingText);


                        if (viewModelRemainingText != null) {
                            // read ViewModel.remainingText.getValue()
                            viewModelRemainingTextGet = viewModelRemainingText.getValue();
                        }
                }
                if ((dirtyFlags & 0x30400L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.endDateText
                            viewModelEndDateText = viewModel.endDateText;
                        }
                        updateLiveDataRegistration(10, viewModelEndDateText);


                        // read ViewModel.endDateText.getValue()
                        viewModelEndDateTextGet = viewModelEndDateText != null ? viewModelEndDateText.getValue() : null;
                }
                if ((dirtyFlags & 0x30800L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.progressText
                            viewModelProgressText = viewModel.progressText;
                        }
                        updateLiveDataRegistration(11, viewModelProgressText);


                        if (viewModelProgressText != null) {
                            // read ViewModel.progressText.getValue()
                            viewModelProgressTextGet = viewModelProgressText.getValue();
                        }
                }
                if ((dirtyFlags & 0x31000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.passedText
                            viewModelPassedText = viewModel.passedText;
                        }
                        updateLiveDataRegistration(12, viewModelPassedText);


                        if (viewModelPassedText != null) {
                            // read ViewModel.passedText.getValue()
                            viewModelPassedTextGet = viewModelPassedText.getValue();
                        }
                }
                if ((dirtyFlags & 0x32000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.failedText
                            viewModelFailedText = viewModel.failedText;
                        }
                        updateLiveDataRegistration(13, viewModelFailedText);


                        if (viewModelFailedText != null) {
                            // read ViewModel.failedText.getValue()
                            viewModelFailedTextGet = viewModelFailedText.getValue();
                        }
                }
                if ((dirtyFlags & 0x34000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.endVisibility
                            viewModelEndVisibility = viewModel.endVisibility;
                        }
                        updateLiveDataRegistration(14, viewModelEndVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.endVisibility.getValue())
                        viewModelListVisibilityViewModelLessonsGetSizeInt0View8INVISIBLEViewVISIBLEViewModelEndVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndVisibility != null ? viewModelEndVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x38000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.startVisibility
                            viewModelStartVisibility = viewModel.startVisibility;
                        }
                        updateLiveDataRegistration(15, viewModelStartVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.startVisibility.getValue())
                        viewModelStartVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartVisibility != null ? viewModelStartVisibility.getValue() : null);
                }
        }
        // Write phase; views are updated in layout order, and each gate repeats its read block's
        // mask so no view gets a value that was not computed in this pass.
        if ((dirtyFlags & 0x38000L) != 0) {

            this.startSectionView.setVisibility(viewModelStartVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionLabelTextView, viewModelConditionLabelGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Gated by 0x34000, the endVisibility block's mask, so it always uses the value
            // computed there in this pass.
            this.endSectionView.setVisibility(viewModelListVisibilityViewModelLessonsGetSizeInt0View8INVISIBLEViewVISIBLEViewModelEndVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.progressSectionView.setVisibility(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curriculumTextView, viewModelCurriculumTextGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passedTextView, viewModelPassedTextGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedTextView, viewModelFailedTextGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTextView, viewModelRemainingTextGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageTextView, viewModelAverageTextGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Uses the slot 0 listVisibility value; safeUnbox already turned a null into 0.
            this.listSectionView.setVisibility(viewModelListVisibilityViewModelLessonsGetSizeInt0View8INVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextView, viewModelTotalTextGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Shows the prefixed string built in the 0x30020 block, not the raw lessonsText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonsTextView, viewModelLessonsTextGetViewModelLessonsTextGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, viewModelCategoryTextGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTextView, viewModelEndDateTextGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // The last write; start and end dates sit in separate flag bits, so each one refreshes
            // on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTextView, viewModelStartDateTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listVisibility
        flag 1 (0x2L): viewModel.conditionLabel
        flag 2 (0x4L): viewModel.averageText
        flag 3 (0x8L): viewModel.totalText
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): viewModel.lessonsText
        flag 6 (0x40L): viewModel.curriculumText
        flag 7 (0x80L): viewModel.startDateText
        flag 8 (0x100L): viewModel.categoryText
        flag 9 (0x200L): viewModel.remainingText
        flag 10 (0x400L): viewModel.endDateText
        flag 11 (0x800L): viewModel.progressText
        flag 12 (0x1000L): viewModel.passedText
        flag 13 (0x2000L): viewModel.failedText
        flag 14 (0x4000L): viewModel.endVisibility
        flag 15 (0x8000L): viewModel.startVisibility
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
