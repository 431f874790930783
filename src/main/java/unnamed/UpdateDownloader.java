package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Downloads an update package to a fixed directory and reports progress through a handler.
 * startDownload runs on the UI thread: it shows a progress dialog, creates the handler once and
 * starts a DownloadThread. That thread calls downloadFile, which sends status codes as bytes
 * arrive. Byte counts are not in the messages; they live in contentLength and downloadedBytes.
 */
public class UpdateDownloader {
	
	private static String codeIndexFile = "codedata.idx";
	private static String codeDataFile = "MbCode.dat";
	private static String batteryDbFile = "bg.db";
	Context context;
	/**
	 * Value of the response's content length; any value of 0 or below aborts the download.
	 */
	int contentLength;
	String filePath;
	String fileName;
	int downloadedBytes;
	public SavingProgressDialog progressDialog;
	/**
	 * Modes choose the saved file name; every mode except modeMain maps to the same name.
	 */
	public static int modeMain = 0;
	public static int modeBattery = 1;
	public static int modeThird = 2;
	public static int modeFourth = 3;
	private int mode;
	/**
	 * When set, no status messages are sent at all; failures still reach the handler through
	 * DownloadThread.
	 */
	boolean uiSilenced = false;

	public UpdateDownloader(Context context) {
		super();
		this.context = context;
	}

	private ArrayList pendingTasks = new ArrayList();

	public static String updateDir = "/sdcard/example.powersaver/";
	public static String updateApkName = "SafeMgr_Battery_Update.apk";

	// 0: download started, 1: progress, 2: finished, -1: failed
	private void sendStatus(int status) {
		Message m = new Message();
		m.what = status;
		handler.sendMessage(m);
	}

	Handler handler = null;

	/**
	 * Shows a dialog, so it must be called on the UI thread.
	 */
	public void startDownload(String url, int mode) {
		this.mode = mode;
		progressDialog = new SavingProgressDialog(context);
		progressDialog.setLayoutStyle(0);
		progressDialog.setMessage("正在启动下载");
		progressDialog.setTitle("续航精灵");
		progressDialog.show();
		// The handler is created once and reused by later downloads on this instance.
		if (handler == null)
			handler = new DownloadHandler(this);

		new DownloadThread(this, url).start();
	}

	public void downloadFile(String strUrl, String savePath) throws IOException {
		if (mode == modeMain)
			fileName = "SafeMgr_update.apk";
		else
			fileName = "SafeMgr_Battery_Update.apk";

		URL url = new URL(strUrl);
		Proxy proxy = null;
		NetworkInfo ni = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// On a mobile connection, a non-blank proxy value from the preferred APN is used as an
		// HTTP proxy on port 80. A missing or blank value leaves the connection direct.
		if (ni != null && ni.getType() == ConnectivityManager.TYPE_MOBILE) {
			Uri uri = Uri.parse("content://telephony/carriers/preferapn");
			Cursor c = context.getContentResolver().query(uri, null, null,
					null, null);
			if (c != null) {
				c.moveToNext();
				try {
					String apn = c.getString(c.getColumnIndex("proxy"));
					if (apn != null && apn.trim().length() > 0) {
						proxy = new Proxy(
								Proxy.Type.HTTP,
								new InetSocketAddress(apn, 80));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				c.close();
			}

		}

		URLConnection connection;
		if (proxy != null) {
			connection = url.openConnection(proxy);
		} else {
			connection = url.openConnection();
		}
		connection.addRequestProperty("Referer", url.getHost());
		// A five-second connect timeout; the read timeout is left at its default.
		connection.setConnectTimeout(5000);
		connection.addRequestProperty("User-Agent", "JUC (Linux; U; "
				+ Build.VERSION.RELEASE + "; zh-cn; " + Build.MODEL + "; "
				+ UpdateManager.getChannel(context) + ") UCWEB7.9.3.103/139/999");
		connection.connect();
		InputStream stream = connection.getInputStream();
		FileOutputStream out = null;
		try {
			contentLength = connection.getContentLength();
			// Thrown exceptions propagate to DownloadThread, which turns them into a -1 message
			// carrying this text.
			if (contentLength <= 0) {
				throw new RuntimeException("下载失败");
			}

			if (stream == null) {
				throw new RuntimeException("stream is null");
			}

			filePath = savePath + fileName;

			out = new FileOutputStream(filePath);
			byte[] buf = new byte[1024];
			downloadedBytes = 0;

			// Code 0 is sent once before reading, code 1 after every read (at most 1024 bytes
			// each), and code 2 after the file is closed.
			if (!uiSilenced)
				sendStatus(0);
			int count = 0;
			while ((count = stream.read(buf)) != -1) {
				out.write(buf, 0, count);
				downloadedBytes += count;
				if (!uiSilenced)
					sendStatus(1);
			}
			out.close();
			if (!uiSilenced)
				sendStatus(2);
		} finally {
			// Runs on both success and failure, so neither stream is left open when a read or
			// write throws.
			if (out != null)
				out.close();
			try {
				stream.close();
			} catch (Exception e) {
				Log.e("tag", "error: " + e.getMessage(), e);
			}
		}

	}
}
