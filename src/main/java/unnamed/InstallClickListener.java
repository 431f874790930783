/*
 * Dialog button listener fixed to an action code. Code 1 opens the file path in info.description
 * as a package archive for installation. Code 2 starts a download of target through
 * UpdateDownloader in its battery mode. Any other code does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class InstallClickListener implements DialogInterface.OnClickListener {
	final SetCenterHandler owner;
	final int action;
	final AppItem info;
	final String target;
	
	InstallClickListener(SetCenterHandler owner, int action,
			AppItem info, String target) {
		this.owner = owner;
		this.action = action;
		this.info = info;
		this.target = target;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(action == 1) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(info.description)), "application/vnd.android.package-archive");
			owner.activity.startActivity(intent);
		} else if(action == 2) {
			new UpdateDownloader(owner.activity).startDownload(target, UpdateDownloader.modeBattery);
		}
	}
}
