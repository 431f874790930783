/*
 * Server-side binder base for the IBatteryStats interface: subclasses supply the
 * battery-statistics methods, and onTransact turns each incoming transaction code into a call to
 * one of them. For a given binder, asInterface hands back either the local object or a
 * BatteryStatsProxy wrapper. Every handled code checks the interface token, reads the arguments in
 * parameter order, calls the method and writes a no-exception header before any result. A caller
 * must therefore write the token first, then the arguments in exactly the order read here.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.WorkSource;
import android.telephony.SignalStrength;

import com.android.internal.app.IBatteryStats;

/**
 * Provides only the binder plumbing. The battery-statistics methods themselves stay abstract for
 * subclasses.
 */
public abstract class IBatteryStatsStub extends Binder
    implements IBatteryStats
  {
    public IBatteryStatsStub()
    {
      // Registering under the descriptor lets queryLocalInterface in the same process find this
      // object instead of going through a proxy.
      attachInterface(this, "com.android.internal.app.IBatteryStats");
    }

    /**
     * Declared here as well: at run time android-all's newer IBatteryStats, which lacks it, is the
     * one loaded, so calls to it must name this class.
     */
    public abstract byte[] getStatistics() throws RemoteException;

    /**
     * A null binder gives null. A binder whose local interface is an IBatteryStats is returned as
     * is, and any other binder is wrapped in a BatteryStatsProxy.
     */
    public static IBatteryStats asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface("com.android.internal.app.IBatteryStats");
      // The instanceof test guards against a local interface registered under the same descriptor
      // but of another type.
      if ((localInterface != null) && ((localInterface instanceof IBatteryStats)))
        return (IBatteryStats)localInterface;
      return new BatteryStatsProxy(binder);
    }

    /**
     * Each handled code returns true. Unknown codes go to Binder's default handling.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        return super.onTransact(code, data, reply, flags);
      // A descriptor query is answered with the descriptor string alone, without checking a token
      // first.
      case IBinder.INTERFACE_TRANSACTION:
        reply.writeString("com.android.internal.app.IBatteryStats");
        return true;
      case 1:
        // enforceInterface reads the token at the start of the data and throws SecurityException
        // if it is not this descriptor.
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        byte[] statistics = getStatistics();
        // The reply carries the exception header first and the payload after it, so the reader
        // must read the header before the byte array.
        reply.writeNoException();
        reply.writeByteArray(statistics);
        return true;
      case 2:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        // Java evaluates arguments left to right, so the values leave the parcel in parameter
        // order: int, int, string, int.
        noteStartWakelock(data.readInt(), data.readInt(), data.readString(), data.readInt());
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteStopWakelock(data.readInt(), data.readInt(), data.readString(), data.readInt());
        reply.writeNoException();
        return true;
      case 4:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteStartSensor(data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case 5:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteStopSensor(data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case 6:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        // A nullable WorkSource is sent as an int flag: nonzero means a WorkSource parcel follows,
        // zero means null with nothing following. With flag 0, the next readInt is already the
        // second parameter.
        noteStartWakelockFromSource(data.readInt() != 0
            ? WorkSource.CREATOR.createFromParcel(data) : null, data.readInt(),
            data.readString(), data.readInt());
        reply.writeNoException();
        return true;
      case 7:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteStopWakelockFromSource(data.readInt() != 0
            ? WorkSource.CREATOR.createFromParcel(data) : null, data.readInt(),
            data.readString(), data.readInt());
        reply.writeNoException();
        return true;
      case 8:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteStartGps(data.readInt());
        reply.writeNoException();
        return true;
      case 9:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteStopGps(data.readInt());
        reply.writeNoException();
        return true;
      case 10:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteScreenOn();
        reply.writeNoException();
        return true;
      case 11:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteScreenBrightness(data.readInt());
        reply.writeNoException();
        return true;
      case 12:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteScreenOff();
        reply.writeNoException();
        return true;
      case 13:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteInputEvent();
        reply.writeNoException();
        return true;
      case 14:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteUserActivity(data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case 15:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        notePhoneOn();
        reply.writeNoException();
        return true;
      case 16:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        notePhoneOff();
        reply.writeNoException();
        return true;
      case 17:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        // The SignalStrength uses the same flag-then-object layout as the WorkSource cases.
        notePhoneSignalStrength(data.readInt() != 0
            ? SignalStrength.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 18:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        // The boolean travels as an int, and any nonzero value reads as true.
        notePhoneDataConnectionState(data.readInt(), data.readInt() != 0);
        reply.writeNoException();
        return true;
      case 19:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        notePhoneState(data.readInt());
        reply.writeNoException();
        return true;
      case 20:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteWifiOn();
        reply.writeNoException();
        return true;
      case 21:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteWifiOff();
        reply.writeNoException();
        return true;
      case 22:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteWifiRunning(data.readInt() != 0 ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 23:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        // Two flag-and-WorkSource pairs are read in order. For example, flag 1, a WorkSource, then
        // flag 0 gives the pair (that WorkSource, null).
        noteWifiRunningChanged(data.readInt() != 0 ? WorkSource.CREATOR.createFromParcel(data)
            : null, data.readInt() != 0 ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 24:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteWifiStopped(data.readInt() != 0 ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 25:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteBluetoothOn();
        reply.writeNoException();
        return true;
      case 26:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteBluetoothOff();
        reply.writeNoException();
        return true;
      case 27:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteFullWifiLockAcquired(data.readInt());
        reply.writeNoException();
        return true;
      case 28:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteFullWifiLockReleased(data.readInt());
        reply.writeNoException();
        return true;
      case 29:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteScanWifiLockAcquired(data.readInt());
        reply.writeNoException();
        return true;
      case 30:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteScanWifiLockReleased(data.readInt());
        reply.writeNoException();
        return true;
      case 31:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteWifiMulticastEnabled(data.readInt());
        reply.writeNoException();
        return true;
      case 32:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteWifiMulticastDisabled(data.readInt());
        reply.writeNoException();
        return true;
      case 33:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteFullWifiLockAcquiredFromSource(data.readInt() != 0
            ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 34:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteFullWifiLockReleasedFromSource(data.readInt() != 0
            ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 35:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteScanWifiLockAcquiredFromSource(data.readInt() != 0
            ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 36:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteScanWifiLockReleasedFromSource(data.readInt() != 0
            ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 37:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteWifiMulticastEnabledFromSource(data.readInt() != 0
            ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 38:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteWifiMulticastDisabledFromSource(data.readInt() != 0
            ? WorkSource.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 39:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        noteNetworkInterfaceType(data.readString(), data.readInt());
        reply.writeNoException();
        return true;
      case 40:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        // Six ints are read in parameter order, with no flags between them.
        setBatteryState(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case 41:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        // The two awake-time getters reply with the header and then one long.
        long awakeTimeBattery = getAwakeTimeBattery();
        reply.writeNoException();
        reply.writeLong(awakeTimeBattery);
        return true;
      case 42:
        data.enforceInterface("com.android.internal.app.IBatteryStats");
        long awakeTimePlugged = getAwakeTimePlugged();
        reply.writeNoException();
        reply.writeLong(awakeTimePlugged);
        return true;
      }
    }
  }
