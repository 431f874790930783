/*
 * Handler that updates SetCenterActivity's UI for integer message codes. Codes 100 and 200 put up
 * a progress dialog with a fixed title and message. Codes 101, 201, 202 and 104 close any progress
 * dialog and show a long toast. Code 103 closes it and builds an update prompt from the message's
 * list and arg1. The progress dialog is held by the activity and reached only through its static
 * getter and setter, so each case clears or replaces that one shared reference, and codes not
 * listed are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.ui.SetCenterActivity;

import java.util.List;

/**
 * Handler for async messages coming from the updater or feedback submission.
 */
public class SetCenterHandler extends Handler {
    final SetCenterActivity activity;

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, so the
     * handler must be created on a thread with a looper, such as the main thread, for these UI
     * calls.
     */
    public SetCenterHandler(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100: {
                // Any dialog already showing is dismissed and its reference cleared before a new
                // one is made; otherwise the old dialog would stay on screen with nothing left
                // pointing at it to close it.
                if (SetCenterActivity.getProgressDialog(activity) != null) {
                    SetCenterActivity.getProgressDialog(activity).dismiss();
                    SetCenterActivity.setProgressDialog(activity, null);
                }
                SetCenterActivity.setProgressDialog(activity, new SavingProgressDialog(activity));
                SetCenterActivity.getProgressDialog(activity).setLayoutStyle(0);
                SetCenterActivity.getProgressDialog(activity).setMessage("\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\uff0c\u8bf7\u7a0d\u4faf");
                SetCenterActivity.getProgressDialog(activity).setTitle("\u5b89\u7ba1\u7701\u7535");
                SetCenterActivity.getProgressDialog(activity).show();
                break;
            }
            case 101:
                if (SetCenterActivity.getProgressDialog(activity) != null) {
                    SetCenterActivity.getProgressDialog(activity).dismiss();
                    SetCenterActivity.setProgressDialog(activity, null);
                }
                Toast.makeText(activity, "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002", Toast.LENGTH_LONG).show();
                break;
            case 200: {
                if (SetCenterActivity.getProgressDialog(activity) != null) {
                    SetCenterActivity.getProgressDialog(activity).dismiss();
                    SetCenterActivity.setProgressDialog(activity, null);
                }
                SetCenterActivity.setProgressDialog(activity, new SavingProgressDialog(activity));
                SetCenterActivity.getProgressDialog(activity).setLayoutStyle(0);
                SetCenterActivity.getProgressDialog(activity).setMessage("\u6b63\u5728\u4e0a\u4f20\u7528\u6237\u610f\u89c1\uff0c\u8bf7\u7a0d\u4faf");
                SetCenterActivity.getProgressDialog(activity).setTitle("\u5b89\u7ba1\u7701\u7535");
                SetCenterActivity.getProgressDialog(activity).show();
                break;
            }
            case 201:
                if (SetCenterActivity.getProgressDialog(activity) != null) {
                    SetCenterActivity.getProgressDialog(activity).dismiss();
                    SetCenterActivity.setProgressDialog(activity, null);
                }
                Toast.makeText(activity, "\u611f\u8c22\u4f60\u63d0\u51fa\u7684\u5b9d\u8d35\u610f\u89c1\u3002", Toast.LENGTH_LONG).show();
                break;
            case 202:
                if (SetCenterActivity.getProgressDialog(activity) != null) {
                    SetCenterActivity.getProgressDialog(activity).dismiss();
                    SetCenterActivity.setProgressDialog(activity, null);
                }
                Toast.makeText(activity, "\u610f\u89c1\u53cd\u9988\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002", Toast.LENGTH_LONG).show();
                break;
            case 103:
                try {
                    if (SetCenterActivity.getProgressDialog(activity) != null) {
                        SetCenterActivity.getProgressDialog(activity).dismiss();
                        SetCenterActivity.setProgressDialog(activity, null);
                    }
                    // msg.obj must be a List of UpdateInfo; a wrong type or null makes the cast or
                    // the loop throw, and the catch below turns that into a printed stack trace
                    // and no prompt.
                    List<UpdateInfo> updateList = (List<UpdateInfo>) msg.obj;
                    int position = msg.arg1;
                    String apkName = UpdateDownloader.updateDir + UpdateDownloader.updateApkName;
                    PackageFile file = new PackageFile(null, apkName, UpdateDownloader.updateApkName, 0);
                    AppItem app = AppUtils.buildAppInfo(activity, file, activity.getPackageManager(), 0);
                    // typeInstall is 1 when the app info built from UpdateDownloader's update path
                    // has a position equal to arg1, and 2 otherwise; it selects the install or
                    // download wording and is passed to InstallClickListener.
                    int typeInstall = app.position == position ? 1 : 2;
                    String latestVersion = "";
                    String desc = "";
                    String url = "";
                    String message = "";
                    String buttonTitle = "";
                    // The loop keeps the last entry whose package name equals this app's, so
                    // duplicates resolve to the later one; with no match, version, description and
                    // url stay empty strings.
                    for (UpdateInfo info : updateList) {
                        if (info.packageName.equals(activity.getPackageName())) {
                            latestVersion = info.versionName;
                            desc = info.description;
                            url = info.downloadPath;
                        }
                    }
                    if (typeInstall == 1) {
                        message = "\u6700\u65b0\u7248\u672c\u7684\u5b89\u7ba1\u7701\u7535\u5df2\u7ecf\u4e0b\u8f7d\uff0c\u662f\u5426\u5b89\u88c5\uff1f";
                        buttonTitle = "\u5b89\u88c5";
                    } else if (typeInstall == 2) {
                        // Only the type-2 message uses the version and description found above;
                        // the type-1 message uses neither.
                        message = "\u53d1\u73b0\u6700\u65b0\u7248\u672cV" + latestVersion + "\u7684\u5b89\u7ba1\u7701\u7535\uff0c\u662f\u5426\u4e0b\u8f7d\uff1f\n\n\u65b0\u7248\u672c\u7279\u6027\uff1a\n" + desc;
                        buttonTitle = "\u4e0b\u8f7d";
                    }
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.setTitle(R.string.notify_title);
                    builder.setMessage(message);
                    // The url found above reaches InstallClickListener together with the type and
                    // the app info.
                    builder.setPositiveButton(buttonTitle, new InstallClickListener(this, typeInstall, app, url)).setNegativeButton(activity.getString(R.string.cancel), new UpdateDialogCancelListener(this));
                    builder.create().show();
                } catch (Exception e) {
                    // Failures are swallowed after printing; if one comes after the dismissal
                    // above, the progress dialog is gone but no prompt appears.
                    e.printStackTrace();
                }
                break;
            case 104:
                if (SetCenterActivity.getProgressDialog(activity) != null) {
                    SetCenterActivity.getProgressDialog(activity).dismiss();
                    SetCenterActivity.setProgressDialog(activity, null);
                }
                Toast.makeText(activity, "\u60a8\u4f7f\u7528\u7684\u662f\u6700\u65b0\u7248\u672c\uff0c\u4e0d\u9700\u8981\u66f4\u65b0.", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
