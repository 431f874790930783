/*
 * Background thread started by UpdateManager.checkUpdate that asks the update server about the
 * caller-supplied UpdateInfo and turns the JSON reply into one handler message. The reply goes
 * through parseUpdateList, the first entry with a matching package name is compared by version
 * code, and the whole parsed list rides along in obj. After a reply is handled, today's date is
 * stored as yyyyMMdd through TyuPreferenceManager.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

class UpdateCheckTask extends Thread {
	
    final UpdateManager manager;
    final UpdateInfo info;
    final boolean notify;

    UpdateCheckTask(UpdateManager manager, UpdateInfo info, boolean notify) {
    	this.manager = manager;
        this.info = info;
        this.notify = notify;
	}

	@Override
	public void run() {
    	HttpPost req = null;
    	HttpResponse res = null;
    	
    	PackageManager packageManager = null;
    	HttpClientWrapper client = null;
        try {
        	req = new HttpPost("http://updates.example/a/a1.php");
        	packageManager = manager.context.getPackageManager();
        	PackageInfo packageInfo = packageManager.getPackageInfo(manager.context.getPackageName(), 0);
        	// Refreshed here because addCommonParams reads the installed version from this static
        	// field.
        	UpdateManager.packageInfo = packageInfo;
            
            ArrayList params = new ArrayList();
            params.add(new BasicNameValuePair("a", "GseriesUpdate"));
            params.add(new BasicNameValuePair("platf", "android"));
            // The request describes info, which may differ from the installed package, while the
            // common params still report the installed version.
            params.add(new BasicNameValuePair("Gid", info.packageName));
            params.add(new BasicNameValuePair("Version", info.versionName));
            params.add(new BasicNameValuePair("Version_Code", info.versionCode + ""));
            
            manager.addCommonParams(manager.context, params);
            req.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
            
            client = new HttpClientWrapper(manager.context);
            res = client.execute(req); 
            HttpEntity entity = res.getEntity();
            String result = EntityUtils.toString(entity, HTTP.UTF_8).trim();
            if (manager.handler != null && result != null) {
				Message msg = manager.handler.obtainMessage();
				
				List versionList = manager.parseUpdateList(result);
				// Empty covers an empty JSON array and a body that fails at its first entry, since
				// parseUpdateList then returns an empty list; with notify false, what stays 0.
				if (versionList == null || versionList.size() <= 0) {
					if (notify) {
						msg.what = 104;
					}
				} else {
					for (Iterator i = versionList.iterator(); i.hasNext();) {
				        UpdateInfo version = (UpdateInfo) i.next();
				        if (version.packageName.equals(info.packageName)) {
				        	// Example: installed code 5 and server code 7 give what 103 with arg1
				        	// 7; server code 5 or lower gives 104 only when notify is set, and
				        	// with no matching entry what stays 0.
				        	if (version.versionCode > info.versionCode) {
								msg.what = 103;
								msg.arg1 = version.versionCode;
							} else {
								if (notify) {
									msg.what = 104;
								}
							}
				        	break;
				        }
				    }
				}
				
				msg.obj = versionList;
				manager.handler.sendMessage(msg);
				
				// 更新 检查时间
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				//进行格式化
				String time = sdf.format(new Date());
				// 存储当前时间
				TyuPreferenceManager.setUpdateCheckTime(manager.context, time);
			}
        } catch(Exception e) {
        	e.printStackTrace();
			// Errors become 101 only when notify is set, and the stored check time is left
			// unchanged.
			if (manager.handler != null && notify) {
				manager.handler.sendEmptyMessage(101);
			}
		}
    }
}
