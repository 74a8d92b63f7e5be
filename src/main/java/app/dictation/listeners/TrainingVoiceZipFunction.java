package app.dictation.listeners;

import app.training.playback.PlaybackFactory;
import dictation.training.item.DictationTrainingItem;
import java.util.Objects;
import lesson.TrainingConfigType;

/**
 * Builds a Single pairing one training item with its voice and keyboard state.
 */
public final class TrainingVoiceZipFunction implements b1.a.i.d.j {

    public final DictationTrainingPresenter owner;

    public TrainingVoiceZipFunction(DictationTrainingPresenter dictationTrainingPresenter) {
        owner = dictationTrainingPresenter;
    }

    @Override
    public final Object apply(Object o) {
        DictationTrainingPresenter presenter = this.owner;
        DictationTrainingItem it = (DictationTrainingItem) o;
        d1.n.c.j.e(presenter, "this$0");
        // A null item fails fast with "item is null".
        Objects.requireNonNull(it, "item is null");
        b1.a.i.e.e.f.q q = new b1.a.i.e.e.f.q<>(it);
        d1.n.c.j.d(q, "just(it)");
        PlaybackFactory playbackFactory = presenter.getTrainingVoiceStateUseCase;
        // Both voice and keyboard state are always requested for the Normal config.
        TrainingConfigType configType = TrainingConfigType.Normal;
        // createState runs immediately when apply is called; its result is only wrapped, so the
        // work is not deferred to subscription.
        b1.a.i.b.s s = b1.a.i.b.s.u(playbackFactory.createState(configType, it.soundPath, it.soundPathFast, it.soundPathSlow));
        d1.n.c.j.d(s, "just(\n                        getTrainingVoiceStateUseCase.execute(\n                            TrainingConfigType.Normal,\n                            it.soundPath,\n                            it.soundPathFast,\n                            it.soundPathSlow\n                        )\n                    )");
        b1.a.i.b.s j = presenter.getTrainingKeyboardUseCase.execute(configType);
        d1.n.c.j.f(q, "s1");
        d1.n.c.j.f(s, "s2");
        d1.n.c.j.f(j, "s3");
        // combines item, voice state and keyboard state into one triple
        b1.a.i.b.s G = b1.a.i.b.s.G(q, s, j, b1.a.i.f.b.a);
        d1.n.c.j.b(G, "Single.zip(s1, s2, s3, F\u2026 -> Triple(t1, t2, t3) })");
        return G;
    }
}
