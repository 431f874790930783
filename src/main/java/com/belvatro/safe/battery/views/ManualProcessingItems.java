/*
 * Builds the manual power-saving list. Each row title is looked up in itemIndexes to get an action
 * index from 0 to 7, and each row button carries a ProcessingItemHolder with this view as its
 * click listener. On a click, applyItemAction toggles the matching setting through FeatureToggler
 * or the low-power preference, updates the row label and button style, and broadcasts the new
 * state. It then starts a thread running ManualItemsRunnable. The location row only opens system
 * settings, and refreshLocationItem restyles it from the current GPS state. hasNoRevertLabel and
 * hasNoOptimizeLabel scan the button labels.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.FeatureToggler;
import unnamed.ManualItemsRunnable;
import unnamed.ProcessingItemHolder;
import unnamed.ProcessingMode;

public class ManualProcessingItems extends BaseOneKeySaveItems implements
		View.OnClickListener {
	/**
	 * Maps each row title to its action index. Only the two-argument constructor fills it, and
	 * createItemView throws if a title is missing from it.
	 */
	private final Map itemIndexes;
	/**
	 * savedBrightness and savedTimeout capture the current value the first time their row is
	 * clicked, and that value is restored when the row toggles back.
	 */
	private Integer savedBrightness;
	private Button locationButton;
	private TextView locationText;
	private Integer savedTimeout;

	@Override
	public void onClick(View view) {
		// Only views tagged with a ProcessingItemHolder, meaning the buttons from createItemView,
		// trigger an action.
		if (view.getTag() != null
				&& (view.getTag() instanceof ProcessingItemHolder)) {
			ProcessingItemHolder holder = (ProcessingItemHolder) view.getTag();
			applyItemAction(ProcessingItemHolder.getButton(holder),
					ProcessingItemHolder.getTextView(holder),
					ProcessingItemHolder.getIndex(holder));
		}
	}

	public ManualProcessingItems(Context context) {
		super(context);
		this.itemIndexes = new HashMap();
	}

	public ManualProcessingItems(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.itemIndexes = new HashMap();
		initItemIndexes(context);
	}

	private void initItemIndexes(Context context) {
		// These indexes must match the cases in applyItemAction. The keys are resolved from the
		// current string resources, so the row titles passed to addItem must come from the same
		// resources.
		this.itemIndexes.put(
				context.getString(R.string.common_brightness_auto_adjust), 0);
		this.itemIndexes.put(context.getString(R.string.common_time_sleep_long),
				1);
		this.itemIndexes.put(context.getString(R.string.mobile_net_close), 2);
		this.itemIndexes.put(context.getString(R.string.input_vibration_close),
				3);
		this.itemIndexes.put(context.getString(R.string.sync_close), 4);
		this.itemIndexes.put(context.getString(R.string.sound_nomal), 5);
		this.itemIndexes.put(
				context.getString(R.string.location_service_open), 6);
		this.itemIndexes.put(context.getString(R.string.low_power_protect), 7);
	}

	private void applyItemAction(Button button, TextView textView, int index) {
		switch (index) {
		case 0:
			if (savedBrightness == null) {
				savedBrightness = Integer.valueOf(FeatureToggler
						.getBrightnessPercent(getContext()));
			}
			// In automatic mode the saved brightness is written back and the row shows the
			// optimize style. Otherwise brightness is set to 0 and the row shows the revert style.
			if (FeatureToggler.getBrightnessMode(getContext()) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
				FeatureToggler.setBrightness(getContext(),
						savedBrightness.intValue());
				textView.setText(R.string.common_brightness_auto_adjust);
				applyButtonState(button, ProcessingMode.OPTIMIZATION);
				sendEnabledBroadcast(false);
				break;
			}
			FeatureToggler.setBrightness(getContext(), 0);
			textView.setText(R.string.common_brightness_auto_adjust_open);
			applyButtonState(button, ProcessingMode.REVERT);
			sendEnabledBroadcast(true);
			break;
		case 1:
			if (savedTimeout == null) {
				savedTimeout = Integer.valueOf(FeatureToggler
						.getScreenOffTimeout(getContext()));
			}
			// The timeout toggles between 15 s and the saved value. Any timeout from 15000 to
			// 15999 ms divides to 15, so it restores savedTimeout, and any other value sets 15000.
			if (FeatureToggler.getScreenOffTimeout(getContext()) / 1000 == 15) {
				FeatureToggler.setScreenTimeout(getContext(),
						savedTimeout.intValue());
				textView.setText(R.string.common_time_sleep_long);
				applyButtonState(button, ProcessingMode.OPTIMIZATION);
				sendEnabledBroadcast(false);
			} else {
				FeatureToggler.setScreenTimeout(getContext(), 15000);
				textView.setText(R.string.common_time_sleep_long_15);
				applyButtonState(button, ProcessingMode.REVERT);
				sendEnabledBroadcast(true);
			}
			break;
		case 2:
			// A mobile data state of 0 means off. featureStates[1] is kept in step with the new
			// state, and only this row sends is_net as true.
			if (FeatureToggler.isMobileDataEnabled(getContext()) == 0) {
				FeatureToggler.setMobileDataEnabled(getContext(), 1, false);
				FeatureToggler.featureStates[1] = 1;
				textView.setText(R.string.mobile_net_close);
				applyButtonState(button, ProcessingMode.OPTIMIZATION);
				sendRefreshBroadcast(false, true);
			} else {
				FeatureToggler.setMobileDataEnabled(getContext(), 0, false);
				FeatureToggler.featureStates[1] = 0;
				textView.setText(R.string.mobile_net_open);
				applyButtonState(button, ProcessingMode.REVERT);
				sendRefreshBroadcast(true, true);
			}
			break;
		case 3:
			// Cases 3 to 5 share one pattern. A state of 0 is switched to 1 with the optimize
			// style and is_enabled false, and any other state is switched to 0 with the revert
			// style and is_enabled true.
			if (FeatureToggler.getHapticFeedback(getContext()) == 0) {
				FeatureToggler.setHapticFeedback(getContext(), 1);
				textView.setText(R.string.input_vibration_close);
				applyButtonState(button, ProcessingMode.OPTIMIZATION);
				sendEnabledBroadcast(false);
				break;
			}
			FeatureToggler.setHapticFeedback(getContext(), 0);
			textView.setText(R.string.input_vibration_open);
			applyButtonState(button, ProcessingMode.REVERT);
			sendEnabledBroadcast(true);
			break;
		case 4:
			if (FeatureToggler.isAutoSyncEnabled() == 0) {
				FeatureToggler.setAutoSync(1);
				textView.setText(R.string.sync_close);
				applyButtonState(button, ProcessingMode.OPTIMIZATION);
				sendEnabledBroadcast(false);
				break;
			}
			FeatureToggler.setAutoSync(0);
			textView.setText(R.string.sync_open);
			applyButtonState(button, ProcessingMode.REVERT);
			sendEnabledBroadcast(true);
			break;
		case 5:
			if (FeatureToggler.getRingerModeState(getContext()) == 0) {
				FeatureToggler.setRingerMode(getContext(), 1);
				textView.setText(R.string.sound_nomal);
				applyButtonState(button, ProcessingMode.OPTIMIZATION);
				sendEnabledBroadcast(false);
				break;
			}
			FeatureToggler.setRingerMode(getContext(), 0);
			textView.setText(R.string.sound_silent);
			applyButtonState(button, ProcessingMode.REVERT);
			sendEnabledBroadcast(true);
			break;
		case 6:
			// This row is not toggled here. Its label changes only through refreshLocationItem.
			openLocationSettings();
			break;
		case 7:
			// The low-power row passes true so its button reads enable or disable rather than
			// revert or optimize. It sends no broadcast.
			if (!TyuPreferenceManager.isLowPowerProtect(getContext())) {
				textView.setText(R.string.low_power_protect_open);
				TyuPreferenceManager.setLowPowerProtect(getContext(), true);
				setButtonState(button, ProcessingMode.REVERT, true);
				break;
			}

			TyuPreferenceManager.setLowPowerProtect(getContext(), false);
			textView.setText(R.string.low_power_protect);
			setButtonState(button, ProcessingMode.OPTIMIZATION, true);
			break;
		default:
			break;
		}
		// This runs after every index, including 6 and unmatched values, and the runnable executes
		// on a new thread rather than the UI thread.
		new Thread(new ManualItemsRunnable(this)).start();
	}

	private void sendEnabledBroadcast(boolean isOpen) {
		sendRefreshBroadcast(isOpen, false);
	}

	private void sendRefreshBroadcast(boolean isOpen, boolean isNet) {
		// The action string and the is_enabled and is_net extras are what receivers read.
		// is_enabled is true exactly when the row switches to the revert style.
		Intent intent = new Intent(
				"com.belvatro.safe.battery.ACTION_ONE_KEY_MANUAL_REFRESH");
		intent.putExtra("is_enabled", isOpen);
		intent.putExtra("is_net", isNet);
		getContext().sendBroadcast(intent);
	}

	// Returns true when no item button shows the given text.
	private boolean hasNoButtonWithText(String text) {
		boolean noButton = true;
		// Every row must contain the action button, because each one is cast and read. An empty
		// list returns true, but both public callers check hasItems first.
		for (int i = 0; i < getItemCount(); i++) {
			Button button = (Button) getItemView(i).findViewById(
					R.id.one_key_save_item_action_button);
			if (button.getText().equals(text)) {
				noButton = false;
			}
		}
		return noButton;
	}

	/**
	 * Only refreshLocationItem calls this, after checking locationButton. A GPS value of 0 means
	 * off.
	 */
	private void updateLocationButton() {
		int gps = FeatureToggler.isGpsEnabled(getContext());
		// GPS off shows the close label with the revert style and is_enabled true. Any nonzero
		// value shows the open label with the optimize style.
		boolean open = (gps != 0);
		if (!open && locationButton != null) {
			locationText.setText(R.string.location_service_close);
			applyButtonState(locationButton, ProcessingMode.REVERT);
			sendEnabledBroadcast(true);
		} else {
			locationText.setText(R.string.location_service_open);
			applyButtonState(locationButton, ProcessingMode.OPTIMIZATION);
			sendEnabledBroadcast(false);
		}
	}

	private void openLocationSettings() {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		getContext().startActivity(intent);
	}

	public void applyButtonState(Button button, ProcessingMode type) {
		setButtonState(button, type, false);
	}

	public void setButtonState(Button button, ProcessingMode type,
			boolean isLowPowerProtect) {
		if ((button == null) || (type == null))
			return;
		// The default case falls through into OPTIMIZATION, so any other mode gets the optimize
		// look.
		switch (type) {
		case REVERT:
			button.setTextColor(Color.parseColor("#333333"));
			button.setBackgroundResource(R.drawable.one_key_revert_button_drawable);
			if (isLowPowerProtect) {
				button.setText(R.string.common_enable);
			} else {
				button.setText(R.string.common_revert);
			}
			break;
		default:
		case OPTIMIZATION:
			button.setTextColor(Color.parseColor("#0077bb"));
			button.setBackgroundResource(R.drawable.one_key_optimization_button_drawable);
			if (isLowPowerProtect) {
				button.setText(R.string.common_disable);
			} else {
				button.setText(R.string.common_optimization);
			}
			break;
		}
	}

	@Override
	protected View createItemView(String title) {
		View v = inflate(getContext(), R.layout.battery_one_key_save_item, null);
		TextView textView = (TextView) v
				.findViewById(R.id.one_key_save_item_name);
		textView.setText(title);
		Button button = (Button) v
				.findViewById(R.id.one_key_save_item_action_button);
		// The row with index 6 keeps its button and label for refreshLocationItem. The row with
		// index 7 starts with the disable label.
		int index = ((Integer) itemIndexes.get(title)).intValue();
		if (index == 6) {
			locationButton = button;
			locationText = textView;
		} else if(index == 7) {
			button.setText(R.string.common_disable);
		}
		button.setTag(new ProcessingItemHolder(this, textView, button, index));
		button.setOnClickListener(this);
		return v;
	}

	@Override
	protected TextView createTitleView() {
		// The title and container are found by id among this view's inflated children, so the
		// layout must contain both ids.
		return (TextView) findViewById(R.id.one_key_manual_items_title);
	}

	@Override
	protected LinearLayout createContainer() {
		return (LinearLayout) findViewById(R.id.one_key_manual_items);
	}

	public void refreshLocationItem() {
		if (locationButton != null) {
			updateLocationButton();
		}
	}
	
	/**
	 * Both methods return false for an empty list. Otherwise they return true when no button shows
	 * that label, so if every row shows revert, hasNoOptimizeLabel is true.
	 */
	public boolean hasNoRevertLabel() {
		return !hasItems() ? false : hasNoButtonWithText(getContext()
				.getResources().getString(R.string.common_revert));
	}

	public boolean hasNoOptimizeLabel() {
		return !hasItems() ? false : hasNoButtonWithText(getContext()
				.getResources().getString(R.string.common_optimization));
	}
}
