/*
 * Abstract data-binding base that exposes one list view. It passes the binding component, root and
 * observer-slot count up to ViewDataBinding and keeps the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ListBinding(Object bindingComponent, View root, int localFieldCount,  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }


}
