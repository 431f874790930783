/*
 * Implements IBatteryStats over a raw IBinder by writing each call's arguments by hand. Every call
 * is a blocking round trip that checks the reply for a written-back exception before reading any
 * result. Calls with no result share call(). getStatistics and the two awake-time getters repeat
 * the same pattern inline, because they must read their value before the reply is recycled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.WorkSource;
import android.telephony.SignalStrength;

import com.android.internal.app.IBatteryStats;

/**
 * Client side of IBatteryStatsStub: each method writes its arguments after the interface token,
 * in the order the stub reads them, and sends them under the same transaction code (1 to 42).
 */
public class BatteryStatsProxy implements IBatteryStats {
	/**
	 * Written as the interface token at the head of every request, so it must equal the name the
	 * receiving stub checks.
	 */
	private static final String DESCRIPTOR = "com.android.internal.app.IBatteryStats";

	private final IBinder remote;

	public BatteryStatsProxy(IBinder remote) {
		this.remote = remote;
	}

	/**
	 * Returned as this interface's binder, as the IInterface contract requires.
	 */
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Each request gets a fresh pooled parcel. It is recycled after sending, so it must never be
	 * reused.
	 */
	private static Parcel obtainData() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		return data;
	}

	/**
	 * Sends data under code, rethrows an exception the stub wrote back, and recycles both parcels.
	 * Only for calls that return nothing.
	 */
	private void call(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			// Flags 0 make this a synchronous call that waits for the reply.
			remote.transact(code, data, reply, 0);
			// The reply starts with an exception header, so this must be read before any result.
			reply.readException();
		} finally {
			reply.recycle();
			// Both parcels go back to the pool even when transact or readException throws.
			data.recycle();
		}
	}

	/**
	 * A leading 1 and the object's data, or a single 0 for null, as the stub expects.
	 */
	private static void writeNullable(Parcel data, Parcelable value) {
		if (value != null) {
			data.writeInt(1);
			// Flags 0 write the object in full rather than as a return value.
			value.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
	}

	public byte[] getStatistics() throws RemoteException {
		Parcel data = obtainData();
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(1, data, reply, 0);
			reply.readException();
			// The result comes back as bytes, which TyuPowerInfo.loadStats unmarshalls into its
			// own parcel.
			return reply.createByteArray();
		} finally {
			// The array is created before the reply is recycled, so it stays valid after the
			// finally block.
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * The order uid, pid, name, type must match the stub's reads; swapped ints would still send
	 * but be misread.
	 */
	public void noteStartWakelock(int uid, int pid, String name, int type) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		data.writeInt(pid);
		data.writeString(name);
		data.writeInt(type);
		call(2, data);
	}

	public void noteStopWakelock(int uid, int pid, String name, int type) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		data.writeInt(pid);
		data.writeString(name);
		data.writeInt(type);
		call(3, data);
	}

	public void noteStartSensor(int uid, int sensor) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		data.writeInt(sensor);
		call(4, data);
	}

	public void noteStopSensor(int uid, int sensor) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		data.writeInt(sensor);
		call(5, data);
	}

	/**
	 * The FromSource variants replace the leading uid with a nullable WorkSource and keep the rest
	 * of the layout.
	 */
	public void noteStartWakelockFromSource(WorkSource ws, int pid, String name, int type) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		data.writeInt(pid);
		data.writeString(name);
		data.writeInt(type);
		call(6, data);
	}

	public void noteStopWakelockFromSource(WorkSource ws, int pid, String name, int type) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		data.writeInt(pid);
		data.writeString(name);
		data.writeInt(type);
		call(7, data);
	}

	public void noteStartGps(int uid) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		call(8, data);
	}

	public void noteStopGps(int uid) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		call(9, data);
	}

	/**
	 * Calls with no arguments send only the interface token.
	 */
	public void noteScreenOn() throws RemoteException {
		Parcel data = obtainData();
		call(10, data);
	}

	public void noteScreenBrightness(int brightness) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(brightness);
		call(11, data);
	}

	public void noteScreenOff() throws RemoteException {
		Parcel data = obtainData();
		call(12, data);
	}

	public void noteInputEvent() throws RemoteException {
		Parcel data = obtainData();
		call(13, data);
	}

	public void noteUserActivity(int uid, int event) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		data.writeInt(event);
		call(14, data);
	}

	public void notePhoneOn() throws RemoteException {
		Parcel data = obtainData();
		call(15, data);
	}

	public void notePhoneOff() throws RemoteException {
		Parcel data = obtainData();
		call(16, data);
	}

	public void notePhoneSignalStrength(SignalStrength signalStrength) throws RemoteException {
		Parcel data = obtainData();
		// A null strength sends just the 0 marker.
		writeNullable(data, signalStrength);
		call(17, data);
	}

	public void notePhoneDataConnectionState(int dataType, boolean hasData) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(dataType);
		// Booleans go as ints, 1 for true and 0 for false.
		data.writeInt(hasData ? 1 : 0);
		call(18, data);
	}

	public void notePhoneState(int phoneState) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(phoneState);
		call(19, data);
	}

	public void noteWifiOn() throws RemoteException {
		Parcel data = obtainData();
		call(20, data);
	}

	public void noteWifiOff() throws RemoteException {
		Parcel data = obtainData();
		call(21, data);
	}

	public void noteWifiRunning(WorkSource ws) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		call(22, data);
	}

	public void noteWifiRunningChanged(WorkSource oldWs, WorkSource newWs) throws RemoteException {
		Parcel data = obtainData();
		// Two WorkSources are sent, old before new, each with its own 1 or 0 marker.
		writeNullable(data, oldWs);
		writeNullable(data, newWs);
		call(23, data);
	}

	public void noteWifiStopped(WorkSource ws) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		call(24, data);
	}

	public void noteBluetoothOn() throws RemoteException {
		Parcel data = obtainData();
		call(25, data);
	}

	public void noteBluetoothOff() throws RemoteException {
		Parcel data = obtainData();
		call(26, data);
	}

	public void noteFullWifiLockAcquired(int uid) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		call(27, data);
	}

	public void noteFullWifiLockReleased(int uid) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		call(28, data);
	}

	public void noteScanWifiLockAcquired(int uid) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		call(29, data);
	}

	public void noteScanWifiLockReleased(int uid) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		call(30, data);
	}

	public void noteWifiMulticastEnabled(int uid) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		call(31, data);
	}

	public void noteWifiMulticastDisabled(int uid) throws RemoteException {
		Parcel data = obtainData();
		data.writeInt(uid);
		call(32, data);
	}

	public void noteFullWifiLockAcquiredFromSource(WorkSource ws) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		call(33, data);
	}

	public void noteFullWifiLockReleasedFromSource(WorkSource ws) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		call(34, data);
	}

	public void noteScanWifiLockAcquiredFromSource(WorkSource ws) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		call(35, data);
	}

	public void noteScanWifiLockReleasedFromSource(WorkSource ws) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		call(36, data);
	}

	public void noteWifiMulticastEnabledFromSource(WorkSource ws) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		call(37, data);
	}

	public void noteWifiMulticastDisabledFromSource(WorkSource ws) throws RemoteException {
		Parcel data = obtainData();
		writeNullable(data, ws);
		call(38, data);
	}

	public void noteNetworkInterfaceType(String iface, int type) throws RemoteException {
		Parcel data = obtainData();
		data.writeString(iface);
		data.writeInt(type);
		call(39, data);
	}

	public void setBatteryState(int status, int health, int plugType, int level, int temp, int volt) throws RemoteException {
		Parcel data = obtainData();
		// Six ints in the order status, health, plugType, level, temp, volt; nothing is read back
		// except the exception header.
		data.writeInt(status);
		data.writeInt(health);
		data.writeInt(plugType);
		data.writeInt(level);
		data.writeInt(temp);
		data.writeInt(volt);
		call(40, data);
	}

	public long getAwakeTimeBattery() throws RemoteException {
		Parcel data = obtainData();
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(41, data, reply, 0);
			reply.readException();
			// The awake time comes back as a long right after the exception header.
			return reply.readLong();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	public long getAwakeTimePlugged() throws RemoteException {
		Parcel data = obtainData();
		Parcel reply = Parcel.obtain();
		try {
			// Same as getAwakeTimeBattery, but sent under code 42.
			remote.transact(42, data, reply, 0);
			reply.readException();
			return reply.readLong();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
