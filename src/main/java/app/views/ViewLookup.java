package app.views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id among the children of a root (not the root itself), as view bindings do.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
