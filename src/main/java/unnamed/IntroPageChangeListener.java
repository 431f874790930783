/*
 * Keeps the IntroActivity's page indicator in step with the pager: each selected page index goes
 * to setSelectedPage, while both scroll callbacks are empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.belvatro.safe.battery.ui.IntroActivity;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    final IntroActivity activity;

    private IntroPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * The marker argument only picks this constructor and is ignored.
     */
    public IntroPageChangeListener(IntroActivity activity, SyntheticConstructorMarker marker) {
        this(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        IntroActivity.getIndicator(this.activity).setSelectedPage(position);
    }
}
