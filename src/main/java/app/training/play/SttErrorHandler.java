/*
 * Error-resume function for a speech-to-text Single. A response-empty failure is replaced by a
 * Single of the empty recording result, and any other throwable is emitted again as an error
 * Single.
 */
package app.training.play;

import app.training.speaking.recording.SpeakingRecording;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import java.util.Objects;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class SttErrorHandler implements Function {
	/**
	 * The function holds no state, so one shared instance serves every subscription.
	 */
	public static final SttErrorHandler INSTANCE = new SttErrorHandler();
	
	@Override
	public final Object apply(final Object o) {
		final Throwable t = (Throwable) o;
		Single single;
		// an empty speech-to-text response becomes an empty recording result, other errors pass on
		if (t instanceof SeldaRixModuleException.SttResponseEmpty) {
			final SpeakingRecording.RecordingResult.Empty empty = SpeakingRecording.RecordingResult.Empty.INSTANCE;
			single = new SingleJust<>(empty);
		}
		else {
			Objects.requireNonNull(t, "throwable is null");
			final io.reactivex.rxjava3.functions.Supplier errorSupplier = io.reactivex.rxjava3.internal.functions.Functions.justSupplier(t);
			// Every subscriber to this Single receives the same throwable instance.
			single = new io.reactivex.rxjava3.internal.operators.single.SingleError<>(errorSupplier);
		}
		return single;
	}
}
