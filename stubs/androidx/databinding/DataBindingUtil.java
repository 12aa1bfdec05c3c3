/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: the members this
 * project calls, written for it. Inflates a layout and binds it with the generated
 * <LayoutName>BindingImpl class of the layout's package.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBindingComponent defaultComponent;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(defaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding bound = ViewDataBinding.getBinding(root);
        if (bound != null) {
            return (T) bound;
        }
        Resources resources = root.getResources();
        // The binding class is found by reflection from the layout's package and entry name, so a
        // layout named activity_menu would give <package>.databinding.ActivityMenuBindingImpl. The
        // library instead asks its generated mapper for the binding of the layout id.
        StringBuilder name = new StringBuilder(resources.getResourcePackageName(layoutId)).append(".databinding.");
        for (String word : resources.getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            Class<?> impl = Class.forName(name.append("BindingImpl").toString());
            return (T) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + name, e);
        }
    }
}
