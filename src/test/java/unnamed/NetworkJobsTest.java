/*
 * Runs the app's network jobs against a local server started per test from a temporary data
 * folder: update checks, APK download, feedback, client registration and habit reporting. Each
 * test writes the server's version list through serve(), then triggers a job through an activity,
 * handler, service or alarm. The jobs answer from worker threads, so await() polls while idling
 * the main looper until a toast, dialog, started activity or server file appears. The static
 * UpdateDownloader.updateDir is redirected into the temporary folder and restored after every
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.receiver.AlarmReceiver;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;
import com.belvatro.safe.battery.ui.MainActivity;
import com.belvatro.safe.battery.ui.SetCenterActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import vendor.VendorServer;

/**
 * The network jobs against the vendor stand-in (stubs/server), which the surefire argLine's hosts
 * file puts on this machine at port 80.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    private static final String PKG = "com.belvatro.safe.battery";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private VendorServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The original download folder is captured when the test class is built, so stopServer() can
     * put it back even after a test has changed it.
     */
    private final String updateDir = UpdateDownloader.updateDir;

    @After
    public void stopServer() {
        UpdateDownloader.updateDir = updateDir;
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the stand-in with one published version of the app. */
    private File serve(int versionCode) throws Exception {
        // The version list holds one entry for this package, for example versionCode 2 gives
        // "Version" "2.0" and "Version_code" "2"; the data folder is returned so tests can add
        // files the server serves or read files it writes.
        File data = tmp.newFolder("data");
        String json = "[{\"Gid\":\"" + PKG + "\",\"Version\":\"" + versionCode + ".0\",\"Version_code\":\"" + versionCode
                + "\",\"Description\":\"更省电\",\"Icon\":\"\",\"url\":\"http://update.example/m/a1.php?a=getSoftwareClient&pn=" + PKG + "\"}]";
        Files.write(new File(data, "versions.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        server = new VendorServer(data, 80);
        return data;
    }

    private static List<String> lines(File file) throws Exception {
        // A file the server has not written yet reads as an empty list instead of throwing.
        return file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList();
    }

    private static void await(BooleanSupplier done) throws Exception {
        await(done, true);
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about ten seconds, and fails the test if the
     * condition never holds. With idle set, the main looper is run on each pass so messages posted
     * by worker threads get handled.
     */
    private static void await(BooleanSupplier done, boolean idle) throws Exception {
        boolean met = done.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            if (idle) {
                ShadowLooper.idleMainLooper();
            }
            Thread.sleep(20);
            met = done.getAsBoolean();
        }
        assertTrue(met);
    }

    /**
     * Describes the installed app as the given version, so a check can be compared against the
     * served one.
     */
    private static UpdateInfo own(int versionCode) {
        UpdateInfo info = new UpdateInfo();
        info.packageName = PKG;
        info.versionName = versionCode + ".0";
        info.versionCode = versionCode;
        return info;
    }

    @Test
    public void dailyCheckFindsNewerVersionDownloadsItAndOffersTheInstall() throws Exception {
        File data = serve(2);
        Files.write(new File(data, PKG + ".apk").toPath(), "new build".getBytes(StandardCharsets.UTF_8));
        File target = tmp.newFolder("sdcard");
        UpdateDownloader.updateDir = target.getPath() + "/";
        // The activity is built but not created; the test only needs it as a context and handler
        // owner.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        UpdateManager manager = new UpdateManager(main);
        manager.setHandler(new MainHandler(main));

        main.requestUpdate(manager, false);
        // The offer dialog appears once the worker's answer is handled; its message carries the
        // served version name "2.0" with a leading V.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) offer.findViewById(R.id.message)).getText().toString().contains("V2.0"));

        // Accepting the offer downloads into the redirected folder under a fixed file name, then
        // starts an install view intent for that file with the package-archive MIME type.
        offer.findViewById(R.id.button1).performClick();
        File apk = new File(target, "SafeMgr_Battery_Update.apk");
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent it found.
        await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(apk.getPath(), install[0].getData().getPath());
        assertEquals("new build", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void downloadOfAMissingFileSaysItFailed() throws Exception {
        serve(2);
        File target = tmp.newFolder("sdcard");
        UpdateDownloader.updateDir = target.getPath() + "/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();

        // The data folder has no APK for this package, so the download fails: a failure toast,
        // nothing written to the target folder, and the progress dialog closed.
        new UpdateDownloader(main).startDownload("http://update.example/m/a1.php?a=getSoftwareClient&pn=" + PKG, 1);
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, target.list().length);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void settingsCheckOnTheSameVersionAnswersLatest() throws Exception {
        serve(1);
        SetCenterActivity settings = Robolectric.buildActivity(SetCenterActivity.class).get();
        UpdateManager manager = new UpdateManager(settings);
        manager.setHandler(new SetCenterHandler(settings));

        // The served version equals the installed one, so the check answers with the
        // latest-version toast.
        manager.checkUpdate(own(1), true);
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("您使用的是最新版本，不需要更新.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void settingsCheckWithoutServerSaysItFailed() throws Exception {
        SetCenterActivity settings = Robolectric.buildActivity(SetCenterActivity.class).get();
        UpdateManager manager = new UpdateManager(settings);
        manager.setHandler(new SetCenterHandler(settings));

        // No server is started here, so the check fails and shows the failure toast.
        manager.checkUpdate(own(1), true);
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("检查更新失败，请稍后再试。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackCommentReachesTheServerAndAnEmptyOneFails() throws Exception {
        File comments = new File(serve(1), "comments.txt");
        SetCenterActivity settings = Robolectric.buildActivity(SetCenterActivity.class).get();
        UpdateManager manager = new UpdateManager(settings);
        manager.setHandler(new SetCenterHandler(settings));

        // The server appends the comment and contact as one tab-separated line; the empty comment
        // below fails and leaves the file at one line.
        manager.sendComment("充电时间估得太长", "me@example.org");
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("感谢你提出的宝贵意见。", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("充电时间估得太长\tme@example.org"), lines(comments));

        manager.sendComment("", "me@example.org");
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("意见反馈失败，请稍后再试。", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lines(comments).size());
    }

    @Test
    public void batteryServiceRegistersWhenCreated() throws Exception {
        File clients = new File(serve(1), "clients.txt");
        // Notifications are turned off before the service is created.
        TyuPreferenceManager.setNotificationShow(app, false);

        Robolectric.buildService(BatteryInfoService.class).create();
        await(() -> {
            try {
                return lines(clients).size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        // The registration line starts with the package name and 1, tab-separated.
        assertTrue(lines(clients).get(0).startsWith(PKG + "\t1\t"));
    }

    @Test
    public void repeatingAlarmReportsHabitsAndStoresTheNewVersion() throws Exception {
        serve(2);
        TyuPreferenceManager.setNotificationShow(app, false);
        // The stored habit counters should reach the server and be cleared once it has them.
        UserHabitReporter.saveUserHabitData(app, "oks=2;mo=1;");
        Robolectric.buildService(BatteryInfoService.class).create();

        new AlarmReceiver().onReceive(app, new Intent("repeating"));
        ShadowLooper.idleMainLooper();
        // The check's worker writes the check time after posting its answer; each preference write
        // rewrites the whole file, so the main thread handles the answer only after that write.
        await(() -> "".equals(UserHabitReporter.getUserHabitData(app)) && !TyuPreferenceManager.getUpdateCheckTime(app).isEmpty(), false);
        ShadowLooper.idleMainLooper();
        assertTrue(TyuPreferenceManager.isUpdateFlag(app));
        assertEquals("2", server.counts().getProperty("oks"));
        assertEquals("1", server.counts().getProperty("mo"));
        assertTrue(UserHabitReporter.getLastReportTime(app) > 0);
        assertEquals(2, TyuPreferenceManager.getUpdatepath(app).versionCode);
    }


    @Test
    public void counterUpdateMatchesTheWholeName() {
        // A counter name must match a whole entry: "b" gains 2 to become 3 without touching "ab".
        // When only "ab=1;" exists, a new "b=1;" entry is appended holding the increment.
        UserHabitReporter.saveUserHabitData(app, "ab=1;b=1;");
        assertEquals("ab=1;b=3;", UserHabitReporter.increaseCounter(app, "b", 2));
        UserHabitReporter.saveUserHabitData(app, "ab=1;");
        assertEquals("ab=1;b=1;", UserHabitReporter.increaseCounter(app, "b", 1));
    }
}
