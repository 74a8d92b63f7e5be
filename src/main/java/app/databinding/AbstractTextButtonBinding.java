/*
 * Declares the data-bound change-category list item, exposing its container, action button and
 * label as public fields and a ChangeCategoryViewHolder.Item as state. A concrete subclass such as
 * ButtonItemBinding implements setState and turns the item into the button and label contents. The
 * static inflate creates the binding for R.layout.view_change_category_item through data binding's
 * layout mapper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.course.category.changecategory.ChangeCategoryViewHolder;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class AbstractTextButtonBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final Button actionButton;
    public final TextView labelTextView;

    public ChangeCategoryViewHolder.Item state;

    public AbstractTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , Button actionButton, TextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.labelTextView = labelTextView;
    }
    public abstract void setState(ChangeCategoryViewHolder.Item item);

    public static final int DEFAULT_ID = 0;

    // Static factories for R.layout.view_change_category_item, as its callers use them.
    public static AbstractTextButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new item view is added to root immediately.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_change_category_item, root, attachToRoot, null);
    }
}
