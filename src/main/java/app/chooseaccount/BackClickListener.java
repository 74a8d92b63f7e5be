/*
 * Turns a click into the activity's back action, reaching the activity through the controller's
 * view field.
 */
package app.chooseaccount;

import android.view.View;

import java.util.Objects;

import jp.co.prilelor.ridsso.view.chooseaccount.RSOChooseAccountActivity;

public class BackClickListener implements View.OnClickListener {

    public final RSOChooseAccountActivity activity;

    public BackClickListener(RSOChooseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view is cast back to the activity type, and requireNonNull throws a
        // NullPointerException when the controller has no view.
        RSOChooseAccountActivity activity =
                (RSOChooseAccountActivity) this.activity.presenter.view;
        Objects.requireNonNull(activity).onBackPressed();
    }
}
