/*
 * Decides the download status shown for one track from a Triple of collection with tracks, user
 * profile, and should-download flag. It finds the single track with the captured id, then weighs
 * the track's enabled state against the user's plan and premium permission for the current flavor.
 * Only after that does it consult the flag.
 */
package app.audio.usecase.download;

import app.course.model.audio.AudioCollectionWithTracks;
import app.course.model.audio.track.AudioTrack;
import app.course.model.audio.track.AudioTrackId;
import app.download.status.AudioTrackDownloadStatus;
import app.gender.UserProfile;
import java.util.NoSuchElementException;

public final class TrackDownloadStateMapper implements io.reactivex.rxjava3.functions.Function {
  public final TorneZoView owner;
  public final AudioTrackId audioTrackId;

  public TrackDownloadStateMapper(TorneZoView owner, AudioTrackId audioTrackId) {
    this.owner = owner;
    this.audioTrackId = audioTrackId;
  }

  @Override public final Object apply(Object obj) {
    TorneZoView this$0 = owner;
    AudioTrackId audioTrackId = this.audioTrackId;
    kotlin.Triple it = (kotlin.Triple) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioTrackId, "$audioTrackId");
    // This Triple orders collection, profile, then flag, unlike the profile-first Triple used for
    // session creation.
    AudioCollectionWithTracks audioCollectionWithTracks = (AudioCollectionWithTracks) it.getFirst();
    UserProfile userProfile = (UserProfile) it.getSecond();
    Boolean shouldDownload = (Boolean) it.getThird();

    // Both plan checks are computed up front, even when the track turns out enabled and they go
    // unused.
    boolean hasOrganizationPlan =
        userProfile.hasOrganizationPlanForFlavor(this$0.appFlavorProvider.get());

    boolean hasPremiumPermission =
        userProfile.hasPremiumPermissionForFlavor(this$0.appFlavorProvider.get());

    // Exactly one track of the collection must carry the requested id.
    Object single = null;
    boolean found = false;
    // A duplicate id fails with IllegalArgumentException and a missing id with
    // NoSuchElementException, before any status is chosen.
    for (Object element : audioCollectionWithTracks.getAudioTracks()) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(((AudioTrack) element).getId(), audioTrackId)) {
        if (found) {
          throw new IllegalArgumentException("Collection contains more than one matching element.");
        }
        found = true;
        single = element;
      }
    }
    if (!found) {
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
    boolean enabled = ((AudioTrack) single).getEnabled();

    AudioTrackDownloadStatus.Status status;

    // The organization plan is tested first, so a disabled track yields TrialOrganization for an
    // organization user even if they also hold premium permission.
    if (!enabled && hasOrganizationPlan) {
      status = AudioTrackDownloadStatus.Status.TrialOrganization;
    } else if (!enabled && !hasPremiumPermission) {
      status = AudioTrackDownloadStatus.Status.PremiumOnly;
    } else {
      // Any track reaching this branch depends only on the flag. For example, an enabled track
      // with flag false is Downloaded whatever the user's plan.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shouldDownload, "shouldDownload");
      status = shouldDownload.booleanValue()
          ? AudioTrackDownloadStatus.Status.ShouldDownload
          : AudioTrackDownloadStatus.Status.Downloaded;
    }

    return status;
  }
}
