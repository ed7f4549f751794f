/*
 * Static, stateless helpers: an identity string for debug text, inclusive clamps, argument guards,
 * copying a hint from an ancestor view into EditorInfo, and a combined runtime-permission and
 * app-op check. The methods are independent, and none calls another.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

public class CompatUtils {
    /** Appends the object's short class name, '{' and its identity hash code in hex. */
    public static void appendTypeAndHash(Object obj, StringBuilder sb) {
        String simpleName;
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName2 = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is used instead, cut after
        // the last char 46 when that char sits past index 0.
        if (simpleName2.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        } else {
            simpleName = simpleName2;
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * The lower bound is tested first, so with f2 > f3 the result is f2. For example,
     * clampFloat(5, 0, 3) gives 3, and NaN fails both tests and passes through unchanged.
     */
    public static float clampFloat(float f, float f2, float f3) {
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    public static int clampInt(int i, int i2, int i3) {
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static int requireNonNegative(int i) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException();
    }

    public static <T> T requireNonNull(T t, Object obj) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(obj));
        }
        return t;
    }

    /** Fills a missing hint from the nearest j1_2 ancestor of the view. */
    public static InputConnection setHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // editorInfo is read only when the connection is non-null, and an existing hint is never
        // overwritten.
        if (!(inputConnection == null || editorInfo.hintText != null)) {
            ViewParent parent = view.getParent();
            while (true) {
                // The walk ends at the first parent that is not a View, leaving the hint null, and
                // only the nearest WithHint ancestor is asked.
                if (!(parent instanceof View)) {
                    break;
                } else if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                } else {
                    parent = parent.getParent();
                }
            }
        }
        return inputConnection;
    }

    /** Returns 0 if granted, -1 if the permission is denied, -2 if the matching app op is denied. */
    public static int checkAppOpPermission(Context context, String str) {
        String op;
        String packageName;
        Object systemService;
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName2 = context.getPackageName();
        // checkPermission returns -1 when the permission is denied; any other result goes on to
        // the app-op step.
        if (context.checkPermission(str, myPid, myUid) != -1) {
            int i2 = Build.VERSION.SDK_INT;
            // Below API 23, or for a permission with no matching op, the permission check alone
            // decides and 0 is returned.
            if (i2 >= 23) {
                op = AppOpsManager.permissionToOp(str);
            } else {
                op = null;
            }
            if (op == null) {
                return 0;
            }
            // When the context gives no package name, the first package of this uid is used; if
            // there is none, the result counts as denied.
            if (packageName2 == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            } else {
                packageName = packageName2;
            }
            if (i2 >= 23) {
                systemService = context.getSystemService(AppOpsManager.class);
                // Any mode other than 0 (allowed) maps to -2, and the NoThrow call reports errors
                // as a mode.
                if (((AppOpsManager) systemService).noteProxyOpNoThrow(op, packageName) != 0) {
                    return -2;
                }
                return 0;
            } else if (1 != 0) {
                return -2;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }
}
