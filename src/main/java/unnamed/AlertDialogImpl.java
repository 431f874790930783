/*
 * A Dialog whose layout and behaviour are delegated to an Alert_Controller built over its own
 * window. The controller is created in the constructor and filled by AlertParams.apply or the
 * setters here, then turned into views in onCreate. Key events go to the controller first for
 * scrolling and fall back to normal Dialog handling.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.ui.Alert_Controller;

public class AlertDialogImpl extends Dialog implements DialogInterface {
    Alert_Controller controller;

    protected AlertDialogImpl(Context context) {
        // Without an explicit theme, R.style.dialog is used.
        this(context, R.style.dialog);
    }

    protected AlertDialogImpl(Context context, int theme) {
        super(context, theme);
        // The controller is created after super so that getWindow returns the window the dialog
        // has just made.
        this.controller = new Alert_Controller(context, this, getWindow());
    }

    protected AlertDialogImpl(Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, R.style.dialog);
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
        this.controller = new Alert_Controller(context, this, getWindow());
    }

    public void setCustomView(View v) {
        this.controller.setViewWithoutPadding(v);
    }

    public void setMessage(CharSequence message) {
        this.controller.setMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // installContent runs after super.onCreate, when the dialog is first created.
        this.controller.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The short-circuit means Dialog's own handling is skipped whenever the controller
        // consumes the key.
        return controller.handleScrollKeyDown(keyCode, event)
                || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return controller.handleScrollKeyUp(keyCode, event)
                || super.onKeyUp(keyCode, event);
    }

    @Override
    public void setTitle(CharSequence title) {
        // super updates the window title, and the controller updates the title view it lays out
        // itself.
        super.setTitle(title);
        this.controller.setTitle(title);
    }
}
