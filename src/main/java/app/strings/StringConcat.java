/*
 * Joins three strings into one, presizing the builder to the given capacity.
 */
package app.strings;

public final class StringConcat {

    public static String concat(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }
}
