package app.lorbezo.monologue.listeners;

import java.util.ArrayList;

import d1.n.c.j;
import app.login.dialog.CollectionUtils;
import lorbezo.fragment.SentenceFragment;
import lorbezo.monologue.Monologue;
import sentence.fragment.SentenceFragmentViewModel2;

/**
 * Hides the view, then turns the monologue into a MonologueViewModel and sets it on the view.
 */
public final class MonologueSentenceConsumer implements b1.a.i.d.e<Monologue> {
    public final MonologueDialogPresenter presenter;

    @Override
    public void c(Monologue monologue) {
        MonologueDialogPresenter presenter2 = this.presenter;
        j.e(presenter2, "this$0");
        MonologueView view = presenter2.view;
        if (view != null) {
            view.hide();
            MonologueView view2 = presenter2.view;
            if (view2 != null) {
                j.d(monologue, "monologue");
                j.e(monologue, "monologue");
                Iterable<SentenceFragment> monologueIterable = monologue.sentenceFragments;
                j.e(monologueIterable, "sentenceFragments");
                // Presized from CollectionUtils.sizeOrDefault with 10 as the default. The list
                // still grows past that capacity if needed.
                ArrayList<SentenceFragmentViewModel2> sentenceFragments = new ArrayList<>(CollectionUtils.sizeOrDefault(monologueIterable, 10));
                for (SentenceFragment fragment : monologueIterable) {
                    j.e(fragment, "sentenceFragment");
                    // Fragments keep their order, text and blank values. An empty monologue gives
                    // an empty list.
                    sentenceFragments.add(new SentenceFragmentViewModel2(fragment.text, fragment.blank));
                }
                // sentenceJa is passed through as it is, alongside the converted fragments.
                MonologueViewModel monologueViewModel = new MonologueViewModel(sentenceFragments, monologue.sentenceJa);
                view2.setViewModel(monologueViewModel);
                return;
            }
            j.l("view");
            throw null;
        }
        j.l("view");
        throw null;
    }

    public MonologueSentenceConsumer(MonologueDialogPresenter presenter) {
        this.presenter = presenter;
    }
}
