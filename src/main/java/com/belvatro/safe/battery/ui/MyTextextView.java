/*
 * TextView whose boldness is toggled through its paint's fake-bold flag. Only the three-argument
 * constructor turns it on, so a view inflated from XML through the two-argument constructor starts
 * with normal weight.
 */
package com.belvatro.safe.battery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextextView extends TextView {

    public MyTextextView(Context context) {
        super(context);
    }

    public MyTextextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBold(true);
    }

    /**
     * 设置文字是否为黑体
     *
     * @param bold
     *            true:黑体，false，正常字体
     */
    public void setBold(boolean bold){
        getPaint().setFakeBoldText(bold);
    }
}
