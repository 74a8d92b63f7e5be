/*
 * Creates the textbook registration view model for a report-creation session. From the application
 * component it takes the learned-content repository and builds a holder over the textbook
 * candidate source. It also builds a training source from the textbook tags and training client,
 * and gets a session creator from the static sessionCreator helper.
 */
package app.di;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterViewModel;

public class TextBookRegisterViewModelFactory implements TextBookRegisterViewModel.Factory {

    public final AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component;

    public TextBookRegisterViewModelFactory(AppComponent2.ActivityComponent.ActivityInjector.FragmentInjector component) {
        this.component = component;
    }

    @Override
    public TextBookRegisterViewModel create(app.report.textbook.TextBookReportCreateSessionId sessionId) {
        AppComponent2 app = component.appComponent;
        // The holders and the training source are built new on each call, while the repository,
        // tags and client come from the component.
        return new TextBookRegisterViewModel(
                app.whatLearnedRepository(),
                new app.report.load.textbook.TextBookCandidateRepositoryHolder(app.textBookCandidateSource()),
                new app.report.load.textbook.TextBookTrainingSource(app.textBookTags(), app.trainingClient()),
                AppComponent2.sessionCreator(app),
                sessionId);
    }

}
