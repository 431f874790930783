/*
 * Fills a detail screen for one energy-usage entry taken from the static powerInfo of
 * EnergyConsumptionStatisticsActivity, so that data must be loaded before this screen starts.
 * onCreate reads the intent extras, looks up the entry and inflates the layout. It then either
 * lists the grouped other apps or calls updateHeader, addUsageDetails and setupCloseButton in that
 * order. Rows come from one simple item layout and are added to detailContainer, and
 * addUsageDetails leaves out rows whose value is zero.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.content.Context;
import android.os.BatteryStats;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;

import java.text.DecimalFormat;

import unnamed.ActivityTouchListener;
import unnamed.AppEnergyItem;
import unnamed.BitmapMemoryManager;
import unnamed.CloseButtonClickListener;
import unnamed.FormatUtils;

/**
 * Detail screen for the entry of the statistics screen's shown list picked by the "index" extra; a
 * "pname" of tyu_left_item shows the included apps instead.
 */
public class UsageItemDetailActivity extends Activity {

    private ImageView backImage;

    /**
     * Position in shownItems, the entry type and the share shown in the header, all read from the
     * extras in onCreate; -1 marks a value not yet read.
     */
    int itemIndex = -1;
    int itemType = -1;
    double percent = 0;
    ViewGroup detailContainer;
    Context context = null;

    private LayoutInflater inflater;

    /**
     * The entry being shown, set in onCreate before any of the fill methods that read it.
     */
    AppEnergyItem itemInfo;

    public String packageName = null;
    private RelativeLayout rootLayout;

    /**
     * Static accessor for the back image, which is set only after setContentView in onCreate and
     * is null before that.
     */
    public static ImageView getBackImage(UsageItemDetailActivity activity) {
        return activity.backImage;
    }

    /**
     * Needs the layout to be set. Only the per-entry branch wires this listener, and the grouped
     * branch hides the button instead.
     */
    void setupCloseButton() {
        Button btnClose = (Button) findViewById(R.id.btnCloseToolbar);
        btnClose.setOnClickListener(new CloseButtonClickListener(this));
    }

