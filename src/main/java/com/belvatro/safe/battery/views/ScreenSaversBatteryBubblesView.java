/*
 * Animates six bubble bitmaps, in one of five colour themes and three sizes, rising or sinking
 * from fixed start points in the view. The constructor decodes all fifteen bitmaps and records the
 * view's screen location; onSizeChanged places the six Bubble objects from that location and size,
 * then tells the listener. Each updateBubble call moves one bubble by a pixel and returns it to
 * its start once it passes a limit, and onDraw paints the bubbles in the current theme while
 * running. start and stop post or remove tickRunnable, and release recycles the bitmaps.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Bubble;
import unnamed.BubbleListener;
import unnamed.BubblesRefreshTask;

import com.belvatro.safe.battery.R;

public class ScreenSaversBatteryBubblesView extends View {

    /**
     * Screen position filled once in the constructor; every start and reset position adds these
     * offsets.
     */
    private int[] location = new int[2];
    
    private boolean running = false;

    /**
     * Each colour array holds small, middle and big bitmaps at indices 0, 1 and 2; Bubble.radius
     * indexes into it, so it must be 0, 1 or 2.
     */
    private Bitmap[] blueBitmaps;

    private Bitmap[] greenBitmaps;

    private Bitmap[] pinkBitmaps;

    private Bitmap[] purpleBitmaps;

    private Bitmap[] yellowBitmaps;

    private Bubble[] bubbles;

    private Handler handler;

    private Runnable tickRunnable;

    private Paint paint;

    private BubbleListener listener;


    /**
     * Selects the bitmap set: "blue", "green", "pink", "purple" or "yellow"; null, empty or any
     * other value draws no bubble.
     */
    private String theme;

    
    public ScreenSaversBatteryBubblesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // new Handler() binds to the looper of the thread constructing the view, so tickRunnable
        // runs on that thread.
        handler = new Handler();
        tickRunnable = new BubblesRefreshTask(this);

        paint = new Paint();
        paint.setAntiAlias(true);

        blueBitmaps = new Bitmap[] { loadBitmap(R.drawable.screen_battery_small_bubble_blue),
                loadBitmap(R.drawable.screen_battery_middle_bubble_blue),
                loadBitmap(R.drawable.screen_battery_big_bubble_blue) };

        greenBitmaps = new Bitmap[] { loadBitmap(R.drawable.screen_battery_small_bubble_green),
                loadBitmap(R.drawable.screen_battery_middle_bubble_green),
                loadBitmap(R.drawable.screen_battery_big_bubble_green) };

        pinkBitmaps = new Bitmap[] { loadBitmap(R.drawable.screen_battery_small_bubble_pink),
                loadBitmap(R.drawable.screen_battery_middle_bubble_pink),
                loadBitmap(R.drawable.screen_battery_big_bubble_pink) };

        purpleBitmaps = new Bitmap[] { loadBitmap(R.drawable.screen_battery_small_bubble_purple),
                loadBitmap(R.drawable.screen_battery_middle_bubble_purple),
                loadBitmap(R.drawable.screen_battery_big_bubble_purple) };

        yellowBitmaps = new Bitmap[] { loadBitmap(R.drawable.screen_battery_small_bubble_yellow),
                loadBitmap(R.drawable.screen_battery_middle_bubble_yellow),
                loadBitmap(R.drawable.screen_battery_big_bubble_yellow) };

        getLocationOnScreen(location);

    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn, not even the base drawing, unless start has been called.
        if (running) {
            super.onDraw(canvas);
            for (int i = 0; i < 6; i++) {
                Bitmap b = null;
                // Checked per bubble, but an empty theme ends the loop on the first one.
                if (TextUtils.isEmpty(theme)) {
                    break;
                } else if (theme.equals("blue")) {
                    b = blueBitmaps[bubbles[i].radius];
                } else if (theme.equals("green")) {
                    b = greenBitmaps[bubbles[i].radius];
                } else if (theme.equals("pink")) {
                    b = pinkBitmaps[bubbles[i].radius];
                } else if (theme.equals("purple")) {
                    b = purpleBitmaps[bubbles[i].radius];
                } else if (theme.equals("yellow")) {
                    b = yellowBitmaps[bubbles[i].radius];
                }
                // Skips bitmaps freed by release, since drawing a recycled bitmap throws.
                if (b != null && !b.isRecycled())
                    canvas.drawBitmap(b, bubbles[i].x, bubbles[i].y, paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes are stored before createBubbles, which derives every position from them, and the
        // listener is told only after the bubbles exist.
        viewWidth = w;
        viewHeight = h;
        createBubbles();

        if (listener != null) {
            listener.onBubblesCreated();
        }

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Example for a 200 x 100 view at screen (0, 0): half height 50, so bubbles 0 and 1 start at
     * (6, 20) and (194, 20), bubble 2 at (97, 50), 3 at (6, 50), 4 at (194, 50) and 5 at (100,
     * 50). Each call replaces the previous bubbles.
     */
    private void createBubbles() {
        bubbles = new Bubble[6];
        bubbles[0] = new Bubble(this, location[0] + 6, location[1] + getHalfHeight() - 30, 0);
        bubbles[1] = new Bubble(this, location[0] + viewWidth - 6, location[1] + getHalfHeight() - 30, 1);
        bubbles[2] = new Bubble(this, location[0] + (getHalfWidth() - 3), location[1] + getHalfHeight(), 0);
        bubbles[3] = new Bubble(this, location[0] + 6, location[1] + getHalfHeight(), 2);
        bubbles[4] = new Bubble(this, location[0] + viewWidth - 6, location[1] + getHalfHeight(), 1);
        bubbles[5] = new Bubble(this, location[0] + getHalfWidth(), location[1] + getHalfHeight(), 2);
    }

    public void setListener(BubbleListener listener) {
        this.listener = listener;
    }
    
    public static void updateBubbleFor(ScreenSaversBatteryBubblesView bubblesView, int i){
    	bubblesView.updateBubble(i);
    }
    /**
     * Bubbles 0 and 1 rise while drifting right and left, 2 sinks straight, 3 and 4 sink drifting
     * right and left, and 5 rises straight, one pixel per axis per call. Does nothing before
     * onSizeChanged has created the bubbles.
     */
    private void updateBubble(int index) {

        if (bubbles == null) {
            return;
        }
        switch (index) {
            case 0:
                riseBubble(0);
                shiftBubbleRight(0);
                // Resets once the bubble is more than 30 px above the view's top; from y = 20 that
                // takes 51 calls, by which time x has grown from 6 to 57.
                if (bubbles[0].y < (location[1] - 30)) {
                    bubbles[0].y = (location[1] + getHalfHeight() - 30);
                    bubbles[0].x = (location[0] + 6);
                }
                break;
            case 1:
                riseBubble(1);
                shiftBubbleLeft(1);
                if (bubbles[1].y < (location[1] - 30)) {
                    bubbles[1].y = (location[1] + getHalfHeight() - 30);
                    bubbles[1].x = (location[0] + viewWidth - 6);
                }
                break;
            case 2:
                sinkBubble(2);

                // Sinking bubbles restart at mid height once below the view's bottom; bubble 2
                // keeps its x, as it never shifts.
                if (bubbles[2].y > (location[1] + viewHeight)) {
                    bubbles[2].y = (location[1] + getHalfHeight());
                }
                break;
            case 3:
                sinkBubble(3);
                shiftBubbleRight(3);

                if (bubbles[3].y > (location[1] + viewHeight)) {
                    bubbles[3].x = (location[0] + 6);
                    bubbles[3].y = (location[1] + getHalfHeight());
                }
                break;
            case 4:
                sinkBubble(4);
                shiftBubbleLeft(4);
                if (bubbles[4].y > (location[1] + viewHeight)) {
                    bubbles[4].y = (location[1] + getHalfHeight());
                    bubbles[4].x = (location[0] + viewWidth - 6);
                }
                // falls through: bubble 5 also rises on this tick
            case 5:
                riseBubble(5);
                // Bubble 5 may go 40 px above the top before it returns to mid height.
                if (bubbles[5].y < (location[1] - 40)) {
                    bubbles[5].y = (location[1] + getHalfHeight());
                }
                break;


        }
    }

    /**
     * Integer division: a 101 px height gives 50.
     */
    private int getHalfHeight() {
        return viewHeight / 2;
    }

    private int getHalfWidth() {
        return viewWidth / 2;
    }

    /**
     * Both sizes stay 0 until the first onSizeChanged.
     */
    private int viewWidth = 0;

    

    private int viewHeight = 0;

    private void shiftBubbleLeft(int index) {
        if (bubbles[index] != null) {
            bubbles[index].x--;
        }
    }

    private void shiftBubbleRight(int index) {
        if (bubbles[index] != null) {
            bubbles[index].x++;
        }
    }

    private void riseBubble(int index) {
        if (bubbles[index] != null) {
            bubbles[index].y--;
        }

    }

    private void sinkBubble(int index) {
        if (bubbles[index] != null) {
            bubbles[index].y++;
        }

    }

    /**
     * The running check keeps repeated calls from queuing a second tickRunnable.
     */
    public void start() {
        if (!running) {
            running = true;
            handler.removeCallbacks(tickRunnable);
            handler.post(tickRunnable);
        }
    }

    public void stop() {
        if (running) {
            running = false;
            handler.removeCallbacks(tickRunnable);
        }
    }

    public static Handler getHandler(ScreenSaversBatteryBubblesView view){
    	return view.handler;
    }
    
    /**
     * The bitmaps stay recycled afterwards, so a later start draws no bubbles because onDraw skips
     * recycled bitmaps.
     */
    public void release() {
        recycleBitmaps();
        running = false;
    }

    private void recycleBitmaps() {
        // Uses the blue array's length for all five colours, which holds because every array is
        // built with three entries.
        for (int i = 0; i < blueBitmaps.length; i++) {
            if (blueBitmaps[i] != null && !blueBitmaps[i].isRecycled()) {
                blueBitmaps[i].recycle();
            }

            if (greenBitmaps[i] != null && !greenBitmaps[i].isRecycled()) {
                greenBitmaps[i].recycle();
            }

            if (pinkBitmaps[i] != null && !pinkBitmaps[i].isRecycled()) {
                pinkBitmaps[i].recycle();
            }

            if (purpleBitmaps[i] != null && !purpleBitmaps[i].isRecycled()) {
                purpleBitmaps[i].recycle();
            }

            if (yellowBitmaps[i] != null && !yellowBitmaps[i].isRecycled()) {
                yellowBitmaps[i].recycle();
            }

        }
    }

    /**
     * Together with getHandler and isRunning, exposes the tick task, handler and running flag to
     * code outside the class.
     */
    public static Runnable getTickRunnable(ScreenSaversBatteryBubblesView view) {
        return view.tickRunnable;
    }

	public static boolean isRunning(ScreenSaversBatteryBubblesView view) {
		return view.running;
	}
	
	public void setTheme(String theme) {
		this.theme = theme;
	}

}
