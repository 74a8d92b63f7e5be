package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

/**
 * Abstract base that holds a curriculum list item's views. A subclass supplies them from the
 * inflated layout.
 */
public abstract class CurriculumListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatTextView viewBinder;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CurriculumIconView iconView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final Button button;
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final TextView textView5;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional. Four TextViews, one AppCompatTextView and three Buttons share
     * types, so a swapped argument compiles but binds the wrong view.
     */
    public CurriculumListItemBinding(@NonNull Object component, @NonNull View root, int layoutid
            , @NonNull ConstraintLayout cur
            , @NonNull ScrollView root2
            , @NonNull TextView tv
            , @NonNull AppCompatTextView tv2
            , @NonNull LinearLayout ll
            , @NonNull CurriculumIconView iv
            , @NonNull TextView tv3
            , @NonNull ProgressBar pb
            , @NonNull TextView tv4
            , @NonNull Button btn
            , @NonNull Button btn2
            , @NonNull Button btn3
            , @NonNull TextView tv5

    ) {
        super(component, root, layoutid);
        this.textView = tv;
        // tv2 is exposed under the name viewBinder.
        this.viewBinder = tv2;
        this.linearLayout = ll;
        this.iconView = iv;
        this.textView3 = tv3;
        this.textView4 = tv4;
        this.button = btn;
        this.button2 = btn2;
        this.button3 = btn3;
        this.textView5 = tv5;

    }

}
