package host;

import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.WorkSource;
import android.telephony.SignalStrength;
import android.util.SparseArray;

import unnamed.IBatteryStatsStub;

/**
 * Stand-in for the host OS's battery-stats service ("batteryinfo"), which can't be had here. It
 * records the note* calls it receives, timing each against SystemClock.elapsedRealtime(), and
 * answers getStatistics() from what it recorded: a marshalled Parcel of longs in milliseconds,
 * time on battery, screen on, screen on per brightness bin (5), phone on, Wi-Fi on, Bluetooth on,
 * then the uid count and per uid: uid (int), wake lock, GPS and Wi-Fi lock time. Notes that cost
 * nothing here are accepted and dropped. Tests and tries register it with Robolectric's
 * ShadowServiceManager.addBinderService("batteryinfo", IBatteryStats.class, service).
 */
public class BatteryStatsService extends IBatteryStatsStub {

	/** A nesting on/off timer. */
	static class Timer {
		long total;
		long started;
		int nesting;

		void start() {
			if (nesting++ == 0) {
				started = SystemClock.elapsedRealtime();
			}
		}

		void stop() {
			if (nesting > 0 && --nesting == 0) {
				total += SystemClock.elapsedRealtime() - started;
			}
		}

		long time() {
			return total + (nesting > 0 ? SystemClock.elapsedRealtime() - started : 0);
		}
	}

	static final int WAKELOCK = 0, GPS = 1, WIFI = 2;

	private final long created = SystemClock.elapsedRealtime();
	private final Timer onBattery = new Timer();
	private final Timer screenOn = new Timer();
	private final Timer[] brightness = { new Timer(), new Timer(), new Timer(), new Timer(), new Timer() };
	private int brightnessBin = -1;
	private final Timer phoneOn = new Timer();
	private final Timer wifiOn = new Timer();
	private final Timer bluetoothOn = new Timer();
	private final SparseArray<Timer[]> uids = new SparseArray<Timer[]>();

	public BatteryStatsService() {
		onBattery.start();
	}

	private synchronized Timer uid(int uid, int kind) {
		Timer[] timers = uids.get(uid);
		if (timers == null) {
			timers = new Timer[] { new Timer(), new Timer(), new Timer() };
			uids.put(uid, timers);
		}
		return timers[kind];
	}

	private void start(WorkSource ws, int kind) {
		for (int i = 0; ws != null && i < ws.size(); i++) {
			uid(ws.getUid(i), kind).start();
		}
	}

	private void stop(WorkSource ws, int kind) {
		for (int i = 0; ws != null && i < ws.size(); i++) {
			uid(ws.getUid(i), kind).stop();
		}
	}

	public IBinder asBinder() {
		return this;
	}

	public synchronized byte[] getStatistics() {
		Parcel out = Parcel.obtain();
		out.writeLong(onBattery.time());
		out.writeLong(screenOn.time());
		for (Timer bin : brightness) {
			out.writeLong(bin.time());
		}
		out.writeLong(phoneOn.time());
		out.writeLong(wifiOn.time());
		out.writeLong(bluetoothOn.time());
		out.writeInt(uids.size());
		for (int i = 0; i < uids.size(); i++) {
			out.writeInt(uids.keyAt(i));
			for (Timer timer : uids.valueAt(i)) {
				out.writeLong(timer.time());
			}
		}
		byte[] data = out.marshall();
		out.recycle();
		return data;
	}

	public void noteStartWakelock(int uid, int pid, String name, int type) {
		uid(uid, WAKELOCK).start();
	}

	public void noteStopWakelock(int uid, int pid, String name, int type) {
		uid(uid, WAKELOCK).stop();
	}

	public void noteStartSensor(int uid, int sensor) {
	}

	public void noteStopSensor(int uid, int sensor) {
	}

	public void noteStartWakelockFromSource(WorkSource ws, int pid, String name, int type) {
		start(ws, WAKELOCK);
	}

	public void noteStopWakelockFromSource(WorkSource ws, int pid, String name, int type) {
		stop(ws, WAKELOCK);
	}

