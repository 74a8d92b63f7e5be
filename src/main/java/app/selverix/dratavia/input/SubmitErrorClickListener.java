package app.selverix.dratavia.input;

import android.view.View;

import app.report.textbook.TextBookReportDraft;
import app.ui.observer.ScreenState;
import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

/**
 * Sends the session's id to sessionEvent, which opens the textbook list. When there is no session,
 * the screen state is set to Failed with IllegalStateNoReportSessionExist instead.
 */
public final class SubmitErrorClickListener implements View.OnClickListener {
  public final DrataViaInputFragment fragment;

  @Override
  public final void onClick(View view) {
    DrataViaInputViewModel model = fragment.getViewModel();
    // Report a missing session as an error state; otherwise the session's id opens the textbook list
    TextBookReportDraft session = model.getSessionLd().getValue();
    if (session == null) {
      model.events.postValue(new ScreenState.ErrorMessageState(new ScreenState.ErrorMessage.ThrowableMessage(SelveRixModuleException.IllegalStateNoReportSessionExist.INSTANCE)));
      return;
    }
    model.getSessionEvent().postValue(session.getId());
  }

  public SubmitErrorClickListener(DrataViaInputFragment fragment) {
    this.fragment = fragment;
  }
}
