/*
 * Resizes one view to show a percentage. startHeightRoll and startWidthRoll record the percent,
 * set rolling and start HeightRollThread or WidthRollThread. These threads read a [min, max] pair
 * from the select methods and post one-pixel steps through RollHandler. The rolling flag makes
 * further start calls do nothing until the running thread clears it. Each select method picks one
 * of five sizeTable entries by screen width and replaces its max with a value scaled by density.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.ArrayList;

public class RollingViewController
{
    private Context context;
    public static final double[] defaultRange;
    /**
     * Sets the length of a full roll; with 1, each step sleeps 1000/range ms, so a full roll takes
     * about one second.
     */
    public static int speedFactor = 1;
    /**
     * Five [min, max] pairs indexed by width bucket. The select methods overwrite index 1 of the
     * shared array in place, so the stored max is whatever the last call wrote.
     */
    public static ArrayList sizeTable = new ArrayList();
    /**
     * stepDelay, startValue, endValue and currentValue are written by WidthRollThread as a record
     * of its roll.
     */
    int stepDelay;
    int startValue;
    private WindowManager windowManager;
    View view;
    int endValue;
    /**
     * Last requested percent; the roll threads read it.
     */
    int percent = 100;
    int currentValue;
    boolean rolling = false;
    Handler handler = new RollHandler(this);
    int maxPercent = 100;

    static
    {
        sizeTable.add(new int[] { 7, 123 });
        sizeTable.add(new int[] { 7, 123 });
        sizeTable.add(new int[] { 7, 188 });
        sizeTable.add(new int[] { 7, 188 });
        sizeTable.add(new int[] { 7, 250 });
        
        defaultRange = new double[] { 1.0D, 40.0D };
    }
    
    /**
     * The view must be an ImageView for this cast; the method is called from RollHandler on the
     * handler's thread.
     */
    final void setViewHeight(int height)
    {
        ImageView imageView = (ImageView) this.view;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }

    final void onRollStart(int value)
    {
    }

    final void onRollEnd(int value)
    {
    }

    final void setViewWidth(int width)
    {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.width = width;
        this.view.setLayoutParams(layoutParams);
    }

    public RollingViewController(View view, Context context)
    {
        this.context = context;
        this.view = view;
        this.windowManager = ((WindowManager) context.getSystemService("window"));
    }

    /**
     * Scales dp by densityDpi/160; for example, 40 dp at 240 dpi gives 60 px. Types 0 and 1
     * compute the same result, and any other type returns 0.
     */
    public static int dpToPx(Context context, double value, int type)
    {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService("window");
        manager.getDefaultDisplay().getMetrics(metrics);
        if (type == 0)
            return (int) (value * metrics.densityDpi / 160.0D);
        if (type == 1)
            return (int) (value * metrics.densityDpi / 160.0D);
        return 0;
    }

    /**
     * Recycles the input bitmap, so callers must use only the returned one. For example, 100x50
     * scaled to 200x200 uses factors 2.0 and 4.0.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = (float) newWidth / width;
        float scaleY = (float) newHeight / height;
        matrix.postScale(scaleX, scaleY);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        bitmap.recycle();
        return scaled;
    }

    /**
     * Width buckets are ≤250 px for 0, ≤330 for 1, ≤485 for 2, ≤750 for 3, and 4 above that. The
     * max is 100 dp, or 85 dp on the two listed models. For example, a 480 px-wide screen at 240
     * dpi gives bucket 2 and returns [7, 150].
     */
    final int[] selectSizeForScreen()
    {
        int bucket = 0;
        DisplayMetrics dm = new DisplayMetrics();
        this.windowManager.getDefaultDisplay().getMetrics(dm);
        if (dm.widthPixels <= 250)
            bucket = 0;
        else if (dm.widthPixels <= 330)
            bucket = 1;
        else if (dm.widthPixels <= 485)
            bucket = 2;
        else if (dm.widthPixels <= 750)
            bucket = 3;
        else
            bucket = 4;
        double maxSizeDp = 100.0D;
        if (("MEIZU MX".equals(Build.MODEL)) || ("M9".equals(Build.MODEL)))
            maxSizeDp = 85.0D;
        int maxSize = (int) (maxSizeDp * dm.densityDpi / 160.0D);
        int[] size = (int[]) sizeTable.get(bucket);
        size[1] = maxSize;
        Log.i("test8", "dm.densityDpi = " + dm.densityDpi);
        Log.i("test8", "tmp[0] = " + size[0]);
        Log.i("test8", "tmp[1] = " + size[1]);
        return size;
    }

    /**
     * Uses the same buckets with a 142 dp max and persists the open-flow flag, which is false for
     * buckets 0 and 1. For example, 720 px at 320 dpi gives bucket 3 and returns [7, 284].
     */
    final int[] selectSizeAndFlow()
    {
        DisplayMetrics dm = new DisplayMetrics();
        double maxSizeDp = 142.0D;
        this.windowManager.getDefaultDisplay().getMetrics(dm);
        int bucket;
        if (dm.widthPixels <= 250)
            bucket = 0;
        else if (dm.widthPixels <= 330)
            bucket = 1;
        else if (dm.widthPixels <= 485)
            bucket = 2;
        else if (dm.widthPixels <= 750)
            bucket = 3;
        else
            bucket = 4;
        if (bucket <= 1)
            TyuPreferenceManager.setOpenFlow(context, false);
        else
            TyuPreferenceManager.setOpenFlow(context, true);
        if (("MEIZU MX".equals(Build.MODEL)) || ("M9".equals(Build.MODEL)))
            maxSizeDp = 85.0D;
        int maxSize = (int) (maxSizeDp * dm.densityDpi / 160.0D);
        int[] size = (int[]) sizeTable.get(bucket);
        size[1] = maxSize;
        return size;
    }

    /**
     * Uses a 105.333333 dp max, or 75 dp on screens ≤250 px and on the two listed models. At 320
     * dpi this gives 210 px after truncation.
     */
    final int[] selectSizeAndFlowAlt()
    {
        DisplayMetrics dm = new DisplayMetrics();
        double maxSizeDp = 105.333333D;
        this.windowManager.getDefaultDisplay().getMetrics(dm);
        int bucket;
        if (dm.widthPixels <= 250)
        {
            maxSizeDp = 75.0D;
            bucket = 0;
        }
        else if (dm.widthPixels <= 330)
        {
            bucket = 1;
        }
        else if (dm.widthPixels <= 485)
        {
            bucket = 2;
        }
        else if (dm.widthPixels <= 750)
        {
            bucket = 3;
        }
        else
        {
            bucket = 4;
        }
        if (bucket <= 1)
            TyuPreferenceManager.setOpenFlow(context, false);
        else
            TyuPreferenceManager.setOpenFlow(context, true);
        if (("MEIZU MX".equals(Build.MODEL)) || ("M9".equals(Build.MODEL)))
            maxSizeDp = 75.0D;
        int maxSize = (int) (maxSizeDp * dm.densityDpi / 160.0D);
        int[] size = (int[]) sizeTable.get(bucket);
        size[1] = maxSize;
        return size;
    }

    /**
     * When animating, it snaps the width to the max first, so WidthRollThread's shrink starts from
     * full width.
     */
    public void startWidthRoll(int percent, boolean animate)
    {
        if (!isRolling())
        {
            this.percent = percent;
            if (animate)
                setViewWidth(selectSizeAndFlow()[1]);
            this.rolling = true;
            new WidthRollThread(this, animate).start();
        }
    }

    public boolean isRolling()
    {
        return this.rolling;
    }

    public void startHeightRoll(int percent, boolean animate)
    {
        if (!isRolling())
        {
            this.percent = percent;
            this.rolling = true;
            new HeightRollThread(this, percent, animate).start();
        }
    }
}
