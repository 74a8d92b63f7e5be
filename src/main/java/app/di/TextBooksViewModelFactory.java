/*
 * Creates the textbook list view model for a report-creation session. It builds new training and
 * repository holders over the component's textbook tags, gives the training holder the training
 * client as well, and gets a session creator from the static helper.
 */
package app.di;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;

public class TextBooksViewModelFactory implements TextBooksViewModel.Factory {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public TextBooksViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

    @Override
    public TextBooksViewModel create(app.report.textbook.TextBookReportCreateSessionId sessionId) {
        AppComponent2 app = component.appComponent;
        return new TextBooksViewModel(
                new app.report.load.textbook.TextBookTrainingHolder(app.textBookTags(), app.trainingClient()),
                new app.report.load.textbook.TextBookRepositoryHolder(app.textBookTags()),
                AppComponent2.sessionCreator(app),
                sessionId);
    }

}
