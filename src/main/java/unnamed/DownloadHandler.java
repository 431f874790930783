/*
 * Main-thread handler for UpdateDownloader. It reads and writes the downloader's fields directly
 * to drive its progress dialog. Code 0 replaces the dialog with a fresh determinate one sized to
 * contentLength, and 1 advances it to downloadedBytes. Code 2 clears the update flag and opens the
 * installer on filePath. Code -1 shows a failure toast and deletes the partial file.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.io.File;

class DownloadHandler extends Handler {

	final UpdateDownloader downloader;

	DownloadHandler(UpdateDownloader downloader) {
		super();
		this.downloader = downloader;
	}

	@Override
	public void handleMessage(Message message) {
		// Messages that arrive on an interrupted thread are dropped, though the base handler still
		// runs.
		if (!Thread.currentThread().isInterrupted()) {
			switch (message.what) {// 显示下载进度
			case 0:
				// uiSilenced skips all dialog work in codes 0 and 1.
				if (!downloader.uiSilenced) {
						downloader.progressDialog.dismiss();
						downloader.progressDialog = new SavingProgressDialog(downloader.context);
						// setMax and setProgress both use byte counts, so 2048 of 4096 bytes shows
						// half the bar.
						downloader.progressDialog.setMax(downloader.contentLength);
						downloader.progressDialog.setTitle("续航精灵");
						downloader.progressDialog.setLayoutStyle(1);
						downloader.progressDialog.setMessage("正在下载...");
						downloader.progressDialog.setProgress(0);
						downloader.progressDialog.setIndeterminate(false);
						downloader.progressDialog.setProgressStyle(1);
						downloader.progressDialog.show();
				}
				if (!downloader.uiSilenced)
					downloader.progressDialog.setProgress(downloader.downloadedBytes);
		
				break;
			case 1:
				if (!downloader.uiSilenced)
					downloader.progressDialog.setProgress(downloader.downloadedBytes);
		
				break;

			case 2:// 下载成功
				//下次通知栏不再提示新版本
				TyuPreferenceManager.setUpdateFlag(downloader.context, false);
				downloader.progressDialog.dismiss();
				Uri uri = Uri.fromFile(new File(downloader.filePath));
					Intent serviceIntent = new Intent(Intent.ACTION_VIEW);
					serviceIntent.setDataAndType(uri, "application/vnd.android.package-archive");
					downloader.context.startActivity(serviceIntent);
				break;

			case -1:// 下载失败
				try {
					Toast.makeText(downloader.context, "下载失败",
							Toast.LENGTH_LONG).show();
					if (downloader.progressDialog != null) {
						downloader.progressDialog.dismiss();
						downloader.progressDialog = null;
					}
					if (!(downloader.filePath == null))
						FileUtils.deleteFile(downloader.filePath);

				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			}
		}
		super.handleMessage(message);
	}
}
