/*
 * Recomputes power usage for a TyuPowerInfo on a worker thread and passes the results to its
 * handler. It loads the stats if none are loaded yet, zeroes the totals, clears the usage lists
 * and caches, then calls updateStats and calculatePower. Message 1 is sent if a handler exists. In
 * detail mode, messages 0 and 2 follow, each usage entry goes through updateAppItem, and the run
 * ends there. Otherwise, pending icon requests start or wake an icon loader.
 */
package unnamed;

import android.os.Message;

import com.belvatro.safe.battery.TyuPowerInfo;

public class PowerInfoRefreshThread extends Thread{
	final TyuPowerInfo powerInfo;

	public PowerInfoRefreshThread(TyuPowerInfo powerInfo)
	{
		this.powerInfo = powerInfo;
	}

	@Override
	public void run() {
		// Stats are loaded only when absent; later runs reuse them.
		if (powerInfo.stats == null) { 
			TyuPowerInfo.loadStats(powerInfo);
		}
		// Cleared here so the totals, lists and caches hold only this run's results.
		powerInfo.maxPower = 0;
		powerInfo.totalPower = 0;
		powerInfo.wifiPower = 0;
		powerInfo.bluetoothPower = 0;
		TyuPowerInfo.setUsageTime(powerInfo, 0L);
		TyuPowerInfo.getUsageList(powerInfo).clear();
		powerInfo.usageEntries.clear();
		powerInfo.usageDetails.clear();
		TyuPowerInfo.getUidCache(powerInfo).clear();
		TyuPowerInfo.getLabelCache(powerInfo).clear();
		TyuPowerInfo.getIconCache(powerInfo).clear();
		powerInfo.updateStats(); 
		powerInfo.calculatePower();
		if(powerInfo.handler!=null)
		{
			powerInfo.handler.sendEmptyMessage(1);
		}
	 if (powerInfo.detailMode)
	 {
	  Message message = powerInfo.handler.obtainMessage();
	  message.what = 0;
	  message.obj = powerInfo.usageData;
	  powerInfo.handler.sendMessage(message);
	  message = powerInfo.handler.obtainMessage();
	  message.what = 2;
	  StringBuilder builder = new StringBuilder();
	  builder.append("WIFI耗电量：").append(powerInfo.wifiPower).append("\r\n");
	  builder.append("Bluetooth耗电量：").append(powerInfo.bluetoothPower).append("\r\n");
	  builder.append("MAX耗电量：").append(powerInfo.maxPower).append("\r\n");
	  builder.append("Total耗电量：").append(powerInfo.totalPower).append("\r\n");
	  message.obj = builder.toString();
	  powerInfo.handler.sendMessage(message);
	  // The loop leaves through return, so in detail mode the icon-loader block below is never
	  // reached.
	  for (int i = 0;; i++)
	  {
	   if (i >= TyuPowerInfo.getUsageList(powerInfo).size())
	    return;  
	   powerInfo.updateAppItem(TyuPowerInfo.getUsageList(powerInfo).get(i));
	  }
	 }  
	  // Start the icon loader thread on demand and wake it for pending requests
	  synchronized (powerInfo.iconRequests) {
		  // The loader is created once and runs powerInfo itself at minimum priority. notify wakes
		  // a loader that is waiting on iconRequests.
		  if(!powerInfo.iconRequests.isEmpty()){
			  if((TyuPowerInfo.getIconLoader(powerInfo))==null)
			  {
				  TyuPowerInfo.setIconLoader(powerInfo, new Thread(powerInfo, "BatteryUsage Icon Loader"));
				  TyuPowerInfo.getIconLoader(powerInfo).setPriority(Thread.MIN_PRIORITY);
				  TyuPowerInfo.getIconLoader(powerInfo).start();
			  }
			  powerInfo.iconRequests.notify();
		  }
	}	
	}
}
