/*
 * Holds three one-element int arrays of attribute identifiers as shared constants.
 */
package app.attrs;

public final class StyleableIds {
    public static final int[] attrIdsFirst = {16842755};
    public static final int[] attrIdsSecond = {16842755};
    public static final int[] attrIdsThird = {2130968870};
}
