/*
 * Checks that TyuPreferenceManager's setters write to the app's default shared-preferences XML
 * file, and how SharedPreferencesImpl from unnamed reads that file and applies editor operations.
 * Each test runs on Robolectric's fresh application, so the first read finds nothing stored.
 */
package com.belvatro.safe.battery.rendent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SharedPreferencesImpl;

@RunWith(RobolectricTestRunner.class)
public class TyuPreferenceManagerTest {

    @Test
    public void valuesSurviveOnDiskAndBack() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing stored, the current mode name reads as 初始模式.
        assertEquals("初始模式", TyuPreferenceManager.getCurrentModeName(context));
        TyuPreferenceManager.setCurrentModeName(context, "超长待机");
        TyuPreferenceManager.setGPSDisable(context, true);
        TyuPreferenceManager.setLowPowerProtect(context, false);

        // The file sits in the data dir's shared_prefs folder under the package's _preferences
        // name; it must exist, so the setters wrote to disk and not only to memory.
        File file = new File(context.getApplicationInfo().dataDir, "shared_prefs/com.belvatro.safe.battery_preferences.xml");
        assertTrue(file.isFile());
        // A second instance over the same file only sees, after load(), what reached the disk, so
        // the mode name read here cannot come from memory held elsewhere.
        SharedPreferencesImpl reread = new SharedPreferencesImpl(file, Context.MODE_PRIVATE, null);
        reread.load();
        assertEquals("超长待机", reread.getString("current_battery_mode_name", null));
        assertTrue(TyuPreferenceManager.isGPSDisable(context));
        assertFalse(TyuPreferenceManager.isLowPowerProtect(context));
    }

    @Test
    public void editorClearsBeforeItsPutsAndTellsListenersOnlyOfChangedKeys() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "prefs.xml");
        SharedPreferencesImpl prefs = new SharedPreferencesImpl(file, Context.MODE_PRIVATE, null);
        prefs.edit().putString("a", "1").putString("b", "2").commit();
        java.util.List<String> changed = new java.util.ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> changed.add(key);
        prefs.registerOnSharedPreferenceChangeListener(listener);

        // Putting "a" to the value it already has and removing the absent "none" must not notify;
        // only "b", which really goes away, is reported.
        prefs.edit().putString("a", "1").remove("b").remove("none").commit();
        assertEquals(java.util.Arrays.asList("b"), changed);
        assertFalse(prefs.contains("b"));

        // clear() takes effect before the same editor's puts, whatever order they were called in,
        // so "c" survives and "a" is gone; apply updates memory at once but writes the file later.
        prefs.edit().putInt("c", 3).clear().apply();
        assertEquals(3, prefs.getInt("c", 0));
        assertFalse(prefs.contains("a"));
        // Waiting on an empty task assumes the executor runs tasks in order, so the write queued
        // earlier has finished before the file is reread.
        unnamed.TaskExecutor.getExecutor().submit(() -> { }).get(); // the write queued by apply is done
        SharedPreferencesImpl reread = new SharedPreferencesImpl(file, Context.MODE_PRIVATE, null);
        reread.load();
        assertEquals(java.util.Collections.singletonMap("c", 3), reread.getAll());
    }
}
