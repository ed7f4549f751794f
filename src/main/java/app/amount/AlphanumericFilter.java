/*
 * Filters text typed into a field so that only letters, digits and space characters get through. A
 * SpannableStringBuilder source is edited in place: rejected characters are deleted from it, and
 * the kept part of the entered range is returned. Any other source has its kept characters copied
 * into a new String instead.
 */
package app.amount;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Keeps only letters, digits and space characters of the entered text.
 */
public final class AlphanumericFilter implements InputFilter {

    /**
     * The filter has no fields, so this one object can serve any number of fields.
     */
    public static final AlphanumericFilter INSTANCE = new AlphanumericFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned destination, int dstart, int dend) {
        FilterHolder.Placeholder placeholder = FilterHolder.placeholder;
        if (!(source instanceof SpannableStringBuilder)) {
            StringBuilder filteredStringBuilder = new StringBuilder();
            while (start < end) {
                char c = source.charAt(start);
                // Character.isSpaceChar accepts Unicode space, line and paragraph separators, but
                // not tab or newline, so those are dropped.
                if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                    filteredStringBuilder.append(c);
                }
                start += 1;
            }
            source = filteredStringBuilder.toString();
        } else {
            // delete from the end so earlier indices stay valid
            SpannableStringBuilder sp = (SpannableStringBuilder) source;
            int index = end - 1;
            // An empty range (start equal to end) skips the loop and returns an empty subsequence.
            if (start <= index) {
                while (true) {
                    int index2 = index - 1;
                    char delChar = source.charAt(index);
                    if (!Character.isLetterOrDigit(delChar) && !Character.isSpaceChar(delChar)) {
                        sp.delete(index, index + 1);
                        // Each deletion shifts the later text one place left, so end moves with
                        // it. For example, "a-b" over 0..3 loses the dash, end drops to 2, and the
                        // result is "ab".
                        end -= 1;
                    }
                    // The check comes before stepping down, so the loop stops at start and text
                    // before the entered range is never touched.
                    if (index == start) {
                        break;
                    }
                    index = index2;
                }
            }
            // Only the filtered range replaces the entered one, as in the plain case.
            source = sp.subSequence(start, end);
        }
        return source;

    }
}
