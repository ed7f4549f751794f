/*
 * Appends the long in decimal to the string: ("ID", 42) gives "ID42", and a null string gives
 * "null42".
 */
package app.text;

public final class StringUtil {
    public static String concat(String string, long l) {
        return string + l;
    }

}
