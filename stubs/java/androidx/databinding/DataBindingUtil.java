// Stands in for androidx data-binding runtime: DataBindingUtil, which inflates layouts and makes
// their bindings through the app's mapper and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    /**
     * The app's top mapper merged with every mapper it depends on, and the module mappers in the build
     * (absent ones are skipped, as androidx's MergedMapper skips absent feature mappers).
     */
    public static final DataBinderMapper sMapper = new MergedMapper("jp.prideno.ecp.android.DataBinderMapperImpl",
            "jp.prideno.ecp.android.userpresentation.DataBinderMapperImpl",
            "jp.prideno.ecp.android.shared.DataBinderMapperImpl", "jp.prideno.ecp.android.user.DataBinderMapperImpl",
            "jp.prideno.ecp.android.training.DataBinderMapperImpl", "jp.prideno.ecp.android.webview.DataBinderMapperImpl",
            "jp.prideno.ecp.android.appupdater.DataBinderMapperImpl", "jp.prideno.ecp.android.seldarix.DataBinderMapperImpl",
            "jp.prideno.ecp.android.payment.DataBinderMapperImpl",
            "jp.prideno.ecp.android.trainingautolistening.DataBinderMapperImpl");

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        int childrenBefore = parent != null && attachToParent ? parent.getChildCount() : -1;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return childrenBefore < 0 ? bind(component, view, layoutId) : bindAdded(component, parent, childrenBefore, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(null, content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding.useResourcesOf(root, layoutId);
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        ViewDataBinding.useResourcesOf(roots[0], layoutId);
        return (T) sMapper.getDataBinder(component, roots, layoutId);
    }

    /** Binds the views a layout added to parent from index start on (several for a merge layout). */
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent component, ViewGroup parent, int start,
            int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return bind(component, roots, layoutId);
    }

    /** Asks each mapper in turn, the top one first, then its dependencies (each class once). */
    private static final class MergedMapper extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();
        private final Set<Class<?>> added = new HashSet<>();

        MergedMapper(String topMapperClass, String... moduleMapperClasses) {
            try {
                add((DataBinderMapper) Class.forName(topMapperClass).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException absent) {
                // not in the build yet; the module mappers below join on their own
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + topMapperClass, e);
            }
            // also those the top mapper leaves out of its dependencies while they don't compile (added once)
            for (String name : moduleMapperClasses) {
                try {
                    add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ClassNotFoundException alsoAbsent) {
                    // not in the build yet
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + name, e);
                }
            }
        }

        private void add(DataBinderMapper mapper) {
            if (added.add(mapper.getClass())) {
                mappers.add(mapper);
                for (DataBinderMapper dependency : mapper.collectDependencies()) {
                    add(dependency);
                }
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }
    }
}
