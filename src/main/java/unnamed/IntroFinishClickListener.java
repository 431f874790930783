/*
 * Click handler for the finish button on the last intro page; it reaches the IntroActivity through
 * the pager adapter's activity field and launches the main activity.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.IntroActivity;

class IntroFinishClickListener implements View.OnClickListener {
    final IntroPagerAdapter pagerAdapter;

    IntroFinishClickListener(IntroPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onClick(View v) {
        IntroActivity.launchMainActivity(this.pagerAdapter.activity);
    }
}
