/*
 * Dialog button handler that either opens a package-installer view intent for a local APK file or
 * starts a download through UpdateDownloader. Which of the two happens is chosen by the mode given
 * at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belvatro.safe.battery.ui.MainActivity;

import java.io.File;

public class ApkInstallClickListener
  implements DialogInterface.OnClickListener
{
  final AppItem apkInfo;
  final String apkPath;
  final MainActivity activity;
  final int mode;

  public ApkInstallClickListener(MainActivity mainActivity, int mode, AppItem appItem, String path)
  {
    this.activity = mainActivity;
    this.mode = mode;
    this.apkInfo = appItem;
    this.apkPath = path;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    if (this.mode == 1)
    {
      Intent installIntent = new Intent("android.intent.action.VIEW");
      // In mode 1 the file path comes from the item's description field, not from apkPath.
      installIntent.setDataAndType(Uri.fromFile(new File(this.apkInfo.description)), "application/vnd.android.package-archive");
      this.activity.startActivity(installIntent);
    }
    // Mode 2 downloads apkPath. Any mode other than 1 or 2 does nothing.
    if (this.mode != 2)
      return;
    new UpdateDownloader(this.activity).startDownload(this.apkPath, UpdateDownloader.modeBattery);
  }
}
