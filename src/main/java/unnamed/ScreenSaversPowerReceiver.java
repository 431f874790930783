package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.receiver.BatteryInfoRecevier;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.ScreenSaversService;

import org.android.panel.Panel;

/**
 * Shows or hides the charging screen-saver panel and updates its level and time text on power
 * broadcasts.
 */
public final class ScreenSaversPowerReceiver extends BroadcastReceiver {

    final ScreenSaversService service;

    private ScreenSaversPowerReceiver(ScreenSaversService screensaversservice) {
        super();
        service = screensaversservice;
    }

    /**
     * The handler argument is ignored.
     */
    public ScreenSaversPowerReceiver(ScreenSaversService screensaversservice, ScreenSaversHandler screensavershandler) {
        this(screensaversservice);
    }

    private void showToast(Context context, long l, long l1) {
        String s;
        View view;
        Toast toast;
        // A positive estimate shows the formatted duration; otherwise a fallback charge-time text
        // is used.
        if(l > 0L)
            s = String.format(context.getString(R.string.toast_charge_time), new Object[] {
                FormatUtils.formatChineseDuration(service.getApplicationContext(), l1)
            });
        else
            s = NotificationHelper.getProfitTimeText(context, true);
        view = LayoutInflater.from(context).inflate(R.layout.toast_battery_charging, null);
        ((TextView)view.findViewById(R.id.tv_battery_charging_info)).setText(s);
        toast = new Toast(context);
        // Gravity 16 centers vertically; duration 1 is the long toast length.
        toast.setGravity(16, 0, 0);
        toast.setDuration(1);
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
    public void setPanelView(boolean flag) {
        ScreenSaversService.getPanel(service).refreshTheme();
        Logger.debug(ScreenSaversService.getTag(), (new StringBuilder()).append("setPanelView:").append(flag).toString());
        Panel.getShrinkImage(ScreenSaversService.getPanel(service)).setVisibility(8);
        if(ScreenSaversService.getPanel(service).isShown() && !flag) {
            ScreenSaversService.getPanel(service).setOpen(flag, true);
            ScreenSaversService.getPanelView(service).setVisibility(8);
        }
        if(flag) {
            ScreenSaversService.getPanelView(service).setVisibility(0);
            ScreenSaversService.getPanel(service).setOpen(flag, true);
        }
    }

    public void onReceive(Context context, Intent intent) {
        boolean flag;
        Logger.verbose(ScreenSaversService.getTag(), (new StringBuilder()).append("isApplicationWithin:").append(ScreenSaversService.isWithinApplication(service)).append(";").append("isPortrait:").append(isPortrait()).toString());
        flag = TyuPreferenceManager.isAutoShowScreenSavers(context);
        boolean flag1;
        // Starts as true only outside the app in portrait. If home is not in the foreground, it
        // becomes false regardless. If home is foreground and auto-show is on, it becomes true
        // even inside the app or in landscape.
        if(!ScreenSaversService.isWithinApplication(service) && isPortrait())
            flag1 = true;
        else
            flag1 = false;
        if(!AppUtils.isHomeInForeground(context))
            flag1 = false;
        else
        if(flag)
            flag1 = true;
        if(flag1) {
            String s = intent.getAction();
            if("android.intent.action.ACTION_POWER_CONNECTED".equals(s)) {
                Logger.debug(ScreenSaversService.getTag(), "ACTION_POWER_CONNECTED");
                ScreenSaversService.getPanelView(service).setVisibility(0);
                ScreenSaversService.getPanel(service).getHandle().setVisibility(8);
                if(!ScreenSaversService.getPanel(service).isShown() && flag) {
                    ScreenSaversService.getScreenSaverWindow(service).show();
                    setPanelView(true);
                }
                ScreenSaversService.getPanel(service).setActive(true);
            } else
            if("android.intent.action.ACTION_POWER_DISCONNECTED".equals(s)) {
                // Clearing windowShown lets the next connection show the toast again.
                ScreenSaversService.setWindowShown(service, false);
                ScreenSaversService.getPanel(service).getHandle().setVisibility(0);
                if(ScreenSaversService.getPanel(service).isShown())
                    setPanelView(false);
                Panel.getShrinkImage(ScreenSaversService.getPanel(service)).setVisibility(8);
                ScreenSaversService.getPanel(service).setActive(false);
                ScreenSaversService.getPanelView(service).setVisibility(8);
                ScreenSaversService.getScreenSaverWindow(service).dismiss();
            }
            // A separate check rather than an else branch, so this runs for battery broadcasts
            // whatever the power actions did.
            if("android.intent.action.BATTERY_CHANGED".equals(s)) {
                int i = intent.getIntExtra("level", 0);
                int j = intent.getIntExtra("plugged", 0);
                // Same seconds-to-full estimate as the battery service: truncated seconds per
                // percent times the missing percent.
                long l = (long)(BatteryInfoRecevier.getBatteryHours(context) * 60 * 60 / 100) * (100 - i);
                long l1 = 1000L * l + TyuPreferenceManager.getChargeTime(service.getApplicationContext());
                if(j != 0) {
                    service.updateBatteryView(i);
                    // With auto-show off, the toast appears once per connection; windowShown
                    // blocks repeats until disconnect.
                    if(!flag && !ScreenSaversService.isWindowShown(service)) {
                        showToast(service.getApplicationContext(), l, l1);
                        ScreenSaversService.setWindowShown(service, true);
                    }
                }
                ScreenSaversService.getPanel(service).topText.setText((new StringBuilder()).append(i).append("%").toString());
                ScreenSaversService.getPanel(service).bottomText.setText("");
                String s1;
                if(l > 0L)
                    s1 = String.format(context.getString(R.string.tips_charge_time), new Object[] {
                        FormatUtils.formatHourMinute(service.getApplicationContext(), l1)
                    });
                else
                    s1 = NotificationHelper.getProfitTimeText(context, false);
                ScreenSaversService.getPanel(service).bottomText.setText(s1);
            }
        }
    }
}
