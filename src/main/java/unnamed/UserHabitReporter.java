/*
 * Keeps usage counters as one "name=count;" string in the "userhabit" preferences and periodically
 * posts them, with device details, to a stats endpoint. Counter updates go through
 * recordHabitInBackground, which starts a HabitRecordThread that calls the synchronized
 * increaseCounter. reportIfDue checks whether seven days have passed since the stored time "tb"
 * and, if so, starts a ReportThread that runs sendReport. Once the server accepts the report,
 * sendReport stores a new "tb" and queues a clear of the counters.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class UserHabitReporter {
	private static final String TAG = UserHabitReporter.class.getSimpleName();
	
	 /**
	  * Counts whole days between two millisecond times, truncated: a gap one millisecond short of
	  * 10 days gives 9. When te is before tb, the result is zero or negative.
	  */
	 public static Long daysBetween(Long tb, Long te) {
	        long l = te - tb;
	        return l / (24*60*60*1000);
	 }
	 
	 public static String getUserHabitData(Context context) {
	        SharedPreferences prefs = context.getSharedPreferences(// 获取文件对象
	                "userhabit", android.content.Context.MODE_PRIVATE);
	        // A missing key yields "", which reportInBackground treats as having nothing to send.
	        String data = prefs.getString("key", ""); // 读取数据，如果还没有数据返回空串
	        if("".equals(data)){
	        	data ="";
	        }
	        return data;
	   }
	 
	 // 数据格式为 "name=count;" 的序列，counterName 为 null 时清空数据
	 static synchronized String increaseCounter(Context context, String counterName, int amount) {
	        // The method is synchronized on the class, so concurrent HabitRecordThreads cannot
	        // interleave their read, modify and save steps on the shared string.
	        String data = "";
	        if(counterName!=null){
		        String prefix = counterName + "=";
		        data = getUserHabitData(context);
		        // Matched after ";" or at the start, so "b=" does not hit "ab=".
		        if((";" + data).contains(";" + prefix)){
		        	String part = data.substring((";" + data).indexOf(";" + prefix));
		        	try{
		        		// For data "a=3;b=1;", counterName "b" and amount 2, part is "b=1;" and the
		        		// data becomes "a=3;b=3;".
		        		int num = Integer.parseInt(part.substring(part.indexOf("=") + 1, part.indexOf(";")));
		        		String content = prefix+num;
		        		String newContent = prefix+(num+amount);
		        		data = (";" + data).replaceFirst(";" + content + ";", ";" + newContent + ";").substring(1);
		        	}catch(Exception ex){
		        		ex.printStackTrace();
		        	}
		        }else{
		        	// A new counter always starts at 1, whatever the amount: adding "c" to "a=3;"
		        	// gives "a=3;c=1;".
		        	data += prefix + "1;";
		        }
		        
		        saveUserHabitData(context, data);
	        }else{
	        	// A null name wipes the stored string, and the method returns "".
	        	saveUserHabitData(context, "");
	        }
	        
	        return data;
	    }

	 public static void saveUserHabitData(Context context, String text) {
	        SharedPreferences prefs = context.getSharedPreferences(// 获取文件对象
	                "userhabit", android.content.Context.MODE_PRIVATE);
	        SharedPreferences.Editor edit = prefs.edit();// 获取编辑对象
	        // Null and empty text are both stored as "".
	        if(text == null || text.length() <= 0 ){
				text = "";
			}
	        edit.putString("key", text);
	        // commit writes synchronously, which suits the worker threads that call this method.
	        edit.commit();
	    }
	 
	 public static void saveLongValue(Context context, String name, Long value) {
	        SharedPreferences prefs = context.getSharedPreferences(// 获取文件对象
	                "userhabit", android.content.Context.MODE_PRIVATE);
	        SharedPreferences.Editor edit = prefs.edit();// 获取编辑对象
	        edit.putLong(name, value);
	        edit.commit();
	    }
	 
	 /**
	  * Appends device and app fields to the form. The "n" field joins the channel config value and
	  * the version name with "_".
	  */
	 public static void addDeviceParams(Context context, ArrayList nameValuePairs) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
		try {
			info = manager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
        nameValuePairs.add(new BasicNameValuePair("IMEI", AppUtils.getDeviceIdOrAndroidId(context)));
        nameValuePairs.add(new BasicNameValuePair("producer", android.os.Build.DEVICE));
        nameValuePairs.add(new BasicNameValuePair("product", android.os.Build.MODEL));
        nameValuePairs.add(new BasicNameValuePair("sdk", android.os.Build.VERSION.SDK));
        nameValuePairs.add(new BasicNameValuePair("n", ChannelConfig.getConfigValue(context)+"_"+info.versionName));
        nameValuePairs.add(new BasicNameValuePair("v", info.versionCode + ""));
        nameValuePairs.add(new BasicNameValuePair("platform", "android"));
    }
	 
	 public static Long getLastReportTime(Context context) {
	        SharedPreferences prefs = context.getSharedPreferences(// 获取文件对象
	                "userhabit", android.content.Context.MODE_PRIVATE);
	        // Defaults to 0 when no report has been accepted yet. The gap from 0 to now is far
	        // over seven days, so the first check triggers a report.
	        Long tb = prefs.getLong("tb", 0); // 读取数据，如果还没有数据返回0
	        return tb;
	   }
	 
	 public static void recordHabit(Context context, String counterName) {
		 recordHabitInBackground(context, counterName,1);
	 }
	 
	 /**
	  * An amount of 0 does nothing. A null counterName, which clears the counters, runs even when habit
	  * recording is off. Other names run only when it is on.
	  */
	 public static void recordHabitInBackground(Context context, String counterName,int amount) {
		 if(amount!=0){
			 if(TyuPreferenceManager.isUserHabitOpen(context)|| counterName == null)
			 new HabitRecordThread(context,counterName,amount).start();
		 }
	 }
	 
	 public static void reportIfDue(Context context) {
			  Long tb = getLastReportTime(context);
		      Long te = System.currentTimeMillis();
		      Long diff = daysBetween(tb, te);
		     // For example, a tb eight days back gives 8, so a report starts.
		     if(diff >= 7){//7天报一次
		    	 reportInBackground(context);
		     }
	 }
	 
	 public static void reportInBackground(Context context){
		 // No thread is started while no counters are stored.
		 if(!"".equals(getUserHabitData(context)))
			 new ReportThread(context).start();
	 }
	 
	 /**
	  * Produces a JSON object with fields tb, te and the raw counter string as H_data.
	  */
	 public static String buildReportJson(Context context){
		 String H_data = getUserHabitData(context);
		 Long tb = getLastReportTime(context);
		 Long te = System.currentTimeMillis();
		 JSONObject object = new JSONObject();
	        try {
	        	object.put("tb", tb);
	            object.put("te", te);
	            object.put("H_data", H_data);
	        } catch (JSONException e) {
	            e.printStackTrace();
	        }
		 return object.toString();
	 }
	 
	 public static void sendReport(Context context) {
	        HttpPost post = new HttpPost("http://stats.example/a/a1.php".trim());
	        String json = "";
	        try {
	            PackageManager manager = context.getPackageManager();
	            PackageInfo info = manager.getPackageInfo(
	                    context.getPackageName(), 0);
	            ArrayList nameValuePairs = new ArrayList();
	            nameValuePairs.add(new BasicNameValuePair("a",
	                    "GseriesActionStat"));
	            json = buildReportJson(context);
	            nameValuePairs.add(new BasicNameValuePair("data", json));
	            nameValuePairs.add(new BasicNameValuePair("Gid", info.packageName));
	            addDeviceParams(context, nameValuePairs);
	            UrlEncodedFormEntity entry = new UrlEncodedFormEntity(
	                    nameValuePairs, "UTF-8");
	            post.setEntity(entry);
	            HttpClientWrapper client = new HttpClientWrapper(context);
	            HttpResponse response = client.execute(post);
	            String result = EntityUtils.toString(response.getEntity(),
	                    "UTF-8").trim();
	            int code = response.getStatusLine().getStatusCode();
	            Logger.log(TAG, "httpReport responseCode" + code);
	            // The period is reset only when HTTP returns 200 and the body's H_code is 200 or
	            // 202.
	            if (code == 200) { 
	               JSONObject obj = new JSONObject(result);
	               int h_code = obj.getInt("H_code");
	               if(h_code == 200 || h_code == 202){
	            	   // With recording off, tb returns to 0, so the next reportIfDue check is due
	            	   // at once.
	            	   if(TyuPreferenceManager.isUserHabitOpen(context))
	            		   saveLongValue(context, "tb", System.currentTimeMillis());
	            	   else
	            		   saveLongValue(context, "tb", 0L);
	            	   // A null name clears the counters, but on another thread, so the clear may
	            	   // finish after this method returns.
	            	   recordHabit(context,null);  
	               }
	            }  
	        } catch (Exception e) {
	            // On any failure, including network or JSON errors, tb and the counters stay as
	            // they were, so a later due check tries again.
	            Logger.logError(TAG, e.getMessage(), e);
	        }
	        
	        // Pending error reports are sent only on Wi-Fi, whether or not the habit report
	        // succeeded.
	        ConnectivityManager cm = (ConnectivityManager) context
	                .getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo ni = cm.getActiveNetworkInfo();
	        if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
	        	ErrorReporter.sendPendingReports(context);
	        }
	    }
  
}
