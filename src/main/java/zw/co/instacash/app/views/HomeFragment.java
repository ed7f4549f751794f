/*
 * Builds the amount-entry home screen. onCreateView inflates the layout and checks, in a fixed
 * order, for the bottom layout, the borrow button, the keypad grid with its eleven key views, and
 * the amount text, throwing with the first missing id. The found views go into a
 * GridKeyboardBinding nested in an AmountInputHolder. onViewCreated shows the starting "$0" amount
 * and derives a length limit from the session's maximum credit. It then gives each grid child a
 * KeypadClickListener that writes to the amount text, and hands the borrow button a
 * ViewActionListener built on this fragment.
 */
package zw.co.instacash.app.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.amount.KeypadClickListener;
import app.sync.FormatUtils;

import app.borrow.handlers.StringFormatKt;

import java.text.NumberFormat;

import app.views.ViewLookup;

import kotlin.jvm.internal.Intrinsics;

import app.borrow.handlers.ViewActionListener;

import kotlin.text.StringsKt;

import databinding.AmountInputHolder;
import databinding.GridKeyboardBinding;

import zw.co.instacash.R;
import zw.co.instacash.api.Session;

public final class HomeFragment extends Fragment {
    /**
     * Set only between onCreateView and onDestroyView; each use in onViewCreated re-reads it with
     * checkNotNull.
     */
    public AmountInputHolder binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Id of the view to report if one is missing
        int missingId = R.id.bottomLayout;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(view, R.id.bottomLayout);
        // The labeled block lets the missing-amount case leave the nested checks and reach the
        // final throw, which reports missingId against the root view.
        findViews:
        {
            if (linearLayout != null) {
                missingId = R.id.btn_borrow;
                Button button = (Button) ViewLookup.findChild(view, R.id.btn_borrow);
                if (button != null) {
                    missingId = R.id.grid_keyboard;
                    // The grid is looked up from the root, but each key is then looked up inside
                    // the grid, so the keys must be descendants of grid_keyboard.
                    View gridKeyboardView = ViewLookup.findChild(view, R.id.grid_keyboard);
                    if (gridKeyboardView != null) {
                        // The grid view must be a GridLayout or this cast fails.
                        GridLayout gridLayout = (GridLayout) gridKeyboardView;
                        // Key failures track their own id and are reported by the throw placed
                        // right after the key checks, using the grid's resources.
                        int missingKeyId = R.id.text_delete;
                        TextView textDelete = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_delete);
                        if (textDelete != null) {
                            missingKeyId = R.id.text_eight;
                            TextView textEight = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_eight);
                            if (textEight != null) {
                                missingKeyId = R.id.text_five;
                                TextView textFive = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_five);
                                if (textFive != null) {
                                    missingKeyId = R.id.text_four;
                                    TextView textFour = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_four);
                                    if (textFour != null) {
                                        missingKeyId = R.id.text_nine;
                                        TextView textNine = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_nine);
                                        if (textNine != null) {
                                            missingKeyId = R.id.text_one;
                                            TextView textOne = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_one);
                                            if (textOne != null) {
                                                missingKeyId = R.id.text_seven;
                                                TextView textSeven = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_seven);
                                                if (textSeven != null) {
                                                    missingKeyId = R.id.text_six;
                                                    TextView textSix = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_six);
                                                    if (textSix != null) {
                                                        missingKeyId = R.id.text_three;
                                                        TextView textThree = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_three);
                                                        if (textThree != null) {
                                                            missingKeyId = R.id.text_two;
                                                            TextView textTwo = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_two);
                                                            if (textTwo != null) {
                                                                missingKeyId = R.id.text_zero;
                                                                TextView textZero = (TextView) ViewLookup.findChild(gridKeyboardView, R.id.text_zero);
                                                                if (textZero != null) {
                                                                    // gridLayout is passed twice: as the binding's root
                                                                    // and as its gridKeyboard field, which onViewCreated
                                                                    // reads later. The trailing 1 is passed as is.
                                                                    GridKeyboardBinding gridKeyboardBinding = new GridKeyboardBinding(gridLayout, gridLayout, textDelete, textEight, textFive, textFour, textNine, textOne, textSeven, textSix, textThree, textTwo, textZero, 1);
                                                                    // text_amount is searched for only once every key
                                                                    // has been found, and from the root view rather than
                                                                    // the grid.
                                                                    TextView textAmount = (TextView) ViewLookup.findChild(view, R.id.text_amount);
                                                                    if (textAmount != null) {
                                                                        this.binding = new AmountInputHolder((RelativeLayout) view, linearLayout, button, gridKeyboardBinding, textAmount);
                                                                        AmountInputHolder amountInputHolder = this.binding;
                                                                        Intrinsics.checkNotNull(amountInputHolder);
                                                                        RelativeLayout root = amountInputHolder.getRoot();
                                                                        return root;
                                                                    }
                                                                    // Setting missingId rather than missingKeyId makes
                                                                    // the final throw name text_amount.
                                                                    missingId = R.id.text_amount;
                                                                    // The amount view sits in the root layout, not in the keyboard
                                                                    break findViews;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any key lookup fails. For example, if text_five is absent,
                        // missingKeyId was set to text_five just before that lookup and is the id
                        // named.
                        throw new NullPointerException("Missing required view with ID: ".concat(gridKeyboardView.getResources().getResourceName(missingKeyId)));
                    }
                }
            }
        }
        // Reached when the bottom layout, button or grid is missing, or through the break when the
        // amount text is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; onViewCreated must not read binding again until a new
        // onCreateView has run.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AmountInputHolder amountInputHolder = this.binding;
        Intrinsics.checkNotNull(amountInputHolder);
        TextView amountText = (TextView) amountInputHolder.contentView;
        // The amount display starts from the "$0" format string with no arguments, before any key
        // is pressed.
        amountText.setText(StringFormatKt.format(new Object[0], 0, "$0", "java.lang.String.format(format, *args)"));
        // maxCredit is cast to int before formatting, dropping any fraction, so 2500.9 becomes
        // 2500. Because the ".00" check below matches anywhere in the string, a formatted
        // "$2,500.00" of 9 characters yields a length of 6, and that value goes to every key
        // listener.
        String maxCredit = FormatUtils.currencyFormat().format(Integer.valueOf((int) Session.Companion.maxCredit()));
        // Length of the formatted maximum, leaving out ".00" when it is present
        int length = StringsKt.indexOf(maxCredit, ".00", 0, false) >= 0 ? maxCredit.length() - 3 : maxCredit.length();
        AmountInputHolder gridBinding = this.binding;
        Intrinsics.checkNotNull(gridBinding);
        // On this screen inputField holds the keyboard binding and contentView the amount text,
        // whereas the contacts screen stores a search field and a list in the same fields. Each
        // read is therefore cast to the type this layout put there.
        GridLayout gridLayout = ((GridKeyboardBinding) gridBinding.inputField).gridKeyboard;
        AmountInputHolder textBinding = this.binding;
        Intrinsics.checkNotNull(textBinding);
        TextView textView = (TextView) textBinding.contentView;
        // One formatter instance is shared by all the key listeners.
        NumberFormat currencyFormat = FormatUtils.currencyFormat();
        int childCount = gridLayout.getChildCount();
        // An empty grid gets no listeners; otherwise the loop visits positions 0 through
        // childCount - 1.
        if (childCount > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                View childAt = gridLayout.getChildAt(index);
                // Each listener gets the child's position in the grid, not a digit, so reordering
                // the grid's children changes which index a key reports. All listeners share
                // textView, length and false.
                childAt.setOnClickListener(new KeypadClickListener(textView, length, index, false, currencyFormat));
                if (next >= childCount) {
                    break;
                }
                index = next;
            }
        }
        // The borrow button's listener is given this fragment itself.
        AmountInputHolder buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((Button) buttonBinding.actionButton).setOnClickListener(new ViewActionListener(this));
    }
}
