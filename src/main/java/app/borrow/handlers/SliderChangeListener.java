/*
 * Keeps BorrowActivity's loan duration or interest in step with a slider as it moves. Each change
 * truncates the float value to an int, writes it to the activity field and rewrites a label taken
 * from the binding: textBranch shows the duration and textConfirm shows the interest.
 * SliderLabelFormatter writes the same activity fields, so whichever of the two runs last sets the
 * value.
 */
package app.borrow.handlers;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

import java.util.Arrays;

import app.databinding.ActivityAccountBinding;

import kotlin.jvm.internal.Intrinsics;

import zw.co.instacash.app.borrow.BorrowActivity;

/**
 * Stores the slider value on the activity and updates the duration (kind 0) or interest label.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {

    public final BorrowActivity activity;
    public final int kind;

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser){
        switch (kind) {
            case 0: {
                BorrowActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The cast truncates toward zero, so 2.9 becomes 2 and the label reads 2 months;
                // only a value of exactly 1 gets the singular.
                int monthValue = (int)value;
                activity.loanDuration = monthValue;
                ActivityAccountBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView label = (TextView) binding.textBranch;

                String text;
                if (monthValue == 1) {
                    text = java.lang.String.format("%s month", Arrays.copyOf(new Object[]{monthValue}, 1));
                    Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
                } else {
                    text = java.lang.String.format("%s months", Arrays.copyOf(new Object[]{monthValue}, 1));
                    Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
                }
                label.setText(text);
                break;
            }
            default: {
                BorrowActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loanInterest = (int)value;
                ActivityAccountBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView interestLabel = (TextView) binding.textConfirm;
                // The interest is joined into the format string, and the doubled percent sign is
                // its escape, so 12.0 gives 12 %; the argument array is empty.
                String interest = java.lang.String.format(activity.loanInterest + " %%", Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(interest, "java.lang.String.format(format, *args)");

                interestLabel.setText(interest);
                break;
            }
        }
    }

    public SliderChangeListener(BorrowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
