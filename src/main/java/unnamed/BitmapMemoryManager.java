/*
 * Tracks live activities by class name and, once none remain, swaps the app Resources drawable
 * cache for an empty one by reflection and hands the old entries to ClearDrawablesThread. That
 * thread calls recycleBitmapDrawable on each entry, which frees large bitmaps, and it shares
 * recycledCount and pendingRecycle with this class. killIfIdle can also end the process when
 * killPending was set beforehand. The static fields are the shared state, and the worker
 * serializes on this class object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BitmapMemoryManager {

    private static final ReferenceQueue referenceQueue = new ReferenceQueue();

    /**
     * When set, the next killIfIdle call that finds no registered activities clears it and kills
     * the current process.
     */
    public static boolean killPending = false;

    /**
     * Holds one entry for each registerActivity call, so two live instances of one class add the
     * same name twice.
     */
    static ArrayList activityNames = new ArrayList();

    static RingBuffer pendingRecycle = new RingBuffer();

    private static RingBuffer recycleBuffer = new RingBuffer();

    private static RingBuffer freeIds = new RingBuffer();

    // created after freeIds, which the constructor uses
    private static BitmapMemoryManager INSTANCE = new BitmapMemoryManager();

    /**
     * Reset to zero and counted up by ClearDrawablesThread, so after a pass it holds the number of
     * bitmaps recycled in that pass.
     */
    int recycledCount = 0;

    public static int drawableCount = 0;

    private static int tick = 0;

    /**
     * Seeds freeIds with a single id 0.
     */
    private BitmapMemoryManager() {
        super();
        freeIds.addFirst(Integer.valueOf(0));
    }

    public static BitmapMemoryManager getInstance() {
        return INSTANCE;
    }

    public static void registerActivity(Activity activity) {
        activityNames.add(activity.getClass().getName());
    }

    public static void killIfIdle(Context context) {
        // Nothing happens while any activity name is still registered.
        if (activityNames.size() <= 0) {
            // all registered activities are gone; clear the drawable cache of this resources instance
            getInstance().clearDrawableCache(context.getApplicationContext());
            if (killPending) {
                killPending = false;
                Process.killProcess(Process.myPid());
            }
        }
    }

    public static void configureVmHeap() {
        // Uses the Dalvik-only VMRuntime class to set a 0.90 target heap utilization and a minimum
        // heap size.
        dalvik.system.VMRuntime.getRuntime().setTargetHeapUtilization(0.90f);
        dalvik.system.VMRuntime.getRuntime().setMinimumHeapSize(1048576); // 1M
    }

    public static void unregisterActivity(Activity activity) {
        // ArrayList.remove(Object) removes one matching entry, so each registration needs its own
        // unregister before the list can reach empty.
        if (activityNames.contains(activity.getClass().getName()))
            activityNames.remove(activity.getClass().getName());
        killIfIdle(activity.getApplicationContext());
    }

    public long recycleBitmapDrawable(Object drawableState, int entryNumber, boolean writeToDisk,
            boolean acceptDirty) {
        // Returns the estimated byte size w*h*4 only when acceptDirty is set and a bitmap is
        // found; every other path returns 0.
        if (drawableState == null)
            return 0;

        int mSize = 0;

        try {
            // Only drawable states whose class name contains "BitmapState" are handled, and their
            // bitmap is read from the private mBitmap field by reflection.
            if (drawableState.getClass().getName().contains("BitmapState")) {
                // Access the BitmapState fields
                Field mBitmap = Class.forName("android.graphics.drawable.BitmapDrawable$BitmapState")
                        .getDeclaredField("mBitmap");
                mBitmap.setAccessible(true);
                Bitmap bitmap = null;
                int w = -1, h = -1;
                bitmap = (Bitmap) mBitmap.get(drawableState);
                if (bitmap != null) {
                    w = bitmap.getWidth();
                    h = bitmap.getHeight();
                    if (writeToDisk && !bitmap.isRecycled()) {
                        // mkdir creates only the last directory level, so the PNG write fails and
                        // is printed if its parent does not exist.
                        File dir = new File("/sdcard/tyu_bmp/");
                        if (!dir.exists())
                            dir.mkdir();
                        // Files are named by size and the bitmap's toString, for example a 64x64
                        // bitmap gives "64X64_" plus that text, with ".png" appended.
                        String varName = "/sdcard/tyu_bmp/" + w + "X" + h + "_" + bitmap.toString();
                        File savePath = new File(varName + ".png");
                        try (FileOutputStream fos = new FileOutputStream(savePath)) {
                            BufferedOutputStream bos = new BufferedOutputStream(fos);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 80, bos);
                            bos.flush();
                            bos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (acceptDirty) {
                        mSize = w * h * 4;
                        // The threshold is 102400 bytes: a 200x200 bitmap (160000 bytes) is
                        // recycled, while a 150x150 one (90000 bytes) is kept.
                        if (mSize > 100 * 1024) {
                            // Recycle large bitmaps
                            bitmap.recycle();
                            recycledCount++;
                            // Blow away our reference to it
                            mBitmap.set(drawableState, null);
                        }

                    }
                }
            }
        }

        catch (Exception e) {
            e.printStackTrace();
        }

        return mSize;
    }

    /**
     * Replaces the resources' drawable cache and recycles the old entries on a background thread.
     */
    public synchronized void clearDrawableCache(Context context) {
        try {
            // A fresh SparseArrayCompat is installed by reflection before the old entries are
            // read, so new loads go to it. The worker thread treats the old values as
            // WeakReferences.
            context.getApplicationContext().getResources().flushLayoutCache();

            // Depends on the Resources class declaring a field named mDrawableCache of type
            // SparseArrayCompat; any mismatch lands in the catch below and nothing is cleared.
            Field rDrawableCacheField = context.getApplicationContext().getResources().getClass()
                    .getDeclaredField("mDrawableCache");
            rDrawableCacheField.setAccessible(true);
            SparseArrayCompat oDrawableCache = (SparseArrayCompat) rDrawableCacheField.get(context
                    .getApplicationContext().getResources());
            // The empty cache is installed before the old entries are copied, so drawables loaded
            // from now on go to the new cache.
            rDrawableCacheField.set(context.getApplicationContext().getResources(),
                    new SparseArrayCompat());
            List weakReferences = new ArrayList();
            // don't kill the ones that have been added since the cache was nulled out
            for (int i = 0; i < oDrawableCache.count(); i++) {
                weakReferences.add(oDrawableCache.valueAt(i));
            }
            oDrawableCache.clear();

            // Recycling happens on the worker thread, so this method returns before any bitmap has
            // been freed.
            ClearDrawablesThread clearThread = new ClearDrawablesThread(this, weakReferences);
            clearThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
