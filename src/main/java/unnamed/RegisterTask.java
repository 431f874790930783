/*
 * Background thread started by UpdateManager.sendRegistration that posts this app's package name,
 * version name and version code, plus the common device parameters, to the update server as a
 * UTF-8 form. The reply body and any exception are only written to the verbose log under the
 * regInfo tag; no handler message is sent, so callers get no result back.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

class RegisterTask extends Thread {
	
    final UpdateManager manager;

    RegisterTask(UpdateManager manager) {
    	this.manager = manager;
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
        	UpdateInfo info = new UpdateInfo();
        	
        	PackageInfo packageInfo;
        	packageInfo = packageManager.getPackageInfo(manager.context.getPackageName(), 0);
        	info.packageName = manager.context.getPackageName();
        	info.versionName = packageInfo.versionName;
        	info.versionCode = packageInfo.versionCode;
        	
        	// Set before addCommonParams, which reads versionName and versionCode from this static
        	// field; on a first run it would otherwise still be null there.
        	UpdateManager.packageInfo = packageInfo;
            
            ArrayList params = new ArrayList();
            // Uses the same action and fields as UpdateCheckTask, but always for the installed
            // package rather than a caller-supplied UpdateInfo.
            params.add(new BasicNameValuePair("a", "GseriesUpdate"));
            params.add(new BasicNameValuePair("platf", "android"));
            params.add(new BasicNameValuePair("Gid", info.packageName));
            params.add(new BasicNameValuePair("Version", info.versionName));
            params.add(new BasicNameValuePair("Version_Code", info.versionCode + ""));
            
            manager.addCommonParams(manager.context, params);
            req.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
            
            client = new HttpClientWrapper(manager.context);
            res = client.execute(req); 
            HttpEntity entity = res.getEntity();
            String result = EntityUtils.toString(entity, HTTP.UTF_8).trim();
            Log.v("regInfo", result);
		} catch (Exception e) {
			Log.v("regInfo", e.toString());
			e.printStackTrace();
		}
    }
}
