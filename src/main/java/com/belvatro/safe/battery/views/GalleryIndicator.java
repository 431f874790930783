/*
 * A TextView that shows a title plus a row of dot bitmaps with one highlighted. Both bitmaps are
 * decoded once and kept in static fields shared by every instance. setIndicator stores the dot
 * count and the selected index and sets the title, and onDraw paints the text first and the dots
 * after it.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

public class GalleryIndicator extends TextView {
    private static Bitmap activeBitmap;
    private static Bitmap inactiveBitmap;
    private int count;
    private int selectedIndex;

    public GalleryIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        if(activeBitmap == null) {
        	activeBitmap = BitmapFactory.decodeResource(res, R.drawable.battery_intro_dot_active);
        }
        
        if(inactiveBitmap == null) {
        	inactiveBitmap = BitmapFactory.decodeResource(res, R.drawable.battery_intro_dot_inactive);
        }
    }

    private void drawDots(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(10f);
        int y = getHeight() / 2;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Dots are 16 px apart, centred in the padded width and shifted 3 px right. For example, a
        // width of 300 with 5 dots starts at padding + 3 + 150 - 40.
        float x = getPaddingLeft() + 3 + (width / 2f - (count * 16f) / 2f);
        Bitmap b;
        for(int i = 0; i < count; i++) {
            b = (i == selectedIndex ? activeBitmap : inactiveBitmap);
            // y is the view's vertical middle and is used as each bitmap's top edge. A
            // selectedIndex outside 0..count-1 leaves every dot inactive.
            canvas.drawBitmap(b, x + i * 16, y, null);
        }
    }

    public void setIndicator(String title, int count, int selectedIndex) {
        this.count = count;
        this.selectedIndex = selectedIndex;
        setText(title);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas);
    }
}
