/*
 * Reacts to power and battery broadcasts for ScreenSaversService. It first decides whether the
 * panel may be shown at all. On plug-in it opens the screen-saver window and panel, on unplug it
 * hides and dismisses them, and on battery change it writes the level and a charge-time estimate
 * into the panel's texts. The service's windowShown flag links the branches: unplug clears it and
 * the charging toast sets it, so with auto-show off the toast appears once per plug-in.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.receiver.BatteryInfoRecevier;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.ScreenSaversService;

import org.android.panel.Panel;

public final class ScreenSaversPowerReceiver extends BroadcastReceiver {

    final ScreenSaversService service;

    private ScreenSaversPowerReceiver(ScreenSaversService service) {
        super();
        this.service = service;
    }

    public ScreenSaversPowerReceiver(ScreenSaversService service, ScreenSaversHandler handler) {
        this(service);
    }

    /**
     * secondsToFull only chooses the text; the duration shown is timeToFull in milliseconds, which
     * already includes getChargeTime. A value of 0 or less, as at level 100, shows the profit-time
     * text instead.
     */
    private void showToast(Context context, long secondsToFull, long timeToFull) {
        String text;
        View view;
        Toast toast;
        if(secondsToFull > 0L)
            text = String.format(context.getString(R.string.toast_charge_time), new Object[] {
                FormatUtils.formatChineseDuration(service.getApplicationContext(), timeToFull)
            });
        else
            text = NotificationHelper.getProfitTimeText(context, true);
        // The toast uses a custom inflated layout, centered vertically, with the long duration.
        view = LayoutInflater.from(context).inflate(R.layout.toast_battery_charging, null);
        ((TextView)view.findViewById(R.id.tv_battery_charging_info)).setText(text);
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    private boolean isPortrait() {
        return service.getOrientationType() == 1;
    }

    /**
     * The shrink handle is always hidden; true makes the panel view visible, and false hides it only
     * when the panel is showing.
     */
    public void setPanelView(boolean show) {
        // The theme is refreshed on every call, before any open or close.
        ScreenSaversService.getPanel(service).refreshTheme();
        Logger.debug(ScreenSaversService.getTag(), "setPanelView:" + show);
        Panel.getShrinkImage(ScreenSaversService.getPanel(service)).setVisibility(View.GONE);
        // Hiding closes the panel before its view goes GONE; showing makes the view VISIBLE before
        // opening, the reverse order.
        if(ScreenSaversService.getPanel(service).isShown() && !show) {
            ScreenSaversService.getPanel(service).setOpen(show, true);
            ScreenSaversService.getPanelView(service).setVisibility(View.GONE);
        }
        if(show) {
            ScreenSaversService.getPanelView(service).setVisibility(View.VISIBLE);
            ScreenSaversService.getPanel(service).setOpen(show, true);
        }
    }

    public void onReceive(Context context, Intent intent) {
        boolean autoShow;
        Logger.verbose(ScreenSaversService.getTag(), "isApplicationWithin:" + ScreenSaversService.isWithinApplication(service) + ";" + "isPortrait:" + isPortrait());
        autoShow = TyuPreferenceManager.isAutoShowScreenSavers(context);
        boolean showPanel;
        // Starts true only outside the app and in portrait. A home screen in front with auto-show
        // then forces true, and no home screen forces false, so landscape on home with auto-show
        // still shows.
        if(!ScreenSaversService.isWithinApplication(service) && isPortrait())
            showPanel = true;
        else
            showPanel = false;
        if(!AppUtils.isHomeInForeground(context))
            showPanel = false;
        else
        if(autoShow)
            showPanel = true;
        // When the panel may not be shown, nothing happens at all, including the battery-change
        // text updates below.
        if(showPanel) {
            String action = intent.getAction();
            if("android.intent.action.ACTION_POWER_CONNECTED".equals(action)) {
                Logger.debug(ScreenSaversService.getTag(), "ACTION_POWER_CONNECTED");
                ScreenSaversService.getPanelView(service).setVisibility(View.VISIBLE);
                ScreenSaversService.getPanel(service).getHandle().setVisibility(View.GONE);
                // The window and panel open only when auto-show is on and the panel is not already
                // showing.
                if(!ScreenSaversService.getPanel(service).isShown() && autoShow) {
                    ScreenSaversService.getScreenSaverWindow(service).show();
                    setPanelView(true);
                }
                ScreenSaversService.getPanel(service).setActive(true);
            } else
            if("android.intent.action.ACTION_POWER_DISCONNECTED".equals(action)) {
                // Clearing windowShown lets the next plug-in show the charging toast again.
                ScreenSaversService.setWindowShown(service, false);
                ScreenSaversService.getPanel(service).getHandle().setVisibility(View.VISIBLE);
                if(ScreenSaversService.getPanel(service).isShown())
                    setPanelView(false);
                Panel.getShrinkImage(ScreenSaversService.getPanel(service)).setVisibility(View.GONE);
                ScreenSaversService.getPanel(service).setActive(false);
                ScreenSaversService.getPanelView(service).setVisibility(View.GONE);
                ScreenSaversService.getScreenSaverWindow(service).dismiss();
            }
            if("android.intent.action.BATTERY_CHANGED".equals(action)) {
                int level = intent.getIntExtra("level", 0);
                int plugged = intent.getIntExtra("plugged", 0);
                // Same per-percent estimate as in BatteryStatusReceiver: at 180 s per percent and
                // level 90 it gives 1800 s. timeToFull converts that to ms and adds getChargeTime.
                long secondsToFull = (long)(BatteryInfoRecevier.getBatteryHours(context) * 60 * 60 / 100) * (100 - level);
                long timeToFull = 1000L * secondsToFull + TyuPreferenceManager.getChargeTime(service.getApplicationContext());
                if(plugged != 0) {
                    service.updateBatteryView(level);
                    // With auto-show off, the toast appears once per plug-in; windowShown blocks
                    // repeats until unplug.
                    if(!autoShow && !ScreenSaversService.isWindowShown(service)) {
                        showToast(service.getApplicationContext(), secondsToFull, timeToFull);
                        ScreenSaversService.setWindowShown(service, true);
                    }
                }
                // The level and estimate texts update even when the device is unplugged.
                ScreenSaversService.getPanel(service).topText.setText(level + "%");
                ScreenSaversService.getPanel(service).bottomText.setText("");
                String chargeText;
                if(secondsToFull > 0L)
                    chargeText = String.format(context.getString(R.string.tips_charge_time), new Object[] {
                        FormatUtils.formatHourMinute(service.getApplicationContext(), timeToFull)
                    });
                else
                    chargeText = NotificationHelper.getProfitTimeText(context, false);
                ScreenSaversService.getPanel(service).bottomText.setText(chargeText);
            }
        }
    }
}
