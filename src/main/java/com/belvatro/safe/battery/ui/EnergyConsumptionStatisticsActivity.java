/*
 * Shows battery consumption statistics for the TYPE_USE or TYPE_POWER tab, with an all, system or
 * user filter on the TYPE_USE tab. onCreate builds a static TyuPowerInfo wired to an
 * EnergyStatisticsHandler, then binds views, listeners, the list adapter and a package-removal
 * receiver. reFreshHeader rebuilds powerInfo.shownItems and otherItems from
 * powerInfo.getItems(tabType) under the current filter, fills the header texts and sorts the shown
 * items. refreshListView then tells the adapter to redraw. onResume queues message 1 on the
 * handler, and a list click opens UsageItemDetailActivity for the tapped package.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;

import java.text.DecimalFormat;
import java.util.Collections;

import unnamed.AppEnergyItem;
import unnamed.AppUtils;
import unnamed.ConsumptionSource;
import unnamed.EnergyStatisticsAdapter;
import unnamed.EnergyStatisticsHandler;
import unnamed.EnergyStatisticsReceiver;
import unnamed.EnergyStatisticsRefreshListener;
import unnamed.EnergyStatisticsSortAllListener;
import unnamed.EnergyStatisticsSortSystemListener;
import unnamed.EnergyStatisticsSortUserListener;
import unnamed.EnergyStatisticsTouchListener;
import unnamed.FormatUtils;
import unnamed.UserHabitReporter;

/***
 * 高耗电Activity 功能，显示高耗电统计信息
 */
