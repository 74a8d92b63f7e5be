/*
 * Abstract binding for the TOEIC score fragment layout, exposing its button, its recycler view and
 * the ToeicScoreViewModel that ToeicScoreBindingImpl binds to the screen.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel;

public abstract class ToeicScoreBinding extends ViewDataBinding {
    public final Button button;
    public final RecyclerView recyclerView;
    public ToeicScoreViewModel viewModel;
    public static final int NONE = 0;

    /**
     * ToeicScoreBindingImpl stores the model in viewModel, flags it dirty and requests a rebind.
     */
    public abstract void setViewModel(ToeicScoreViewModel toeicScoreViewModel);

    public ToeicScoreBinding(Object obj, View view, int i, Button button, RecyclerView recyclerView, LinearLayout linearLayout, ImageView imageView) {
        super(obj, view, i);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    // Static factories for R.layout.fragment_toeic_score, as its callers use them.
    public static ToeicScoreBinding bind(android.view.View view) {
        // The view must come from fragment_toeic_score so the binding returned can be cast to this
        // type.
        return (ToeicScoreBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_toeic_score);
    }
}
