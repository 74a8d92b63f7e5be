/*
 * Abstract data binding for a layout with a shared Button, a FrameLayout container and a
 * RecyclerView, and no variables to set. The constructor keeps the frame argument as container,
 * not the layout argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final Button button;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_INDEX = 0;
    }

    public BaseRecyclerBinding(Object obj, View v, int i, FrameLayout layout, Button buttonView, FrameLayout frame, RecyclerView list) {
        super(obj, v, i);
        button = buttonView;
        container = frame;
        recyclerView = list;
    }
}
