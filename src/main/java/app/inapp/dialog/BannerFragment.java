/*
 * The fragment is driven by an OverlayPresenter it builds around itself in onCreate, which is
 * asked to show the message before any view exists. onCreateView then draws only the first panel
 * of that message, and a tap on the strip goes back to the presenter. The presenter reaches the
 * fragment through the MessageView role, and close takes the fragment out of its manager.
 */
package app.inapp.dialog;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Banner in-app message: the first panel's header and body in a strip added to the activity's
 * content view. A tap on it is the primary call to action; close removes the fragment.
 */
public class BannerFragment extends Fragment implements OverlayPresenter.MessageView {
    public InAppMessage message = null;
    public OverlayPresenter presenter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created. Without them getArguments() is
        // null and this line throws, and a missing key leaves message null, so onCreateView fails
        // on message.panels.
        this.message = (InAppMessage) getArguments().getSerializable("io.repro.android.message.BannerFragment.IN_APP_MESSAGE_KEY");
        // The presenter is built and told to show the message here because onCreate runs before
        // onCreateView, so both fields are set when the view is built and clicked.
        this.presenter = new OverlayPresenter(this, this.message);
        this.presenter.showMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first panel is drawn, so the message needs at least one; an empty panel list
        // throws IndexOutOfBoundsException.
        MessagePanel panel = this.message.panels.get(0);
        LinearLayout banner = new LinearLayout(getActivity());
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundColor(panel.getDialogBgColor());
        TextView header = new TextView(getActivity());
        header.setText(panel.header);
        header.setTextColor(panel.getHeaderTextColor());
        banner.addView(header);
        TextView body = new TextView(getActivity());
        body.setText(panel.body);
        body.setTextColor(panel.getBodyTextColor());
        banner.addView(body);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole strip is one click target, so the index passed is always 0.
                presenter.handleCtaClick(0);
            }
        });
        return banner;
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        // After detach getActivity() is null or isAdded() is false, so a late close does nothing
        // instead of reaching getFragmentManager. The removal may commit after state was saved,
        // and it is then lost if that state is restored.
        if (activity != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
