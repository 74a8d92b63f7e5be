/*
 * Builds a new audio collection session from a Triple of user profile, collection with its tracks,
 * and collection id. It returns a Single that stores the session in the in-memory session
 * repository. The caller's track range selection goes into the session unchanged. Tracks are
 * filtered by the user's premium permission for the current app flavor, and each call gets a fresh
 * random session id.
 */
package app.audio.usecase.download;

import app.normemex.model.range.TrackRange;
import app.course.audiocollection.session.AudioCollectionSessionRegistrar;
import app.course.audiocollection.session.InMemoryAudioCollectionSessionRepository;
import app.course.model.audio.AudioCollection;
import app.course.model.audio.AudioCollectionWithTracks;
import app.course.model.audio.track.AudioTrack;
import app.gender.UserProfile;
import app.training.audiocollection.model.AudioCollectionId;
import app.training.audiocollection.session.AudioCollectionSession;
import app.training.audiocollection.session.AudioCollectionSessionId;
import app.course.audiocollection.session.AudioCollectionSessionRepository;
import app.ui.helpers.ViewHelpers;
import java.util.ArrayList;
import java.util.Objects;

public final class CreateCollectionSessionFunction implements io.reactivex.rxjava3.functions.Function {
  public final TorneZoPresenter sessionRepository;
  public final TrackRange selection;

  public CreateCollectionSessionFunction(TorneZoPresenter sessionRepository,
      TrackRange selection) {
    this.sessionRepository = sessionRepository;
    this.selection = selection;
  }

  @Override public final Object apply(Object obj) {
    TorneZoPresenter this$0 = sessionRepository;
    TrackRange selection = this.selection;
    kotlin.Triple it = (kotlin.Triple) obj;

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "$selection");
    // The Triple order is profile, collection with tracks, then collection id; a different order
    // fails these casts with ClassCastException.
    UserProfile userProfile = (UserProfile) it.getFirst();
    AudioCollectionWithTracks audioCollectionWithTracks = (AudioCollectionWithTracks) it.getSecond();
    AudioCollectionId audioCollectionResultId = (AudioCollectionId) it.getThird();

    // The flavor is read from the provider on every apply, so the permission check follows the
    // current flavor rather than one fixed at construction.
    boolean allowTrackEnabledCheckForSessionCreation =
        userProfile.hasPremiumPermissionForFlavor(this$0.appFlavorProvider.get());
    AudioCollectionSessionRepository $this$audioTracks$iv = this$0.audioCollectionSessionRepository;
    // A new random id is made per apply, so the same inputs applied twice give two distinct
    // sessions.
    AudioCollectionSessionId id =
        new AudioCollectionSessionId(ViewHelpers.randomUuid("randomUUID().toString()"));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(audioCollectionResultId, "audioCollectionResultId");
    AudioCollection audioCollection = audioCollectionWithTracks.getAudioCollection();
    Iterable $this$filterTo$iv$iv = audioCollectionWithTracks.getAudioTracks();
    ArrayList destination$iv$iv = new ArrayList<>();
    // With premium permission every track is kept, including disabled ones, in the collection's
    // order. For example, three tracks with one disabled give three session tracks with premium
    // and two without.
    for (Object element$iv$iv : $this$filterTo$iv$iv) {
      AudioTrack it$iv = (AudioTrack) element$iv$iv;
      // Without premium permission only enabled tracks join the session.
      if (allowTrackEnabledCheckForSessionCreation || it$iv.getEnabled()) {
        destination$iv$iv.add(element$iv$iv);
      }
    }
    AudioCollectionSession audioCollectionSession = new AudioCollectionSession(id,
            audioCollectionResultId, audioCollection, destination$iv$iv,
        selection
    );
    // The cast assumes the repository is the in-memory implementation; any other implementation
    // fails here with ClassCastException before a Single is returned.
    InMemoryAudioCollectionSessionRepository $this$apply =
        (InMemoryAudioCollectionSessionRepository) $this$audioTracks$iv;
    Objects.requireNonNull($this$apply);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioCollectionSession, "audioCollectionSession");
    // Building the session does not store it. The registrar's callable runs only when the returned
    // Single is subscribed, and runs again on every further subscription.
    io.reactivex.rxjava3.internal.operators.single.SingleFromCallable result = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(
        new AudioCollectionSessionRegistrar($this$apply,
            audioCollectionSession
        )
    );
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result,
        "fromCallable {\n            map[audioCollectionSession.id] = audioCollectionSession\n            audioCollectionSession.id\n        }");
    return result;
  }
}
