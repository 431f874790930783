/*
 * Shows six maintenance tips as pages of a ViewPager, with a GalleryIndicator tracking the pages.
 * The tips array, the indicator and the back image are handed to a page-change listener, a touch
 * listener on the title bar layout and a pager adapter. All three are built with this activity and
 * reach those members through its static getters.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.views.GalleryIndicator;

import unnamed.MaintenanceTipsPageListener;
import unnamed.MaintenanceTipsPagerAdapter;
import unnamed.MaintenanceTipsTouchListener;
import unnamed.TipItem;

public class MaintenanceTipsActivity extends Activity {
	private RelativeLayout rootLayout;
	private ImageView backImage;
	private GalleryIndicator indicator;
	private ViewPager viewPager;
	/**
	 * Built when the fields are initialized, with this activity passed to each TipItem. Its length
	 * also sets the indicator count, so each added TipItem adds one indicator entry.
	 */
	private TipItem[] tips = {
		new TipItem(this, R.string.txt_maintanance_tips_title1, R.string.txt_maintanance_tips_content1, R.drawable.icon_maintenance_tips1),
		new TipItem(this, R.string.txt_maintanance_tips_title2, R.string.txt_maintanance_tips_content2, R.drawable.icon_maintenance_tips2),
		new TipItem(this, R.string.txt_maintanance_tips_title3, R.string.txt_maintanance_tips_content3, R.drawable.icon_maintenance_tips3),
		new TipItem(this, R.string.txt_maintanance_tips_title4, R.string.txt_maintanance_tips_content4, R.drawable.icon_maintenance_tips4),
		new TipItem(this, R.string.txt_maintanance_tips_title5, R.string.txt_maintanance_tips_content5, R.drawable.icon_maintenance_tips5),
		new TipItem(this, R.string.txt_maintanance_tips_title6, R.string.txt_maintanance_tips_content6, R.drawable.icon_maintenance_tips6)
	};

	public static ImageView getBackImage(MaintenanceTipsActivity activity) {
		return activity.backImage;
	}

	private void prepareState() {
	}

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		indicator = (GalleryIndicator) findViewById(R.id.gl_intro_indicator);
		// The indicator starts at position 0 of tips.length entries, which matches the first page
		// a ViewPager shows.
		indicator.setIndicator("", tips.length, 0);
		backImage = (ImageView) findViewById(R.id.img_title_back);
		rootLayout = (RelativeLayout) findViewById(R.id.lay_title_back);
	}

	public static TipItem[] getTips(MaintenanceTipsActivity activity) {
		return activity.tips;
	}

	public static GalleryIndicator getIndicator(MaintenanceTipsActivity activity) {
		return activity.indicator;
	}

	private void setListeners() {
		this.viewPager.setOnPageChangeListener(new MaintenanceTipsPageListener(this));

		this.rootLayout.setOnTouchListener(new MaintenanceTipsTouchListener(this));
	}

	private void setAdapter() {
		this.viewPager.setAdapter(new MaintenanceTipsPagerAdapter(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.maintenance_tips);

		// setContentView must run first so that findViewById can find the views. initViews must
		// come before setListeners and setAdapter, because those use viewPager and rootLayout.
		prepareState();
		initViews();
		setListeners();
		setAdapter();
	}

}
