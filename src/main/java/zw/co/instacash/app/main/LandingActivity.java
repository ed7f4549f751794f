/*
 * Shows the onboarding pages in a swipeable pager, one fragment per row of PAGES. The start button
 * hands off to a ViewActionListener built on this activity.
 */
package zw.co.instacash.app.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.borrow.handlers.ViewActionListener;
import app.contacts.OnboardingPageFragment;

import zw.co.instacash.R;

/**
 * Onboarding: a few pages about the app and a button that starts phone sign-in.
 */
public class LandingActivity extends BaseActivity {
    /**
     * Each row holds an icon, a title and a description, in the argument order that newInstance
     * takes; adding a row adds a page.
     */
    private static final int[][] PAGES = {
            {R.drawable.icon_paper_plane, R.string.onboarding_borrow_title, R.string.onboarding_borrow_description},
            {R.drawable.icon_agility, R.string.onboarding_lend_title, R.string.onboarding_lend_description},
            {R.drawable.icon_transparent, R.string.onboarding_trust_title, R.string.onboarding_trust_description},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        ViewPager pager = findViewById(R.id.pager);
        // Only the page on screen is resumed, so pages swiped away stay in the started state.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Creates a page only when the pager asks for its position, which always lies
                // within the length of PAGES.
                return OnboardingPageFragment.newInstance(PAGES[position][0], PAGES[position][1], PAGES[position][2]);
            }
        });
        // The start button's action lives in ViewActionListener, built on this activity.
        findViewById(R.id.btn_start).setOnClickListener(new ViewActionListener(this));
    }
}
