/*
 * Background thread that posts a user comment and contact text, plus this app's package name and
 * version, as a UTF-8 form to the update server, then reports the outcome through the
 * UpdateManager's handler. UpdateManager.sendComment starts it after sending 200; the thread
 * answers 201 when the trimmed body parses to the integer 200 and 202 in every other case. It
 * stores the fetched PackageInfo in UpdateManager's static field before calling addCommonParams,
 * which reads it.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

class CommentTask extends Thread {
	
    final UpdateManager manager;
    final String content;
    final String contact;

    CommentTask(UpdateManager manager, String content, String contact) {
    	this.manager = manager;
        this.content = content;
        this.contact = contact;
	}

	@Override
	public void run() {
    	HttpPost req = null;
    	HttpResponse res = null;
    	
    	PackageManager pManager = null;
    	HttpClientWrapper client = null;
        try {
        	pManager = manager.context.getPackageManager();
        	PackageInfo myInfo = pManager.getPackageInfo(manager.context.getPackageName(), 0);
        	// Must come before addCommonParams, which takes the version name and code from this
        	// shared static field.
        	UpdateManager.packageInfo = myInfo;
            
        	req = new HttpPost("http://updates.example/a/a1.php");
            ArrayList params = new ArrayList();
            
            params.add(new BasicNameValuePair("a", "GseriesComment"));
            params.add(new BasicNameValuePair("platf", "android"));
            params.add(new BasicNameValuePair("Gid", myInfo.packageName));
            params.add(new BasicNameValuePair("Version", myInfo.versionName));
            params.add(new BasicNameValuePair("Version_Code", myInfo.versionCode + ""));
            params.add(new BasicNameValuePair("Content", content));
            params.add(new BasicNameValuePair("Contact", contact));
            
            manager.addCommonParams(manager.context, params);
            req.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
            
            client = new HttpClientWrapper(manager.context);
            res = client.execute(req); 
            HttpEntity entity = res.getEntity();
            String result = EntityUtils.toString(entity, HTTP.UTF_8).trim();
            if (manager.handler != null && result != null) {
				Message msg = manager.handler.obtainMessage();
				
				// Stays 0 when the body is not a plain integer, such as the text OK, so that reply
				// falls into the 202 branch.
				int code = 0;
				try {
					code = Integer.parseInt(result);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (code == 200) {
					msg.what = 201;
				} else {
					msg.what = 202;
				}
				// Both outcomes carry the trimmed response text in obj, so the receiver gets the
				// server's exact reply either way.
				msg.obj = result;
				
				manager.handler.sendMessage(msg);
			}
        } catch(Exception e) {
        	e.printStackTrace();
			// Package lookup, encoding and network failures all end here and are reported as 202
			// with no obj.
			if (manager.handler != null) {
				manager.handler.sendEmptyMessage(202);
			}
		}
    }
}
