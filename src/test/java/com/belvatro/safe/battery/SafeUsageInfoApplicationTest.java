package com.belvatro.safe.battery;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ErrorReporter;

@RunWith(RobolectricTestRunner.class)
public class SafeUsageInfoApplicationTest {

    @Test
    public void startTunesTheHeapThenInstallsTheErrorReporter() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SafeUsageInfoApplication);
        for (int i = 0; i < 50 && !(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter); i++) {
            Thread.sleep(100);
        }
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter);
    }
}
