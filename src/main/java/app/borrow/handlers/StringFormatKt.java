package app.borrow.handlers;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats a string with the first {@code length} arguments.
 */
public final class StringFormatKt {
    /**
     * Only the first length entries of args are passed to the format. A larger length pads with
     * nulls, and a negative one throws.
     */
    public static String format(Object[] args, int length, String textFormat, String assertion) {
        String string = java.lang.String.format(textFormat, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(string, assertion);
        return string;
    }
}
