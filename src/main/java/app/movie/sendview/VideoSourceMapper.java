/*
 * Turns a video id into a Completable that reports a video view to the tracking API. The report is
 * tagged with the current session id, device brand, OS release and a source string derived from
 * the app flavor, and the request runs on the computation scheduler.
 */
package app.movie.sendview;

import android.os.Build;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import app.movie.tracking.TrackerApi;

public final class VideoSourceMapper implements Function<String, Completable> {
	public final BrightcoveViewEventSender sender;

	public VideoSourceMapper(BrightcoveViewEventSender brightcoveViewEventSender) {
		this.sender = brightcoveViewEventSender;
	}

	@Override
	public final Completable apply(String obj) {
		BrightcoveViewEventSender sender = this.sender;
		String videoId = obj;
		TrackerApi trackerApi = sender.getBrightcoveApiClient();
		String trackingId = sender.getBrightcoveSession().getSessionId();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId, "videoId"); StringBuilder builder = new StringBuilder(); builder.append("bcsdk://");
		// the source names the running app variant
		int ordinal = sender.getAppFlavorProvider().get().ordinal();
		String appId;
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						if (ordinal != 4) {
							throw new NoWhenBranchMatchedException();
						}
						appId = "com.example.learningapp.student";
					} else {
						appId = "com.example.learningapp.everyday";
					}
				} else {
					appId = "com.example.learningapp.biz";
				}
			} else {
				appId = "com.example.learningapp.fourskills";
			}
		} else {
			appId = "com.example.learningapp.toeic";
		}
		builder.append(appId); builder.append(".android"); String source = builder.toString();
		// subscribeOn moves the tracking call off the subscriber's thread. The session id and
		// source are read when apply runs, not when the Completable is subscribed.
		return trackerApi.trackEvent("video_view", "videocloud", "BRIGHTCOVE_ACCOUNT_ID", Build.BRAND, "mobile", Build.VERSION.RELEASE,
				"android", "6.9.0", "android-native-sdk", trackingId, videoId, source).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation());
	}
}
