package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.course.curriculum.CurriculumItem;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

/**
 * Base for card bindings whose viewModel is a next curriculum item. textView and iconView are
 * final and set once, and subclasses implement setViewModel.
 */
public abstract class BaseTrainingCardBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public CurriculumItem.NextCurriculumItem viewModel;
    public final TextView textView;

    public final CurriculumIconView iconView;

    static {
        DEFAULT_INDEX = 0;
    }

    public BaseTrainingCardBinding(Object obj, View view, int i, RelativeLayout layout, TextView text, CurriculumIconView icon, FrameLayout frame) {
        super(obj, view, i);
        textView = text;
        iconView = icon;
    }

    public abstract void setViewModel(CurriculumItem.NextCurriculumItem nextCurriculumItem);
}
