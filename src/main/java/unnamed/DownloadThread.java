/*
 * Runs one update download off the calling thread. It creates the shared update directory if it is
 * missing, then hands the URL to the owner's downloadFile. Any exception, including one thrown
 * inside downloadFile, becomes a handler message with code -1 and the exception text under the key
 * error.
 */
package unnamed;

import android.os.Message;

import java.io.File;

class DownloadThread extends Thread {

    final UpdateDownloader owner;
	final String url;

	DownloadThread(UpdateDownloader owner, String url) {
        super();
        this.owner = owner;
		this.url = url;
    }

    @Override
    public void run() {
        try {
			File file = new File(UpdateDownloader.updateDir);
			if (!file.exists())
				file.mkdirs();
			owner.downloadFile(url, UpdateDownloader.updateDir);

        } catch (Exception ex) {
            ex.printStackTrace();
            Message message = new Message();
            message.what = -1;
            message.getData().putString("error", ex.getMessage());
            owner.handler.sendMessage(message);
        }
    }
}
