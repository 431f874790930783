/*
 * Runs a dialog as a full activity. The activity itself is the DialogInterface, so cancel and
 * dismiss finish it. onCreate creates the controller and the parameters; a subclass then fills
 * dialogHelper and calls setupDialog, which applies them and installs the content. Key presses go
 * to the controller first, and the handlers return true when it consumes them.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import unnamed.AlertParams;

public abstract class AlertActivity extends Activity implements DialogInterface {
	protected Alert_Controller alertController;
	protected AlertParams dialogHelper;

	protected void setupDialog() {
		dialogHelper.apply(alertController);
		alertController.installContent();
	}

	@Override
	public void cancel() {
		finish();
	}

	@Override
	public void dismiss() {
		if (!isFinishing()) finish();
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		alertController = new Alert_Controller(this, this, getWindow());
		dialogHelper = new AlertParams(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (alertController.handleScrollKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (alertController.handleScrollKeyUp(keyCode, event)) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
