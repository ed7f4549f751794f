/*
 * Produces the text a Material slider shows in its value bubble. As a side effect it writes the
 * truncated value into BorrowActivity's loanDuration or loanInterest, so drawing a label also
 * updates the loan choice. Kind 0 gives month wording and any other kind gives a percentage,
 * matching the text SliderChangeListener puts in its labels.
 */
package app.borrow.handlers;

import com.google.android.material.slider.LabelFormatter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import zw.co.instacash.app.borrow.BorrowActivity;

/**
 * Formats the slider label for the loan duration (kind 0) or interest, storing the value on the
 * activity.
 */
public final class SliderLabelFormatter implements LabelFormatter {

    public final int kind;
    public final BorrowActivity activity;

    @Override
    public String getFormattedValue(float value) {
        switch (kind) {
            case 0: {
                BorrowActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Truncated the same way as in the change listener: 1.0 gives 1 month and 6.4
                // gives 6 months.
                int monthValue = (int)value;
                activity.loanDuration = monthValue;
                String label;
                if (monthValue == 1) {
                    String formatted = java.lang.String.format("%s month", Arrays.copyOf(new Object[]{monthValue}, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
                    label = formatted;
                } else {
                    String formatted = java.lang.String.format("%s months", Arrays.copyOf(new Object[]{monthValue}, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
                    label = formatted;
                }
                return label;
            }
            default: {
                BorrowActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loanInterest = (int)value;
                // Built from the stored field after the write, so 7.8 stores 7 and returns 7 %.
                String format2 = java.lang.String.format(activity.loanInterest + " %%", Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
                return format2;
            }
        }
    }

    public SliderLabelFormatter(BorrowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
