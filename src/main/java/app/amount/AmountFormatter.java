/*
 * Static helpers for amount entry. They strip text to ASCII letters and digits, parse typed
 * amounts into doubles, pick a colour by index, and check an ID number against a mod-23 check
 * letter.
 */
package app.amount;

import android.graphics.Color;
import android.util.Log;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.exceptions.AmountParseException;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AmountFormatter {

    public static final AmountFormatter INSTANCE = null;
    static {
        Locale locale = Locale.US;
        new SimpleDateFormat("yyyy-MMM-dd", locale);
        new SimpleDateFormat("yyyyMMdd", locale);
        new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", locale);
        new SimpleDateFormat("dd-MMM HH:mm", locale);
        new SimpleDateFormat("yyyyMMddHHmmss", locale);
        new SimpleDateFormat("yyyy - MMM", locale);
        NumberFormat.getCurrencyInstance(locale);

        new SimpleDateFormat("yyyy", locale);
        new SimpleDateFormat("MMM", locale);

        NumberFormat.getPercentInstance(locale);
    }

    public static final String stripNonAlphanumeric(String rawString) {
        // Only ASCII letters and digits survive, so "12,345.67" becomes "1234567"; accented
        // letters, spaces and dots are removed too.
        return rawString.replaceAll("[^A-Za-z0-9]", "");
    }

    public static final double parseAmount(String amount) throws AmountParseException
    {
        // first clean amount before parsing
        amount = amount.replaceAll(",", "");
        amount = amount.replaceAll(" ", "");
        // Dashes are removed anywhere in the string, so "-5" parses as 5.0 and a negative amount
        // is never returned.
        amount = amount.replaceAll("-", "");// remove all dashes
        if (amount.endsWith(".")) {
            amount = amount.substring(0, amount.length() - 1);
        }
        try {
            Number valueOf;
            // A leading dot gets a "0" in front, so ".5" becomes "0.5". A null amount throws at
            // the first replaceAll, before this try.
            if (StringsKt.startsWith(amount, ".", false)) {
                valueOf = Double.valueOf(Intrinsics.stringPlus("0", amount));
            } else {
                valueOf = Double.valueOf(amount);
            }
            return valueOf.doubleValue();
        } catch (Exception e) {
            Log.e("UniLedger/UTILS", "Error Cleaning Amount");
        }
        throw new AmountParseException(amount);
    }

    public static final int colorForIndex(int index) {
        int[] amountColors = new int[]{Color.rgb(0xFF, 0x66, 0), Color.rgb(0, 0xA6, 0xF5), Color.rgb(0x94, 0xD4, 0xD4),
                Color.rgb(0x76, 0xAE, 0xAF), Color.rgb(0xC1, 0x25, 0x52),
                Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0x9C, 0x25, 0xAF),
                Color.rgb(0xFF, 0x57, 0x22), Color.rgb(0x3F, 0x51, 0xB5),
                Color.rgb(0x88, 0xB4, 0xBB), Color.rgb(0xCF, 0x30, 0x92),
                Color.rgb(0x6A, 0xA7, 0x86), Color.rgb(0x35, 0xC2, 0xD1),
                Color.rgb(0xFF, 0x8C, 0x9D), Color.rgb(0x36, 0xF7, 0x14),
                Color.rgb(0x40, 0x59, 0x80), Color.rgb(0xB3, 0x30, 0x50),
                Color.rgb(0xF5, 0xC7, 0), Color.rgb(0x6A, 0x96, 0x1F),
                Color.rgb(0x5C, 0xFF, 0x8C), Color.rgb(0x8C, 0xEA, 0xFF),
                Color.rgb(0x37, 0xF7, 0x8C), Color.rgb(0x2A, 0x6D, 0x82),
                Color.rgb(0xD9, 0x50, 0x8A), Color.rgb(0xFE, 0x95, 0x07),
                Color.rgb(0xFE, 0x2F, 0x78), Color.rgb(0x37, 0xD0, 0x8C),
                Color.rgb(0x95, 0xA5, 0x7C), Color.rgb(0xD9, 0xB8, 0xA2),
                Color.rgb(0xB3, 0x64, 0x35), Color.rgb(0xBF, 0x86, 0x86)};
        // Taking Math.abs after the remainder keeps negative indexes in range. For example, -3 %
        // 26 is -3, giving slot 3, and 27 gives slot 1.
        return amountColors[Math.abs(index % 26)];
    }

    // check letter for each remainder of the number modulo 23
    public static String[] checkLetters = new String[]{"Z", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "V", "W", "X", "Y"};

    /**
     * Checks the letter before the last character against the number in front of it.
     */
    public static final boolean isValidIdNumber(String idNumberString) {
        String s = stripNonAlphanumeric(idNumberString);
        Locale locale = Locale.getDefault();
        String upperCase = s.toUpperCase(locale);
        // Anything shorter than 11 characters after stripping fails at once, which leaves at least
        // 8 characters for the number.
        if (upperCase.length() < 11) {
            return false;
        }
        int length = upperCase.length() - 3;
        int length2 = upperCase.length() - 2;
        // The check letter is the third character from the end and the number is everything before
        // it; the last two characters are not checked. For example, "12345678PAB" is valid because
        // 12345678 % 23 is 14, which selects "P".
        String substring = upperCase.substring(length, length2);
        String substring2 = upperCase.substring(0, length);
        try {
            return Intrinsics.areEqual(checkLetters[Integer.parseInt(substring2) % 23], substring);
        } catch (Exception e) {
            return false;
        }
    }
}
