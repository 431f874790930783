package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvatro.safe.battery.views.GalleryIndicator;

import unnamed.MaintenanceTipsPageListener;
import unnamed.MaintenanceTipsPagerAdapter;
import unnamed.MaintenanceTipsTouchListener;
import unnamed.TipItem;

public class MaintenanceTipsActivity extends Activity {
	private RelativeLayout rootLayout;
	private ImageView tipImage;
	private GalleryIndicator indicator;
	private ViewPager viewPager;
	/**
	 * The array length sets the number of indicator dots. Entries are built at field
	 * initialization, so they already exist when initViews reads tips.length.
	 */
	private TipItem[] tips = {
		new TipItem(this, 2131361887, 2131361893, 2130837774),
		new TipItem(this, 2131361888, 2131361894, 2130837775),
		new TipItem(this, 2131361889, 2131361895, 2130837776),
		new TipItem(this, 2131361890, 2131361896, 2130837777),
		new TipItem(this, 2131361891, 2131361897, 2130837778),
		new TipItem(this, 2131361892, 2131361898, 2130837779)
	};

	/**
	 * Static accessors let the pager listener, adapter and touch listener classes reach this
	 * activity's private fields.
	 */
	public static ImageView getTipImage(MaintenanceTipsActivity activity) {
		return activity.tipImage;
	}

	private void prepareState() {
	}

	private void initViews() {
		viewPager = (ViewPager) findViewById(2131165286);
		indicator = (GalleryIndicator) findViewById(2131165287);
		indicator.setIndicator("", tips.length, 0);
		tipImage = (ImageView) findViewById(2131165193);
		rootLayout = (RelativeLayout) findViewById(2131165192);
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

	/**
	 * initViews must run before setListeners and setAdapter, because both use viewPager and
	 * rootLayout, which initViews binds.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903060);

		prepareState();
		initViews();
		setListeners();
		setAdapter();
	}

}
