/* Stand-in for the data-binding runtime's DataBindingUtil (not served): builds bindings through the app's DataBinderMapperImpl. */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates data-binding layouts and returns their bindings.
 */
public class DataBindingUtil {
    /** The app's mapper followed by the mappers it depends on, asked in turn. */
    private static final List<DataBinderMapper> sMappers = collectMappers(new ir.zenvanex.zenvanex.DataBinderMapperImpl());
    /**
     * This stub has no setDefaultComponent, so the default stays null; the library's
     * DataBindingUtil lets an app set one.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    private static List<DataBinderMapper> collectMappers(DataBinderMapper mapper) {
        List<DataBinderMapper> mappers = new ArrayList<>();
        List<DataBinderMapper> pending = new ArrayList<>();
        pending.add(mapper);
        while (!pending.isEmpty()) {
            DataBinderMapper next = pending.remove(0);
            boolean known = false;
            for (DataBinderMapper m : mappers) {
                known |= m.getClass() == next.getClass();
            }
            if (!known) {
                mappers.add(next);
                pending.addAll(next.collectDependencies());
            }
        }
        return mappers;
    }

    /**
     * @return the component given to bindings made without one; null unless an app sets one.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Inflates {@code layoutId} and returns its binding; with {@code attachToParent} the binding is
     * of the views added to {@code parent}.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(sDefaultComponent, parent, startChildren, layoutId);
        }
        return bind(sDefaultComponent, view, layoutId);
    }

    /**
     * Builds the binding of {@code layoutId} for its already inflated root view.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /**
     * Sets {@code layoutId} as the activity's content view and returns its binding.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }
}
