/*
 * An ImageView that listens for orientation sensor events and hands work to a MainCenterHandler
 * built with this view. Each event copies the three orientation values into values. When the third
 * value differs from previousValue, it replaces any pending message 1 with a fresh one, and
 * refresh does the same with message 2. Static getters and setters expose the sensor values, the
 * previous value, the slide listener, the animation, the start and end angles and the maximum
 * rotation to code outside the class, such as that handler.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;

import unnamed.BatteryMainController;
import unnamed.MainCenterHandler;
import unnamed.SlideDirection;

public class BatteryMainCenterView extends ImageView implements
		SensorEventListener {
	@SuppressWarnings("unused")
	private static final String TAG = BatteryMainCenterView.class
			.getSimpleName();
	private float previousValue;
	private float[] values = new float[3];
	private SlideDirection listener;

	private Animation animation;
	private Handler handler = new MainCenterHandler(this);
	private float startAngle;
	private float endAngle;

	private BatteryMainController batteryInfo;

	public BatteryMainCenterView(Context context) {
		super(context);
	}

	public BatteryMainCenterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The floats are compared exactly, so any change at all counts. previousValue is only written
	 * through setPreviousValue, so until that runs, every event whose third value is nonzero
	 * counts as a change.
	 */
	private boolean hasZChanged(float value) {
		return previousValue != value;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		Sensor sensor = event.sensor;
		if (sensor.getType() == Sensor.TYPE_ORIENTATION) {
			// Only the first three entries are copied; for an orientation sensor these are
			// azimuth, pitch and roll.
			for (int i = 0; i < 3; i++) {
				values[i] = event.values[i];
			}
			if (hasZChanged(values[2])) {
				// Removing before sending merges a burst of sensor events into at most one queued
				// message 1.
				this.handler.removeMessages(1);
				this.handler.sendEmptyMessage(1);
			}
		}
	}

	public void refresh() {
		this.handler.removeMessages(2);
		this.handler.sendEmptyMessage(2);
	}

	public static float[] getValues(BatteryMainCenterView batteryMainCenterView) {
		return batteryMainCenterView.values;
	}

	public static float getPreviousValue(
			BatteryMainCenterView batteryMainCenterView) {
		return batteryMainCenterView.previousValue;
	}

	public static float setPreviousValue(
			BatteryMainCenterView batteryMainCenterView, float previousValue) {
		batteryMainCenterView.previousValue = previousValue;
		return previousValue;
	}

	public static SlideDirection getListener(
			BatteryMainCenterView batteryMainCenterView) {
		return batteryMainCenterView.listener;
	}

	public static SlideDirection setListener(
			BatteryMainCenterView batteryMainCenterView, SlideDirection listener) {
		batteryMainCenterView.listener = listener;
		return listener;
	}

	public static float getStartAngle(BatteryMainCenterView batteryMainCenterView) {
		return batteryMainCenterView.startAngle;
	}

	public static float setStartAngle(
			BatteryMainCenterView batteryMainCenterView, float startAngle) {
		batteryMainCenterView.startAngle = startAngle;
		return startAngle;
	}

	public static Animation getAnimation(
			BatteryMainCenterView batteryMainCenterView) {
		return batteryMainCenterView.animation;
	}

	public static Animation setAnimation(
			BatteryMainCenterView batteryMainCenterView, Animation animation) {
		batteryMainCenterView.animation = animation;
		return animation;
	}

	public static float getEndAngle(BatteryMainCenterView batteryMainCenterView) {
		return batteryMainCenterView.endAngle;
	}

	public static float setEndAngle(BatteryMainCenterView batteryMainCenterView,
			float endAngle) {
		batteryMainCenterView.endAngle = endAngle;
		return endAngle;
	}


	/**
	 * The maximum rotation depends on the battery percent. Below 30 gives 15, 30 to 94 gives 30,
	 * 95 to 99 gives 15, exactly 100 gives 0, and anything above 100 keeps 30. For example, 97
	 * percent gives 15. A null batteryInfo gives 30.
	 */
	private int computeMaxRotation() {
		int rotation = 30;
		if (batteryInfo != null) {
			if (batteryInfo.getPercentValue() < 30) {
				rotation = 15;
			} else if (batteryInfo.getPercentValue() >= 95) {
				if(batteryInfo.getPercentValue() < 100) {
					rotation = 15;
				}
				else if(batteryInfo.getPercentValue() == 100){
					rotation = 0;
				}
			}
		}
		return rotation;
	}

	public static int getMaxRotation(
			BatteryMainCenterView batteryMainCenterView) {
		return batteryMainCenterView.computeMaxRotation();
	}
}
