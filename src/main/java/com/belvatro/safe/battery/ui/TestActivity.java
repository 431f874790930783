/*
 * Shows the test layout and, when it is used as a click listener, opens QuickSwitchActivity.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvatro.safe.battery.R;

public class TestActivity extends Activity implements View.OnClickListener {

    public TestActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
    }

    /**
     * Every click opens QuickSwitchActivity, whichever view was clicked.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, QuickSwitchActivity.class));
    }
}