    /**
     * Builds two parallel arrays for each drain type, with a label and its value at the same
     * index, so adding a row means adding to both at the same position. Types other than APP,
     * CELL, WIFI and BLUETOOTH get only the running time and the power.
     */
    void addUsageDetails() {
    	double[] details = null;
        String[] keys = null; 
        switch(itemInfo.drainType){
        	case APP:
        		BatteryStats.Uid appUid = itemInfo.uid;
        		keys = new String[] {
	                    "CPU总使用时间", "CPU前台时间", "CPU唤醒时间",
	                    "GPS使用时间", "数据已发送","数据已收到",
	                    "消耗电量"
	                };
	            details = new double[] {
	            		itemInfo.cpuTime, itemInfo.cpuForegroundTime, itemInfo.cpuWakeTime,
	            		itemInfo.gpsTime, itemInfo.dataSent, itemInfo.dataReceived,
	            		itemInfo.powerConsumed
            		};
        		break;
        	case CELL:
        		keys = new String[] {
    	                "已运行时间", "无信号的时间", "消耗电量"
    	            };
    	        details = new double[] {
    	        		itemInfo.usageTime, itemInfo.noSignalTime, itemInfo.powerConsumed
        		};
	        break;
        	case WIFI:
        		keys = new String[] {
    	                "WIFI使用时间", "CPU总使用时间", "CPU前台时间",
    	                "CPU唤醒时间", "数据已发送","数据已收到",
    	                "消耗电量"
    	            };
    	            details = new double[] {
    	            	itemInfo.usageTime,itemInfo.cpuTime, itemInfo.cpuForegroundTime, itemInfo.cpuWakeTime,
    	            	itemInfo.dataSent, itemInfo.dataReceived, itemInfo.powerConsumed
            		};
	        break;
        	case BLUETOOTH:
        		keys = new String[] {
    	                "已运行时间", "CPU总使用时间", "CPU前台时间",
    	                "CPU唤醒时间", "数据已发送","数据已收到",
    	                "消耗电量"
    	            };
    	            details = new double[] {
    	            	itemInfo.usageTime,itemInfo.cpuTime, itemInfo.cpuForegroundTime, itemInfo.cpuWakeTime,
    	            	itemInfo.dataSent, itemInfo.dataReceived, itemInfo.powerConsumed
            		};
        	break;
        default:
        	 keys = new String[] {
	                "已运行时间", 
	                 "消耗电量"
	            };
	            details = new double[] {
	            	itemInfo.usageTime,
	            	itemInfo.powerConsumed
        		};
        	break;
        }
       
        // The label picks the format by substring. Data labels are bytes shown as whole KB, the
        // power label gets two decimals, and time labels go through FormatUtils. A label matching
        // none of these is never shown.
        for (int i = 0; i < keys.length; i++) {
            View detailItem = inflater.inflate(R.layout.usage_detail_simpleitem, null);
            TextView keyView = (TextView) detailItem.findViewById(R.id.simple_item_txtview1);
            keyView.setText(keys[i]);
            String valueString;
            boolean showItem;

            if ((keys[i].contains("数据已"))) {
                DecimalFormat decimalFormat = new DecimalFormat("#0");
                // E.g. 3072 bytes gives 3KB. Because the visibility test uses the unrounded ratio,
                // 100 bytes still shows, as 0KB.
                valueString = decimalFormat.format(details[i] / 1024.0);
                valueString += "KB";
                showItem = details[i] / 1024.0 > 0;
            } else if (keys[i].contains("消耗电量")) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                valueString =  decimalFormat.format(details[i]);
                valueString += "毫安·秒";
                showItem = details[i] > 0;
            } else if ((keys[i].contains("时间"))) {
                valueString = FormatUtils.formatDuration(this, details[i]);
                showItem = details[i] > 0;
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                valueString = decimalFormat.format(details[i]);
                showItem = false;
            }

            // Rows with a zero value are dropped rather than shown empty, so an entry can show
            // fewer rows than it has labels.
            if (showItem) {
                TextView valueView = (TextView) detailItem.findViewById(R.id.simple_item_txtview2);
                valueView.setText(valueString);
                detailContainer.addView(detailItem);
            }
        }
    }

    /**
     * Must run after itemInfo and percent are set. It is called in both branches of onCreate.
     */
    void updateHeader() {
        ImageView appIcon = (ImageView) findViewById(R.id.detail_head_icon);
        appIcon.setImageDrawable(itemInfo.icon);
        ProgressBar powerBar = (ProgressBar) findViewById(R.id.usage_item_power_bar);
        // TODO check value
        int progress = (int) (percent * 100);
        // Any result under 100 is raised to 100, e.g. a percent of 0.35 gives 35 and the bar is
        // set to 100.
        if(progress < 100){
        	progress = 100;
        }
        powerBar.setProgress(progress);
        // The shown text has a floor of 0.1, e.g. 0.04 is shown as 0.1%. This changes the percent
        // field itself, not only the text.
        if(percent < 0.1){
        	percent = 0.1;
        }
       
        TextView name = (TextView) findViewById(R.id.detail_head_name);
        name.setText(itemInfo.name);

        TextView powerPercent = (TextView) findViewById(R.id.detail_head_power);

        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        powerPercent.setText(decimalFormat.format(percent) + "%");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BitmapMemoryManager.registerActivity(this);

        // Expects the extras pname, index, type and percent; index must be a valid position in
        // the statistics screen's shown list.
        Bundle extras = getIntent().getExtras();
        packageName = extras.getString("pname");
        itemIndex = extras.getInt("index");
        itemType = extras.getInt("type");

        // Reads the shared static list at the time this screen is created, so the index must still
        // point at the intended entry when this runs.
        itemInfo = (AppEnergyItem) EnergyConsumptionStatisticsActivity.powerInfo.shownItems.get(itemIndex);
        percent  = extras.getDouble("percent");
        setContentView(R.layout.usage_detail_layout);
        backImage = (ImageView) findViewById(R.id.img_title_back);

        detailContainer = (ViewGroup) findViewById(R.id.detail_items);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        rootLayout = (RelativeLayout)findViewById(R.id.rootlayout_app_detail);
        // Touch handling for the whole screen goes to an ActivityTouchListener built with this
        // activity.
        rootLayout.setOnTouchListener(new ActivityTouchListener(this));

        // The tyu_left_item entry stands for the grouped remainder. It lists each app in
        // otherItems with its name and icon only, an empty value column and no close button.
        if (packageName.equals("tyu_left_item")) {
            updateHeader();
            Button closeButton = (Button) findViewById(R.id.btnCloseToolbar);
            closeButton.setVisibility(View.GONE);
            TextView title = (TextView) findViewById(R.id.app_detail_title);
            title.setText("包含以下程序：");
            for (int i = 0; i < EnergyConsumptionStatisticsActivity.powerInfo.otherItems.size(); i++) {
                View detailItem = inflater.inflate(R.layout.usage_detail_simpleitem, null);
                AppEnergyItem appInfo = (AppEnergyItem) EnergyConsumptionStatisticsActivity.powerInfo.otherItems.get(i);
                TextView keyView = (TextView) detailItem.findViewById(R.id.simple_item_txtview1);
                keyView.setText(appInfo.name);

                ImageView image = (ImageView) detailItem.findViewById(R.id.detail_head_icon);
                image.setVisibility(View.VISIBLE);
                image.setImageDrawable(appInfo.icon);
                TextView valueView = (TextView) detailItem.findViewById(R.id.simple_item_txtview2);
                // The value text is cleared, so grouped apps show no figure.
                valueView.setText("");

                detailContainer.addView(detailItem);
            }
        } else {

            updateHeader();

            addUsageDetails();

            setupCloseButton();

        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, the reverse of the order used in onCreate.
        BitmapMemoryManager.unregisterActivity(this);
        super.onDestroy();
    }
}
