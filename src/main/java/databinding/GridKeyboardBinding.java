/*
 * Wraps the keypad grid and gathers its eleven key views into one array that callers can index.
 */
package databinding;

import android.widget.GridLayout;
import android.widget.TextView;

/**
 * The home keypad: the grid and its keys.
 */
public final class GridKeyboardBinding {
    public final GridLayout root;
    public final GridLayout gridKeyboard;
    public final TextView[] keys;

    public GridKeyboardBinding(GridLayout root, GridLayout gridKeyboard, TextView textDelete, TextView textEight,
                               TextView textFive, TextView textFour, TextView textNine, TextView textOne,
                               TextView textSeven, TextView textSix, TextView textThree, TextView textTwo,
                               TextView textZero, int columns) {
        this.root = root;
        this.gridKeyboard = gridKeyboard;
        // The array puts the alphabetical parameters into keypad order: indexes 0 to 8 hold digits
        // one to nine, 9 holds zero and 10 holds delete, so textFour lands at index 3.
        this.keys = new TextView[]{textOne, textTwo, textThree, textFour, textFive, textSix, textSeven,
                textEight, textNine, textZero, textDelete};
    }
}
