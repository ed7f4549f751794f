/*
 * Animation listener that sets the given view's own alpha property back to 1 both when an
 * animation starts and when it ends. Every callback throws NullPointerException on a null
 * animation, and a repeat changes nothing.
 */
package app.contacts;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaResetListener implements Animation.AnimationListener {

    public final View view;

    public AlphaResetListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        this.view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        this.view.setAlpha(1.0f);
    }
}