	public void noteStartGps(int uid) {
		uid(uid, GPS).start();
	}

	public void noteStopGps(int uid) {
		uid(uid, GPS).stop();
	}

	public synchronized void noteScreenOn() {
		screenOn.start();
		if (brightnessBin >= 0) {
			brightness[brightnessBin].start();
		}
	}

	/** brightness 0-255 falls into one of five bins. */
	public synchronized void noteScreenBrightness(int level) {
		int bin = Math.max(0, Math.min(4, level * 5 / 256));
		if (screenOn.nesting > 0 && brightnessBin >= 0) {
			brightness[brightnessBin].stop();
		}
		brightnessBin = bin;
		if (screenOn.nesting > 0) {
			brightness[bin].start();
		}
	}

	public synchronized void noteScreenOff() {
		screenOn.stop();
		if (brightnessBin >= 0) {
			brightness[brightnessBin].stop();
		}
	}

	public void noteInputEvent() {
	}

	public void noteUserActivity(int uid, int event) {
	}

	public void notePhoneOn() {
		phoneOn.start();
	}

	public void notePhoneOff() {
		phoneOn.stop();
	}

	public void notePhoneSignalStrength(SignalStrength signalStrength) {
	}

	public void notePhoneDataConnectionState(int dataType, boolean hasData) {
	}

	public void notePhoneState(int phoneState) {
	}

	public void noteWifiOn() {
		wifiOn.start();
	}

	public void noteWifiOff() {
		wifiOn.stop();
	}

	public void noteWifiRunning(WorkSource ws) {
		start(ws, WIFI);
	}

	public void noteWifiRunningChanged(WorkSource oldWs, WorkSource newWs) {
		stop(oldWs, WIFI);
		start(newWs, WIFI);
	}

	public void noteWifiStopped(WorkSource ws) {
		stop(ws, WIFI);
	}

	public void noteBluetoothOn() {
		bluetoothOn.start();
	}

	public void noteBluetoothOff() {
		bluetoothOn.stop();
	}

	public void noteFullWifiLockAcquired(int uid) {
		uid(uid, WIFI).start();
	}

	public void noteFullWifiLockReleased(int uid) {
		uid(uid, WIFI).stop();
	}

	public void noteScanWifiLockAcquired(int uid) {
		uid(uid, WIFI).start();
	}

	public void noteScanWifiLockReleased(int uid) {
		uid(uid, WIFI).stop();
	}

	public void noteWifiMulticastEnabled(int uid) {
	}

	public void noteWifiMulticastDisabled(int uid) {
	}

	public void noteFullWifiLockAcquiredFromSource(WorkSource ws) {
		start(ws, WIFI);
	}

	public void noteFullWifiLockReleasedFromSource(WorkSource ws) {
		stop(ws, WIFI);
	}

	public void noteScanWifiLockAcquiredFromSource(WorkSource ws) {
		start(ws, WIFI);
	}

	public void noteScanWifiLockReleasedFromSource(WorkSource ws) {
		stop(ws, WIFI);
	}

	public void noteWifiMulticastEnabledFromSource(WorkSource ws) {
	}

	public void noteWifiMulticastDisabledFromSource(WorkSource ws) {
	}

	public void noteNetworkInterfaceType(String iface, int type) {
	}

	/** A plug type other than 0 stops the time on battery; 0 starts it again. */
	public synchronized void setBatteryState(int status, int health, int plugType, int level, int temp, int volt) {
		if (plugType != 0 && onBattery.nesting > 0) {
			onBattery.stop();
		} else if (plugType == 0 && onBattery.nesting == 0) {
			onBattery.start();
		}
	}

	/** Microseconds on battery. */
	public long getAwakeTimeBattery() {
		return onBattery.time() * 1000;
	}

	/** Microseconds plugged since the service started. */
	public long getAwakeTimePlugged() {
		return (SystemClock.elapsedRealtime() - created - onBattery.time()) * 1000;
	}
}
