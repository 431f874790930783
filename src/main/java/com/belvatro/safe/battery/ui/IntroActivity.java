/*
 * Shows the intro pages in a ViewPager with an IntroIndicator starting on page 0, and attaches a
 * pager adapter and a page-change listener built with this activity. The static accessors expose
 * the indicator, the image id array and enterApp to code outside the class. enterApp opens
 * MainActivity and finishes this activity, so back does not return to the intro.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.views.IntroIndicator;

import unnamed.IntroPageChangeListener;
import unnamed.IntroPagerAdapter;

/**
 * 使用引导页面
 */
public class IntroActivity extends Activity {

	private ViewPager pager;
	private IntroIndicator indicator;

	
	/**
	 * Starts empty; getGuideImageIds returns this same array instance.
	 */
	private int[] guideImageIds = new int[0];

	public static IntroIndicator getIndicator(IntroActivity activity) {
		return activity.indicator;
	}

	public static int[] getGuideImageIds(IntroActivity activity) {
		return activity.guideImageIds;
	}

	public static void launchMainActivity(IntroActivity activity) {
		activity.enterApp();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.intro);
		initView();
		initEvent();
		initAdapter();
	}


	private void initView() {
		pager = (ViewPager) findViewById(R.id.vPager);
		indicator = (IntroIndicator) findViewById(R.id.indicator);
		indicator.setSelectedPage(0);
	}

	private void initAdapter() {
		pager.setAdapter(new IntroPagerAdapter(this, null));
	}

	private void initEvent() {
		pager.setOnPageChangeListener(new IntroPageChangeListener(this, null));
	}


	private void enterApp() {

		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

}
