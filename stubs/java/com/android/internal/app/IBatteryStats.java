package com.android.internal.app;

import android.os.IInterface;
import android.os.RemoteException;
import android.os.WorkSource;
import android.telephony.SignalStrength;

/**
 * Compile-time stand-in for the hidden platform interface com.android.internal.app.IBatteryStats
 * in its old form (transactions 1 to 42), the form unnamed.IBatteryStatsStub and
 * unnamed.BatteryStatsProxy implement. android-all 15 has a newer, different form of it.
 */
public interface IBatteryStats extends IInterface {
	byte[] getStatistics() throws RemoteException;

	void noteStartWakelock(int uid, int pid, String name, int type) throws RemoteException;

	void noteStopWakelock(int uid, int pid, String name, int type) throws RemoteException;

	void noteStartSensor(int uid, int sensor) throws RemoteException;

	void noteStopSensor(int uid, int sensor) throws RemoteException;

	void noteStartWakelockFromSource(WorkSource ws, int pid, String name, int type) throws RemoteException;

	void noteStopWakelockFromSource(WorkSource ws, int pid, String name, int type) throws RemoteException;

	void noteStartGps(int uid) throws RemoteException;

	void noteStopGps(int uid) throws RemoteException;

	void noteScreenOn() throws RemoteException;

	void noteScreenBrightness(int brightness) throws RemoteException;

	void noteScreenOff() throws RemoteException;

	void noteInputEvent() throws RemoteException;

	void noteUserActivity(int uid, int event) throws RemoteException;

	void notePhoneOn() throws RemoteException;

	void notePhoneOff() throws RemoteException;

	void notePhoneSignalStrength(SignalStrength signalStrength) throws RemoteException;

	void notePhoneDataConnectionState(int dataType, boolean hasData) throws RemoteException;

	void notePhoneState(int phoneState) throws RemoteException;

	void noteWifiOn() throws RemoteException;

	void noteWifiOff() throws RemoteException;

	void noteWifiRunning(WorkSource ws) throws RemoteException;

	void noteWifiRunningChanged(WorkSource oldWs, WorkSource newWs) throws RemoteException;

	void noteWifiStopped(WorkSource ws) throws RemoteException;

	void noteBluetoothOn() throws RemoteException;

	void noteBluetoothOff() throws RemoteException;

	void noteFullWifiLockAcquired(int uid) throws RemoteException;

	void noteFullWifiLockReleased(int uid) throws RemoteException;

	void noteScanWifiLockAcquired(int uid) throws RemoteException;

	void noteScanWifiLockReleased(int uid) throws RemoteException;

	void noteWifiMulticastEnabled(int uid) throws RemoteException;

	void noteWifiMulticastDisabled(int uid) throws RemoteException;

	void noteFullWifiLockAcquiredFromSource(WorkSource ws) throws RemoteException;

	void noteFullWifiLockReleasedFromSource(WorkSource ws) throws RemoteException;

	void noteScanWifiLockAcquiredFromSource(WorkSource ws) throws RemoteException;

	void noteScanWifiLockReleasedFromSource(WorkSource ws) throws RemoteException;

	void noteWifiMulticastEnabledFromSource(WorkSource ws) throws RemoteException;

	void noteWifiMulticastDisabledFromSource(WorkSource ws) throws RemoteException;

	void noteNetworkInterfaceType(String iface, int type) throws RemoteException;

	void setBatteryState(int status, int health, int plugType, int level, int temp, int volt) throws RemoteException;

	long getAwakeTimeBattery() throws RemoteException;

	long getAwakeTimePlugged() throws RemoteException;
}
