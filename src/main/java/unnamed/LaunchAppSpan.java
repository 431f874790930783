/*
 * Clickable text span that acts for one fixed web address only. On click it tries to open another
 * installed app's launcher activity and falls back to a view intent for that address.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belvatro.safe.battery.ui.MaintenanceTipsActivity;

public final class LaunchAppSpan extends ClickableSpan
{
  final MaintenanceTipsActivity activity;
  private String url;

  LaunchAppSpan(MaintenanceTipsActivity tipsActivity, String url)
  {
    this.activity = tipsActivity;
    this.url = url;
  }

  private void launchApp()
  {
    PackageManager packageManager = this.activity.getPackageManager();
    Intent intent;
    try
    {
      // If getting or starting the launch intent throws, the catch replaces it with a view intent
      // for the fixed address, which is started below.
      intent = packageManager.getLaunchIntentForPackage("com.belvatro.safe");
      this.activity.startActivity(intent);
      return;
    }
    catch (Exception e)
    {
      // App not launchable: open the web page instead
      intent = new Intent("android.intent.action.VIEW", Uri.parse("http://m.vendor.example/index.php/Index/index_view/id/1"));
    }
    if (intent != null)
      this.activity.startActivity(intent);
  }

  public void onClick(View view)
  {
    // Spans holding any other URL do nothing when clicked.
    if (this.url.equals("http://m.vendor.example/index.php/Index/index_view/id/1"))
      launchApp();
  }
}
