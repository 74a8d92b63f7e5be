package jp.prideno.ecp.android.trainingautolistening.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.normemex.databinding.TextPairBinding;
import jp.studysapurienglish.everyday.R;

/**
 * The toolbar_auto_listening binding as NormeMexToolbar reads it: the merge layout's first text view
 * is the title. The views come from the module mapper's binding of that layout (TextPairBindingImpl).
 */
public final class ToolbarNormeMexBinding {
    public final TextPairBinding pair;
    public final TextView titleText;

    private ToolbarNormeMexBinding(TextPairBinding pair) {
        this.pair = pair;
        this.titleText = pair.firstText;
    }

    public static ToolbarNormeMexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ToolbarNormeMexBinding(
                DataBindingUtil.<TextPairBinding>inflate(inflater, R.layout.toolbar_auto_listening, parent, attachToParent));
    }
}
