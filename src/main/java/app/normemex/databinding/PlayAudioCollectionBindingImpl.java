/*
 * Binds the play screen's views to up to eleven LiveData values read from
 * PlayAudioCollectionViewModel. Each LiveData gets a slot from 0 to 10 and a dirty bit 1 << slot.
 * Bit 0x800 marks a new view model and 0x1000 marks a full invalidation. setViewModel and the
 * per-slot change handlers only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the object lock, re-registers and reads only the LiveData whose bits are
 * set, then updates only the matching views.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.audiocollection.skit.AudioCollectionItem;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;
import jp.prideno.ecp.android.trainingautolistening.ui.toolbar.NormeMexToolbar;
import jp.studysapurienglish.everyday.R;
import androidx.databinding.DataBindingComponent;

public class PlayAudioCollectionBindingImpl extends PlayAudioCollectionBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending work, guarded by synchronized(this). The initial -1 has every bit set
     * until the constructor's invalidateAll replaces it with 0x1000.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_container, 13);
        sViewsWithIds.put(R.id.play_button_space, 14);
        sViewsWithIds.put(R.id.voice_speed_label_text_view, 15);
        sViewsWithIds.put(R.id.finish_button, 16);
    }

    public PlayAudioCollectionBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree under root and returns an array of 17 slots (indices
        // 0–16) holding the views that the layout and sViewsWithIds identify.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PlayAudioCollectionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Eleven local fields, matching slots 0–10 used by updateLiveDataRegistration. Array
        // indices pair with the base constructor's parameters by position; for example,
        // bindings[6] becomes playButton and bindings[7] becomes voiceSpeedLabel.
        super(bindingComponent, root, 11,
                (ConstraintLayout) bindings[13],
                (FrameLayout) bindings[10],
                (Button) bindings[16],
                (ImageButton) bindings[6],
                (ImageButton) bindings[4],
                (ImageButton) bindings[3],
                (Space) bindings[14],
                (ImageButton) bindings[5],
                (ProgressBar) bindings[12],
                (TextView) bindings[11],
                (FrameLayout) bindings[9],
                (ImageView) bindings[8],
                (RecyclerView) bindings[2],
                (NormeMexToolbar) bindings[1],
                (TextView) bindings[15],
                (TextView) bindings[7]);
        // Clears the tag each bound view held while the bindings array was being built, so the
        // views carry no leftover tag.
        downloadContainer.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        playButton.setTag(null);
        previousButton.setTag(null);
        nextButton.setTag(null);
        speedDownButton.setTag(null);
        downloadProgress.setTag(null);
        downloadText.setTag(null);
        trackContainer.setTag(null);
        artwork.setTag(null);
        playlist.setTag(null);
        toolbar.setTag(null);
        voiceSpeedLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings fills every view even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final PlayAudioCollectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800 is the view-model bit. Every section mask in executeBindings includes it (for
            // example 0x1801), so a new model re-registers and re-reads all eleven LiveData.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        // Schedules executeBindings instead of running it now, so several setters in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock. A change that arrives while binding
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once so every section below uses the same model, even if setViewModel
        // runs during this pass.
        PlayAudioCollectionViewModel viewModel = this.viewModel;
        // Defaults apply when the model or a LiveData value is null: 0 for ints (including
        // visibilities), false for booleans and null for strings.
        int playlistVisibility = 0;
        String trackName = null;
        int downloadProgressValue = 0;
        String downloadProgressText = null;
        int nextButtonVisibility = 0;
        int trackContainerVisibility = 0;
        int downloadContainerVisibility = 0;
        boolean playButtonEnabled = false;
        boolean speedDownButtonEnabled = false;
        String voiceSpeedLabelText = null;
        int previousButtonVisibility = 0;
        int artworkResource = 0;
        // 0x1fff covers bits 0–12: the eleven slot bits, the view-model bit and the invalidate
        // bit.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Each section's mask is 0x1800 plus its own slot bit. Example: a track-name
                // change sets only 0x2, which matches 0x1802 alone, so only the toolbar is
                // recomputed; a value of 0x1000 matches every section.
                if ((dirtyFlags & 0x1801L) != 0) {
                        LiveData currentAudioTrackLd = null;
                        if(viewModel != null) {
                            // read viewModel.currentAudioTrackLd
                            currentAudioTrackLd = viewModel.getCurrentItem();
                        }
                    // Moves slot 0's observer to the current LiveData, or drops it when the value
                    // is null. This must happen before the read so later changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, currentAudioTrackLd);

                        AudioCollectionItem currentAudioTrack = null;
                        if(currentAudioTrackLd != null) {
                            currentAudioTrack = (AudioCollectionItem) currentAudioTrackLd.getValue();
                        }

                        if(currentAudioTrack != null) {
                            // The playlist's visibility value is taken from the current item's
                            // getOffset; it stays 0 when there is no model, LiveData or item.
                            playlistVisibility = currentAudioTrack.getOffset();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        LiveData currentAudioTrackName = null;
                        if(viewModel != null) {
                            // read viewModel.currentAudioTrackName
                            currentAudioTrackName = viewModel.getTrackLabel();
                        }
                    updateLiveDataRegistration(1, currentAudioTrackName);

                        if(currentAudioTrackName != null) {
                            trackName = (String) currentAudioTrackName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        LiveData downloadProgressLd = null;
                        if(viewModel != null) {
                            downloadProgressLd = viewModel.getDownloadProgressLd();
                        }
                    updateLiveDataRegistration(2, downloadProgressLd);

                        Integer progress = null;
                        if(downloadProgressLd != null) {
                            progress = (Integer) downloadProgressLd.getValue();
                        }
                        // safeUnbox turns a null progress into 0 for the bar, while the string
                        // below is formatted with the raw, possibly null, Integer.
                        downloadProgressValue = ViewDataBinding.safeUnbox(progress);
                        downloadProgressText = downloadText.getResources()
                                .getString(R.string.audio_collection_download__progress, progress);
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        LiveData<Integer> nextButtonVisibilityLd = null;
                        if(viewModel != null) {
                            nextButtonVisibilityLd = viewModel.getPlayingVisibility();
                        }
                    // Slot 3's value drives nextButton's visibility, taken from
                    // getPlayingVisibility.
                    updateLiveDataRegistration(3, nextButtonVisibilityLd);
                        nextButtonVisibility = ViewDataBinding.safeUnbox(nextButtonVisibilityLd != null ? nextButtonVisibilityLd.getValue() : null);
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        LiveData<Integer> trackContainerVisibilityLd = null;
                        if(viewModel != null) {
                            trackContainerVisibilityLd = viewModel.getTrackContainerVisibility();
                        }
                    updateLiveDataRegistration(4, trackContainerVisibilityLd);
                        trackContainerVisibility = ViewDataBinding.safeUnbox(trackContainerVisibilityLd != null ? trackContainerVisibilityLd.getValue() : null);
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        LiveData downloadContainerVisibilityLd = null;
                        if(viewModel != null) {
                            downloadContainerVisibilityLd = viewModel.getDownloadContainerVisibility();
                        }
                    updateLiveDataRegistration(5, downloadContainerVisibilityLd);
                        downloadContainerVisibility = ViewDataBinding.safeUnbox(downloadContainerVisibilityLd != null ? (Integer) downloadContainerVisibilityLd.getValue() : null);
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        LiveData playButtonEnabledLd = null;
                        if(viewModel != null) {
                            // Slots 6 and 7 both register isPlayingLd. One change therefore sets
                            // 0x40 and 0x80, updating both the play button and the speed-down
                            // button in the same pass.
                            playButtonEnabledLd = viewModel.isPlayingLd();
                        }
                    updateLiveDataRegistration(6, playButtonEnabledLd);
                        playButtonEnabled = ViewDataBinding.safeUnbox(playButtonEnabledLd != null ? (Boolean) playButtonEnabledLd.getValue() : null);
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        LiveData speedDownButtonEnabledLd = null;
                        if(viewModel != null) {
                            speedDownButtonEnabledLd = viewModel.isPlayingLd();
                        }
                    updateLiveDataRegistration(7, speedDownButtonEnabledLd);
                        speedDownButtonEnabled = ViewDataBinding.safeUnbox(speedDownButtonEnabledLd != null ? (Boolean) speedDownButtonEnabledLd.getValue() : null);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        LiveData voiceSpeedLabelResLd = null;
                        if(viewModel != null) {
                            voiceSpeedLabelResLd = viewModel.getVoiceSpeedLd();
                        }
                    updateLiveDataRegistration(8, voiceSpeedLabelResLd);
                        // the value is a string resource id
                        int voiceSpeedLabelRes = ViewDataBinding.safeUnbox(voiceSpeedLabelResLd != null ? (Integer) voiceSpeedLabelResLd.getValue() : null);
                        // The unboxed value is used as a string resource id and resolved through
                        // the root view's context.
                        voiceSpeedLabelText = getRoot().getContext().getString(voiceSpeedLabelRes);
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        LiveData<Integer> previousButtonVisibilityLd = null;
                        if(viewModel != null) {
                            // Slot 9's value from getPausedVisibility drives previousButton's
                            // visibility.
                            previousButtonVisibilityLd = viewModel.getPausedVisibility();
                        }
                    updateLiveDataRegistration(9, previousButtonVisibilityLd);
                        previousButtonVisibility = ViewDataBinding.safeUnbox(previousButtonVisibilityLd != null ? previousButtonVisibilityLd.getValue() : null);
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        LiveData artworkResLd = null;
                        if(viewModel != null) {
                            artworkResLd = viewModel.getRepeatIconLd();
                        }
                    updateLiveDataRegistration(10, artworkResLd);
                        // The unboxed value is an image resource id from getRepeatIconLd, later
                        // applied to artwork.
                        artworkResource = ViewDataBinding.safeUnbox(artworkResLd != null ? (Integer) artworkResLd.getValue() : null);
                }
        }
        // From here on, views are written only for sections whose bits were set, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.downloadContainer.setVisibility(downloadContainerVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.playButton.setEnabled(playButtonEnabled);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.previousButton.setVisibility(previousButtonVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.speedDownButton.setEnabled(speedDownButtonEnabled);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.downloadProgress.setProgress(downloadProgressValue);
            // TextViewBindingAdapter.setText leaves the text alone when the new value has the same
            // contents, which avoids redundant layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadText, downloadProgressText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.trackContainer.setVisibility(trackContainerVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.artwork.setImageResource(artworkResource);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.playlist.setVisibility(playlistVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Receives null whenever the model or its track-label LiveData is absent.
            this.toolbar.setTrackName(trackName);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceSpeedLabel, voiceSpeedLabelText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones initial value before the
            // constructor's invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the invalidate bit. Plain assignment is enough because every section
            // mask includes that bit.
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets bit 1
        // << slot. For example, slot 3 sets 0x8, which later refreshes nextButton's visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentAudioTrackLd((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentAudioTrackName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRepeatViewModelRepeating((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTextDownloadView((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelFinishVisible((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelVoiceSpeedValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelRepeat((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelRepeatIcon((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelHasRepeatViewModelSourceString((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0 → bit 0x1 → playlist visibility. Returning true tells the base class to request a
     * rebind.
     */
    private boolean onChangeViewModelCurrentAudioTrackLd(final androidx.lifecycle.MutableLiveData viewModelCurrentAudioTrackLd, final int fieldId) {
        // For a LiveData registration, fieldId 0 is the value-changed signal; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 → bit 0x2 → toolbar track name.
     */
    private boolean onChangeViewModelCurrentAudioTrackName(final androidx.lifecycle.MutableLiveData viewModelCurrentAudioTrackName, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 → bit 0x4 → download progress bar and its text.
     */
    private boolean onChangeViewModelRepeatViewModelRepeating(final androidx.lifecycle.MutableLiveData viewModelRepeatViewModelRepeating, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 → bit 0x8 → nextButton visibility.
     */
    private boolean onChangeViewModelTextDownloadView(final LiveData viewModelTextDownloadView, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 → bit 0x10 → trackContainer visibility.
     */
    private boolean onChangeViewModelFinishVisible(final LiveData viewModelFinishVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 → bit 0x20 → downloadContainer visibility.
     */
    private boolean onChangeViewModelVoiceSpeedValue(final androidx.lifecycle.MutableLiveData viewModelVoiceSpeedValue, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 → bit 0x40 → playButton enabled state.
     */
    private boolean onChangeViewModelIsLoading(final androidx.lifecycle.MutableLiveData viewModelIsLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 → bit 0x80 → speedDownButton enabled state.
     */
    private boolean onChangeViewModelIsPlaying(final androidx.lifecycle.MutableLiveData viewModelIsPlaying, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 → bit 0x100 → voice speed label text.
     */
    private boolean onChangeViewModelRepeat(final androidx.lifecycle.MutableLiveData viewModelRepeat, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 → bit 0x200 → previousButton visibility.
     */
    private boolean onChangeViewModelRepeatIcon(final LiveData viewModelRepeatIcon, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 → bit 0x400 → artwork image resource.
     */
    private boolean onChangeViewModelHasRepeatViewModelSourceString(final androidx.lifecycle.MutableLiveData viewModelHasRepeatViewModelSourceString, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
}
