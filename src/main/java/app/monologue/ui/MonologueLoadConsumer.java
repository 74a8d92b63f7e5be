/*
 * Success callback that turns loaded MonologueResources into a MonologueViewModel, stores it on
 * the presenter and shows it. It first calls startPlayback on the view, then builds the view model
 * and hands it to showMonologue. It then branches on the normal-speed sound path. With audio, it
 * shows the stopped state, shows the current speed from a newly created voice state and calls
 * presenter.play(). Without audio, it shows progress. Every view access throws
 * UninitializedPropertyAccessException when the presenter's view is unset.
 */
package app.monologue.ui;

import app.curriculum.lessongroup.lesson.training.multiplequestion.item.resources.MonologueResources;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MonologueLoadConsumer implements Consumer {
    public final MonologuePresenter presenter;

    public MonologueLoadConsumer(MonologuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        MonologuePresenter presenter = this.presenter;
        MonologueResources monologue = (MonologueResources) o;

        MonologueView view = presenter.view;
        if (view != null) {
            view.startPlayback();
            // These values are passed by position to the MonologueViewModel constructor, so the
            // order they are read in must match its parameter order.
            String id = monologue.getSentenceEn();
            String title = monologue.getSentenceJa();
            String soundPath = monologue.soundPath;
            String soundPathFast = monologue.soundPathFast;
            String soundPathSlow = monologue.soundPathSlow;
            String script = monologue.getPdfPath();
            String translation = monologue.getPicturePath();
            String commentary = monologue.getPdfJaPath();
            // The view model is kept on the presenter before it is shown, so later handlers such
            // as PauseAndRefreshListener can read its sound paths.
            MonologueViewModel viewModel = presenter.viewModel = new MonologueViewModel(id, title, soundPath, soundPathFast, soundPathSlow, script, translation, commentary);

            MonologueView view2 = presenter.view;
            if (view2 != null) {
                view2.showMonologue(viewModel);
                // Only the normal-speed path decides whether there is audio. The fast and slow
                // paths may be null and are passed to createVoiceState as they are.
                if (soundPath != null) {
                    MonologueView view3 = presenter.view;
                    if (view3 != null) {
                        view3.showStopped();
                        MonologueView view4 = presenter.view;
                        if (view4 != null) {
                            TrainingVoiceStateViewModel voiceState = presenter.createVoiceState(soundPath, soundPathFast, soundPathSlow);
                            view4.showVoiceStateDescriptor(voiceState.getCurrentSpeed());
                            presenter.play();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    MonologueView view5 = presenter.view;
                    if (view5 != null) {
                        view5.showProgress();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
