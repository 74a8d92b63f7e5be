/*
 * An Rx Action that writes a chosen playback speed into the use case's preference store when the
 * chain runs it.
 */
package app.movie.usecase.impl;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;

import app.movie.data.PlaybackSpeed;

import app.prefs.PrefsStore;

public final class PlaybackSpeedSaveAction implements Action {
	public final UpdatePlaybackSpeedUseCaseImpl useCase;
	public final PlaybackSpeed playbackSpeed;

	public PlaybackSpeedSaveAction(UpdatePlaybackSpeedUseCaseImpl updatePlaybackSpeedUseCaseImpl, PlaybackSpeed playbackSpeed) {
		this.useCase = updatePlaybackSpeedUseCaseImpl;
		this.playbackSpeed = playbackSpeed;
	}

	@Override
	public final void run() {
		UpdatePlaybackSpeedUseCaseImpl useCase = this.useCase;
		PlaybackSpeed playbackSpeed = this.playbackSpeed;
		PrefsStore prefs = useCase.playbackSpeedPreference;
		SharedPreferences.Editor editor = prefs.openEditor();
		// The enum constant's name is stored under this exact key, so readers must use the same
		// key and map the name back with valueOf; renaming a constant orphans saved values.
		editor.putString("playbackCpeedName", playbackSpeed.name());
		editor.apply();
	}
}
