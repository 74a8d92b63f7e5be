/*
 * Connects a PlayMovieViewModel to the video views: its player is attached to the texture view and
 * the playback control view, and its playback state is applied as the visibility of
 * videoContainer. The model is observed as an Observable in slot 0, and its property changes set
 * separate dirty bits, so executeBindings touches only the part that changed. The included
 * progress-bar binding sits in slot 1 and is rebound last, and the flags are copied and cleared
 * under the object lock before any view is written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.movie.player.PlayMovieViewModel;
import app.ui.databinding.ProgressBarBinding;
import com.google.android.exoplayer2.SimpleExoPlayer;
import jp.prideno.ecp.android.movie.ui.DeprecatedHighVisionTextureView;
import jp.prideno.ecp.android.movie.ui.DeprecatedPlaybackControlView;
import jp.studysapurienglish.everyday.R;

public class VideoPlayerBindingImpl extends VideoPlayerBaseBinding {
  /**
   * The root includes binding_progressbar at slot 4 of the six-slot bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * close_button is found by id at slot 5 and passed to the base class as thumbnailImage.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"binding_progressbar"},
        new int[] {4},
        new int[] {R.layout.binding_progressbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 5);
  }
  public final RelativeLayout rootContainer;

  /**
   * Bit 0x1 is a new model or model fieldId 0, 0x2 an included-binding change, 0x4 model fieldId
   * 15, 0x8 model fieldId 18, and 0x10 a full invalidation.
   */
  public long mDirtyFlags = -1;

  public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local slots: 0 for the observed model and 1 for the included binding.
    super(bindingComponent, root, 2
        , (ImageView) bindings[5]
        , (DeprecatedHighVisionTextureView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (DeprecatedPlaybackControlView) bindings[3]
        , (ProgressBarBinding) bindings[4]
        );
    this.videoTextureView.setTag(null);
    this.rootContainer = (RelativeLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.videoContainer.setTag(null);
    this.playbackControlView.setTag(null);
    setContainedBinding(this.playbackControl);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed; 0x10 lies in every read mask, so dropping earlier bits loses no
      // update.
      mDirtyFlags = 0x10L;
    }
    playbackControl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (playbackControl.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setVideoViewModel(PlayMovieViewModel VideoViewModel) {
    // Registers the new model and drops the old one before storing it, so property changes from a
    // replaced model no longer reach onFieldChange.
    updateRegistration(0, VideoViewModel);
    this.mVideoViewModel = VideoViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVideoViewModel((PlayMovieViewModel) object, fieldId);
      case 1 :
        return onChangePlaybackControl((ProgressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVideoViewModel(PlayMovieViewModel VideoViewModel, int fieldId) {
    // fieldId 0 sets bit 0x1, which falls in both the state mask and the player mask, so
    // everything is re-read.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 15) {
      // A change with fieldId 15 sets 0x4, which matches 0x15 but not 0x19, so only the container
      // visibility is refreshed and the player stays attached.
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 18) {
      // fieldId 18 sets 0x8, which lies only inside 0x19, so only the player is fetched and
      // attached again.
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlaybackControl(ProgressBarBinding PlaybackControl, int fieldId) {
    // Bit 0x2 is in none of the read masks; it only keeps hasPendingBindings true so a rebind runs
    // and ends in executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int videoViewModelStatus = 0;
    SimpleExoPlayer videoViewModelPlayer = null;
    app.movie.player.PlayMovieViewModel videoViewModel = mVideoViewModel;

    // 0x1d is the union of 0x15 and 0x19, so bit 0x2 on its own skips all reads.
    if ((dirtyFlags & 0x1dL) != 0) {
            // With a null model the state stays 0, so videoContainer becomes View.VISIBLE.
            if ((dirtyFlags & 0x15L) != 0 && videoViewModel != null) {
                // read VideoViewModel.status
                videoViewModelStatus = videoViewModel.getPlaybackState();
            }
            if ((dirtyFlags & 0x19L) != 0 && videoViewModel != null) {
                // read VideoViewModel.player
                videoViewModelPlayer = videoViewModel.getPlayer();
            }
    }
    if ((dirtyFlags & 0x19L) != 0) {

            DeprecatedHighVisionTextureView textureView = this.videoTextureView;
            // A null player leaves the texture view and the control view with whatever player they
            // had before.
            if (videoViewModelPlayer != null) {
                videoViewModelPlayer.setVideoTextureView(textureView);
            }
            DeprecatedPlaybackControlView controlView = this.playbackControlView;
            if (videoViewModelPlayer != null) {
                controlView.setPlayer(videoViewModelPlayer);
            }
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.videoContainer.setVisibility(videoViewModelStatus);
    }
    executeBindingsOn(playbackControl);
  }
}
