/*
 * Handles a press of one keypad key for an amount TextView. Each listener is bound to a single key
 * code: codes 0..9 append a digit and code 10 deletes the last one. The result is optionally
 * reformatted as a whole number through the given NumberFormat before it is written back.
 */
package app.amount;

import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;

import app.borrow.handlers.StringFormatKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class KeypadClickListener implements View.OnClickListener {

    final public TextView amountView;
    final public int maxLength;
    final public int digit;
    final public boolean allowZero;
    final public NumberFormat numberFormat;

    public KeypadClickListener(TextView amountView, int maxLength, int digit, boolean allowZero, NumberFormat numberFormat) {
        this.amountView = amountView;
        this.maxLength = maxLength;
        this.digit = digit;
        this.allowZero = allowZero;
        this.numberFormat = numberFormat;
    }

    @Override
    public final void onClick(View invoke) {
        TextView amountTxt = this.amountView;
        int maxLength = this.maxLength;
        int digit = this.digit;
        boolean allowZero = this.allowZero;
        NumberFormat numberFormat = this.numberFormat;
        // key 10 removes the last digit and is allowed even when the text is full
        if (amountTxt.getText().length() >= maxLength && digit != 10) {
            return;
        }
        String rawAmountString = amountTxt.getText().toString();
        // Stripping reads formatted text back as plain digits, so "1,234" becomes "1234" before
        // the new digit is added.
        String rawString = AmountFormatter.stripNonAlphanumeric(rawAmountString);
        String newRawAmountString;
        // keys 0..9 enter the digits 1..9 and 0
        int newDigit = (digit + 1) % 10;
        if (digit <= 9) {
            // When the text is "0" and zero is not allowed, the new digit replaces it rather than
            // following it. For example, key 4 turns "0" into "5", not "05".
            if (!Intrinsics.areEqual(rawString, "0") || allowZero) {
                newRawAmountString = StringFormatKt.format(new Object[0], 0, Intrinsics.stringPlus(rawString, newDigit), "java.lang.String.format(format, *args)");
            } else {
                newRawAmountString = StringFormatKt.format(new Object[0], 0, String.valueOf(newDigit), "java.lang.String.format(format, *args)");
            }
            rawString = newRawAmountString;
        } else if (digit == 10) {
            int strLength = rawString.length();
            // Deleting the only digit leaves an empty text when allowZero is set, and "0"
            // otherwise.
            if (strLength == 1) {
                if (allowZero) {
                    newRawAmountString = "";
                } else {
                    newRawAmountString = "0";
                }
                rawString = newRawAmountString;
            } else if (!StringsKt.isBlank(rawString)) {
                newRawAmountString = rawString.substring(0, strLength - 1);
                rawString = newRawAmountString;
            }
        }
        if (numberFormat != null && rawString.length() > 0) {
            // This changes the NumberFormat object that was passed in, not a copy.
            numberFormat.setMaximumFractionDigits(0);
            // For example, "12345" shows as "12,345" with a US grouping format. Digits beyond the
            // int range make parseInt throw, so maxLength has to keep the text short enough.
            newRawAmountString = numberFormat.format(Integer.valueOf(Integer.parseInt(rawString)));
            rawString = newRawAmountString;
        }
        amountTxt.setText(rawString);
    }
}
