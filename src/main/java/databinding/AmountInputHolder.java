package databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The views of the home (keypad) and contacts tabs: a root, a frame, an action view, an input
 * (a view or the keypad's binding) and the view that shows the content.
 */
public final class AmountInputHolder {
    private final RelativeLayout root;
    public final View frame;
    public final View actionButton;
    public final Object inputField;
    public final View contentView;

    public AmountInputHolder(RelativeLayout root, View frame, View actionButton, Object inputField, View contentView) {
        this.root = root;
        this.frame = frame;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.contentView = contentView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
