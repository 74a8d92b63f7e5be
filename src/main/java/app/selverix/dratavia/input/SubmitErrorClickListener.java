package app.selverix.dratavia.input;

import android.view.View;

import app.report.textbook.TextBookReportDraft;
import app.ui.observer.ScreenState;
import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

/**
 * Sends the session's textbook to textbookClickEvent. When there is no session, the screen state
 * is first set to Failed with IllegalStateNoReportSessionExist.
 */
public final class SubmitErrorClickListener implements View.OnClickListener {
  public final DrataViaInputFragment fragment;

  @Override
  public final void onClick(View view) {
    DrataViaInputViewModel model = fragment.getViewModel();
    // Report a missing session as an error state, then still emit the (possibly null) textbook
    if (model.getSessionLd().getValue() == null) {
      model.events.postValue(new ScreenState.ErrorMessageState(new ScreenState.ErrorMessage.ThrowableMessage(SelveRixModuleException.IllegalStateNoReportSessionExist.INSTANCE)));
    }
    androidx.lifecycle.MutableLiveData textbookClickEvent = model.textbookClickEvent;
    TextBookReportDraft session = model.getSessionLd().getValue();
    textbookClickEvent.postValue(session == null ? null : session.textBook);
  }

  public SubmitErrorClickListener(DrataViaInputFragment fragment) {
    this.fragment = fragment;
  }
}
