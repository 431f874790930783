package com.belvatro.safe.battery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView subclass with a public recycleEnabled flag that starts true; the constructors only
 * forward to ListView.
 */
public class Alert_Controller$RecycleListView extends ListView {
	
	public Alert_Controller$RecycleListView(Context context) {
        super(context);
    }
	
    public Alert_Controller$RecycleListView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    }
    
    public Alert_Controller$RecycleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean recycleEnabled = true; 
}
