/*
 * Rebuilds the audio track rows whenever the tracks, user profile or track selection changes, and
 * writes nothing until all three and the mediator have values. Each row carries a zero-padded
 * order label, first and last flags and whether the selection highlights it.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.gender.UserProfile
import app.course.model.audio.track.AudioTrack
import app.audiocollection.binding.item.AudioTrackItem

class AudioTrackListMerger(
    private val mediator: MediatorLiveData<List<AudioTrackItem>>,
    private val tracks: LiveData<List<AudioTrack>>,
    private val userProfile: LiveData<UserProfile>,
    private val selection: LiveData<AudioCollectionViewModel.AudioTrackSelection>,
    private val model: AudioCollectionViewModel
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val tracks = tracks.value
        val profile = this.userProfile.value
        val tracksSelection = selection.value
        if (mediator.value != null &&
            tracks != null &&
            profile != null &&
            tracksSelection != null
        ) {
            // The flag passed per row is true only for an enabled track when the profile lacks
            // premium permission for the current flavor.
            val hasPremiumPermission = profile.hasPremiumPermissionForFlavor(model.appFlavorProvider.get())
            // A set makes the per-row membership check constant time.
            val selectedTracks = tracksSelection.selectedTracks().toSet()
            // Order 7 formats as "007"; first and last are found by equality with the list ends.
            mediator.value = tracks.map {
                AudioTrackItem(
                    it.id,
                    "%03d".format(it.order),
                    it.name,
                    it.enabled && !hasPremiumPermission,
                    tracks.first() == it,
                    tracks.last() == it,
                    selectedTracks.contains(it.id)
                )
            }.toList()
        }
    }
}
