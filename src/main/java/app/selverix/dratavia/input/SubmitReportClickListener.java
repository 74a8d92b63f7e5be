/*
 * Click handler that posts a Pair to the view model's sessionIdEvent, made of the session draft's
 * note value and the currently selected time type.
 */
package app.selverix.dratavia.input;

import android.view.View;

import app.report.textbook.TextBookReportDraft;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment;
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;
import kotlin.Pair;

public final class SubmitReportClickListener implements View.OnClickListener {
  public final DrataViaInputFragment fragment;

  @Override
  public final void onClick(View view) {
    DrataViaInputViewModel model = fragment.getViewModel();
    androidx.lifecycle.MutableLiveData submitEvent = model.getSessionIdEvent();
    TextBookReportDraft session = model.getSessionLd().getValue();
    // Falls back to 0 when there is no session or it has no id
    long sessionId = 0L;
    // Example: with no draft, or with a draft whose note is null, the Pair sent is (0L, timeType).
    if (session != null) {
      Long id = session.note;
      if (id != null) {
        sessionId = id;
      }
    }
    Long boxedSessionId = sessionId;
    Object selectedTime = model.getTimeTypeLd().getValue();
    // A missing time type throws IllegalArgumentException before anything is posted, so the click
    // fails and no Pair with a null second value is ever sent.
    if (selectedTime == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    submitEvent.postValue(new Pair(boxedSessionId, selectedTime));
  }

  public SubmitReportClickListener(DrataViaInputFragment fragment) {
    this.fragment = fragment;
  }
}
