/*
 * Resets the track selection to the view model's stored default when the view is clicked.
 */
package app.audiocollection.binding;

import android.view.View;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fragment and reads its view model on each click.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final AudioCollectionFragment fragment;

    public SelectionClickListener(AudioCollectionFragment fragment) {
        this.fragment = fragment;
    }

    public @Override
    void onClick(View clicked) {
        AudioCollectionFragment fragment = this.fragment;
        int audioCollectionId = AudioCollectionFragment.audioCollectionId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AudioCollectionViewModel model = fragment.getViewModel();
        AudioCollectionViewModel.AudioTrackSelection.Default defaultSelection = model.defaultTrackSelection;
        // When no default is stored, the click does nothing. The posted value reaches the
        // selection LiveData asynchronously, so a getValue call made straight afterwards may still
        // return the old selection.
        if (defaultSelection != null) {
            model.getAudioTrackSelectionLd().postValue(defaultSelection);
        }
    }
}
