/*
 * One page of an onboarding pager that shows an icon, a title and a description, each given as a
 * resource id. newInstance stores the three ids in the arguments Bundle, onCreate copies them into
 * nullable Integer fields, onCreateView inflates the page and binds them, and onResume fades the
 * icon in for certain drawables. The calls must run in that order: the fields must be filled
 * before onCreateView, and iconImageView is assigned there and read in onResume.
 */
package app.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import zw.co.instacash.R;

public final class OnboardingPageFragment extends Fragment {
    /**
     * These stay null until onCreate finds arguments, and a missing key reads as 0. A null field
     * at view creation throws NullPointerException through checkNotNull.
     */
    public Integer iconRes;
    public Integer titleRes;
    public Integer descriptionRes;
    public ImageView iconImageView;

    /**
     * requireContext throws if the fragment is not attached. The listener resets the view's alpha
     * to 1 at start and end, and startAnimation replaces any animation already running on the
     * view.
     */
    public final void fadeIn(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "anim");
        loadAnimation.setAnimationListener(new AlphaResetListener(view));
        view.startAnimation(loadAnimation);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.iconRes = Integer.valueOf(bundle2.getInt("icon", 0));
            this.titleRes = Integer.valueOf(bundle2.getInt("title", 0));
            this.descriptionRes = Integer.valueOf(bundle2.getInt("description", 0));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_pager, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.icon)");
        this.iconImageView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.title)");
        TextView textView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.description)");
        TextView textView2 = (TextView) findViewById3;
        ImageView imageView = this.iconImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
            throw null;
        }
        Integer num = this.iconRes;
        Intrinsics.checkNotNull(num);
        imageView.setImageResource(num.intValue());
        Integer num2 = this.titleRes;
        Intrinsics.checkNotNull(num2);
        textView.setText(num2.intValue());
        Integer num3 = this.descriptionRes;
        Intrinsics.checkNotNull(num3);
        textView2.setText(num3.intValue());
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the fade replays each time the page comes back. A null
        // iconRes or any other drawable skips the fade, and the throws fire only if no view has
        // been created yet.
        Integer num = this.iconRes;
        // Only these three page icons are animated
        if (num != null && num.intValue() == R.drawable.icon_paper_plane) {
            ImageView imageView = this.iconImageView;
            if (imageView != null) {
                fadeIn(imageView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        } else if (num != null && num.intValue() == R.drawable.icon_agility) {
            ImageView imageView2 = this.iconImageView;
            if (imageView2 != null) {
                fadeIn(imageView2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        } else if (num != null && num.intValue() == R.drawable.icon_transparent) {
            ImageView imageView3 = this.iconImageView;
            if (imageView3 != null) {
                fadeIn(imageView3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("iconImageView");
                throw null;
            }
        }
    }

    /**
     * The argument order is icon, title, description, each a resource id. Storing them as fragment
     * arguments keeps them across recreation of the fragment.
     */
    public static final OnboardingPageFragment newInstance(int i, int i2, int i3) {
        OnboardingPageFragment onboardingPageFragment = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("icon", i);
        bundle.putInt("title", i2);
        bundle.putInt("description", i3);
        onboardingPageFragment.setArguments(bundle);
        return onboardingPageFragment;
    }
}