public class EnergyConsumptionStatisticsActivity extends Activity implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Tab values passed to powerInfo.getItems and sent to the detail screen as the type extra;
     * only TYPE_USE applies the package check, the filter and the aggregated other row.
     */
    private static final int TYPE_USE = 1;
    private static final int TYPE_POWER = 2;
    private String[] TYPE_CPUS ={"应用耗电","软件耗电","硬件耗电"};
    /**
     * Filter values for the TYPE_USE tab: FILTER_ALL keeps every installed package, FILTER_SYS
     * only system apps, FILTER_USER only non-system apps; filterType starts at 0, so all.
     */
    private static final int FILTER_ALL = 0;
    private static final int FILTER_SYS = 1;
    private static final int FILTER_USER = 2;

    /**
     * Static so code without an activity reference can reach the statistics; it is replaced on
     * every onCreate, and its shownItems list backs the list positions used by onItemClick.
     */
    public static TyuPowerInfo powerInfo;
    private int tabType = TYPE_USE;
    private ListView listView;

    /**
     * Sum of getPower over the items that pass the current filter, recomputed from zero on each
     * reFreshHeader; used for the header percentage and the percent extra of the detail screen.
     */
    private double totalPower = 0; // 总耗电量
    private ImageView arrow;
    private int filterType;
    /**
     * Set true in onResume; changed and read only through setVisibility and getVisibility.
     */
    private boolean visibility = false;
    // 单项占比低于该值时归入“其他应用耗电”
    private double percent = 0;
    private FrameLayout filterButton;
    private ViewGroup headerView;
    private TextView titleText;
    private RelativeLayout touchArea;
    private PopupWindow popWin;

    /**
     * Aggregated row appended to shownItems when the TYPE_USE tab leaves any otherItems; reset to
     * null on each refresh.
     */
    private AppEnergyItem otherApp;

    private EnergyStatisticsReceiver packageReceiver;

    /**
     * Created with this activity; powerInfo is given this handler, and onResume posts to it.
     */
    private Handler handler = new EnergyStatisticsHandler(this);

    /**
     * These static setters and getters give code outside the class access to private state; the
     * setters return the value they stored.
     */
    public static int setFilterType(EnergyConsumptionStatisticsActivity activity, int filterType) {
        activity.filterType = filterType;
        return filterType;
    }

    public static PopupWindow getPopupWindow(EnergyConsumptionStatisticsActivity activity) {
        return activity.popWin;
    }

    public static int setTabType(EnergyConsumptionStatisticsActivity activity, int tabType) {
        activity.tabType = tabType;
        return tabType;
    }

    public static ImageView getArrow(EnergyConsumptionStatisticsActivity activity) {
        return activity.arrow;
    }

    public static Handler getHandler(EnergyConsumptionStatisticsActivity activity) {
        return activity.handler;
    }

    public static double getTotalPower(EnergyConsumptionStatisticsActivity activity) {
        return activity.totalPower;
    }

    /**
     * Must run after setContentView and before initEvent and initAdapter, which use listView,
     * touchArea and filterButton.
     */
    private void initView() {
        listView = (ListView) findViewById(R.id.listview);
        arrow = (ImageView) findViewById(R.id.arrow);
        titleText = (TextView) findViewById(R.id.act_title);
        filterButton = (FrameLayout) findViewById(R.id.button_action);
        touchArea = (RelativeLayout) findViewById(R.id.arrow_layout);
    }

    private void initEvent() {
        listView.setOnItemClickListener(this);
        touchArea.setOnTouchListener(new EnergyStatisticsTouchListener(this));
        filterButton.setOnClickListener(this);
    }

    /**
     * Installs the adapter once; later refreshes only call notifyDataSetChanged on it through
     * refreshListView, which casts it to BaseAdapter.
     */
    private void initAdapter() {
        EnergyStatisticsAdapter adapter = new EnergyStatisticsAdapter(
                this, null);
        listView.setAdapter(adapter);
    }

    /**
     * The handler is attached before startStatistics so anything the collection posts reaches this
     * activity; powerInfo is replaced, not reused, on each call.
     */
    private void startStatistics() {
        powerInfo = new TyuPowerInfo(this);
        powerInfo.setHandler(handler);
        powerInfo.startStatistics();
    }

    /**
     * The package data scheme is required because removal broadcasts carry a package URI, and a
     * filter without a scheme would not match them; onDestroy unregisters this receiver.
     */
    private void registerReceiver() {
        IntentFilter filterPkg = new IntentFilter();
        filterPkg.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filterPkg.addDataScheme("package");
        packageReceiver = new EnergyStatisticsReceiver(this, null);
        registerReceiver(packageReceiver, filterPkg);

    }

    /**
     * Inflates the filter menu and wires its four rows to the all, system, user and refresh
     * listeners before showing it.
     */
    public void showPopup(View parent) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup popupView = (ViewGroup) inflater.inflate(
                R.layout.alertswitchtype, null, true);
        LinearLayout alertall = (LinearLayout) popupView
                .findViewById(R.id.Linearlayout_all);
        LinearLayout alertsys = (LinearLayout) popupView
                .findViewById(R.id.Linearlayout_sys);
        LinearLayout alertuse = (LinearLayout) popupView
                .findViewById(R.id.Linearlayout_use);
        LinearLayout alertrefresh = (LinearLayout) popupView
                .findViewById(R.id.Linearlayout_fresh);
        alertall.setOnClickListener(new EnergyStatisticsSortAllListener(this));
        alertsys.setOnClickListener(new EnergyStatisticsSortSystemListener(this));
        alertuse.setOnClickListener(new EnergyStatisticsSortUserListener(this));
        alertrefresh.setOnClickListener(new EnergyStatisticsRefreshListener(this));
        int x = 0;
        int y = 0;
        DisplayMetrics metric = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Picks the popup offset from the screen width in pixels; for example, 480 px fails the
        // 550 and 485 tests and passes 330, giving x=60 and y=105. The tests are strict, so
        // exactly 550 falls to the 485 branch.
        if (metric.widthPixels > 550) {
            x = 95;
            y = 140;
        } else if (metric.widthPixels > 485) {
            x = 75;
            y = 105;
        } else if (metric.widthPixels > 330) {
            x = 60;
            y = 105;
        } else if (metric.widthPixels > 250) {
            x = 55;
            y = 69;
        } else {
            x = 40;
            y = 53;
        }
        // Focusable and sized to its content; kept in popWin, which getPopupWindow exposes.
        popWin = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        // An empty background drawable is set because, on older platform releases, a PopupWindow
        // without a background does not dismiss on outside touches or the back key.
        popWin.setBackgroundDrawable(new BitmapDrawable());
        popWin.setAnimationStyle(R.style.AlertDialog);
        //弹出window
        popWin.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, x, y);
        popWin.update();// 更新popupWindow的状态
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public boolean getVisibility() {

        return visibility;
    }

    /**
     * Header first, then the list: reFreshHeader rebuilds shownItems, so the adapter is notified
     * only after the data has changed.
     */
    public void refreshCommonView() {

        reFreshHeader();
        refreshListView();
    }

    /**
     * Needs powerInfo from startStatistics and the views from setContentView; it rebuilds both
     * item lists from scratch, so repeated calls do not accumulate items.
     */
    void reFreshHeader() {
        String title = "";
        headerView = (ViewGroup) findViewById(R.id.show);
        TextView rightPartText = (TextView) headerView.findViewById(R.id.rightpart);
        // batteryUsedTime is divided by 1000 before formatting, and the result sits inside a font
        // tag so that Html.fromHtml colours it.
        String source = "电池已使用<font color=\"#00a6e5\">"
                + FormatUtils.formatHourMinute(this, powerInfo.batteryUsedTime
                / 1000L)
                + "</font>";

        rightPartText.setText(Html.fromHtml(source));
        // The title follows the tab and the filter; any other tabType leaves it empty.
        if (tabType == TYPE_USE) {
            if (filterType == FILTER_SYS) {
                title = "系统软件";
            } else if (filterType == FILTER_USER) {
                title = "用户软件";
            } else {
                title = "全部软件";
            }
        } else if (tabType == TYPE_POWER) {
        	title = "硬件";
        }
        titleText.setText(title);
        // 各项耗电 ／总耗电的比例
        totalPower = 0;
        // Everything below starts from zero, so filtered-out items never count towards totalPower.
        powerInfo.shownItems.clear();
        powerInfo.otherItems.clear();
        otherApp = null;
        for (int i = 0; i < powerInfo.getItems(tabType).size(); i++) {
            AppEnergyItem app = (AppEnergyItem) powerInfo.getItems(tabType).get(i);
            if (tabType == TYPE_USE) {
                //过滤不存在的包
                try {
                    // Throws when the package is no longer installed; that item is then skipped
                    // entirely and adds nothing to totalPower.
                    getPackageManager().getApplicationInfo(app.packageName, 0);
                } catch (Exception e) {
                    continue;
                }

                //筛选系统软件和用户软件
                if (filterType == FILTER_SYS) {
                    if (!AppUtils.isSystemApp(this, app.packageName))
                        continue;
                } else if (filterType == FILTER_USER) {
                    if (AppUtils.isSystemApp(this, app.packageName))
                        continue;
                }
                // totalPower is a running sum, so each item is compared with the total so far,
                // itself included: items of power 5 then 15 give 100% and 75%. With percent at 0,
                // an item goes to otherItems only when the ratio is NaN, e.g. power 0 while the
                // running total is still 0.
                totalPower += app.getPower();
                if ((app.getPower() * 100) / totalPower >= percent) {
                    powerInfo.shownItems.add(app);


                } else {
                    powerInfo.otherItems.add(app);
                }
            } else {
                totalPower += app.getPower();
                if ((app.getPower() * 100) / totalPower >= percent) {
                    powerInfo.shownItems.add(app);
                } else {
                    powerInfo.otherItems.add(app);
                }
            }

        }
        // Only the TYPE_USE tab gets the aggregated row; on other tabs the items in otherItems are
        // simply not shown.
        if (tabType == TYPE_USE) {
            // 剩余的应用合并显示为“其他应用耗电”一项
            if (powerInfo.otherItems.size() > 0) {
                otherApp = new AppEnergyItem(this, null, null, "其他应用耗电",
                        ConsumptionSource.APP, 0, null, null);

                PackageManager pm = this.getPackageManager();
                // The row carries a fixed package name and the platform default activity icon.
                otherApp.packageName = "tyu_left_item";
                otherApp.icon = pm.getDefaultActivityIcon();
                powerInfo.shownItems.add(otherApp);

            }

        }

        // Share of the device total held by the filtered items; for example, 30 of 200 gives 15.0.
        // Below 0.1 the value is clamped to 0.1 and the less prefix is shown before it.
        double usedPercent = (totalPower * 100) / powerInfo.totalPower;
        String less = "";
        if (usedPercent < 0.1) {
            less = "小于";
            usedPercent = 0.1;
        } else {
            less = "";
        }
        TextView leftPartText = (TextView) headerView.findViewById(R.id.leftpart);
        // For the all-apps filter, the header label differs from the title bar text set above.
        if (tabType == TYPE_USE && filterType == FILTER_ALL)
            title = "应用软件";

        // DecimalFormat #0.0 keeps one decimal and at least one integer digit, e.g. 12.34 shows as
        // 12.3 and 0.5 as 0.5.
        String source_info = title + "耗电" + less
                + "<font color=\"#00a6e5\">" + new DecimalFormat("#0.0").format(usedPercent)
                + "%</font>";

        leftPartText.setText(Html.fromHtml(source_info));
        try
        {
            // The order comes from AppEnergyItem's natural ordering, and the aggregated row takes
            // part in it; a failure is only logged, and the list is still shown.
            Collections.sort(powerInfo.shownItems);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Only tells the adapter to redraw; call it after shownItems has been rebuilt.
     */
    void refreshListView() {
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        // Only the filter button is handled; it opens the popup from that view's window.
        switch (v.getId()) {
            case R.id.button_action:
                showPopup(v);
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statistics object is created before the views and the adapter, and the package
        // receiver is registered last.
        setContentView(R.layout.ecs);
        UserHabitReporter.recordHabit(this, "ecs");
        startStatistics();
        initView();
        initEvent();

        initAdapter();
        registerReceiver();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate did not reach registerReceiver; this balances the registration
        // made there.
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);

        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long rowid) {
        // List positions map directly into powerInfo.shownItems, so the list must match the last
        // reFreshHeader.
        AppEnergyItem appEnergyItem = (AppEnergyItem) powerInfo.shownItems
                .get(position);
        String pname = appEnergyItem.packageName;


        // Rows with a null or empty package name do nothing; a package that is not installed gets
        // a toast instead of the detail screen.
        if (pname != null && pname.length() > 0) {
            if (!AppUtils.isPackageInstalled(this, pname)) {
                Toast.makeText(this, "软件不存在", Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(this,
                        UsageItemDetailActivity.class);
                intent.putExtra("pname", pname);

                intent.putExtra("index", position);
                intent.putExtra("type", tabType);
                // Share of the filtered total from the last reFreshHeader; for example, power 15
                // of 60 gives 25.0.
                intent.putExtra("percent", appEnergyItem.getPower() * 100
                        / totalPower);
                startActivity(intent);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        setVisibility(true);

        // Drops any pending message 1 before queuing a new one, so repeated resumes leave a single
        // request in the queue.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);


    }

}
