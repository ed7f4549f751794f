/*
 * Holds one shared Placeholder, which has no state and whose constructor ignores its argument.
 */
package app.amount;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterHolder {

    public static final Placeholder placeholder = new Placeholder(null);

    public static final class Placeholder {

        public Placeholder(DefaultConstructorMarker marker) {
        }
    }
}
