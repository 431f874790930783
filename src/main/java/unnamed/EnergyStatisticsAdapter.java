/*
 * List adapter for the energy statistics screen: rows come from the static powerInfo.shownItems
 * list, and each row shows an app's icon and name, its share of total power as a bar and a
 * percentage, and an action button. While the activity's getVisibility() flag is true the adapter
 * reports no rows, so the list stays empty until EnergyStatisticsHandler clears the flag and
 * refreshes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.ui.EnergyConsumptionStatisticsActivity;

import java.text.DecimalFormat;

public final class EnergyStatisticsAdapter extends BaseAdapter {
    final EnergyConsumptionStatisticsActivity activity;

    private EnergyStatisticsAdapter(EnergyConsumptionStatisticsActivity activity) {
        this.activity = activity;
    }

    /**
     * The marker argument is ignored; it only selects this public constructor.
     */
    public EnergyStatisticsAdapter(EnergyConsumptionStatisticsActivity activity, EnergyStatisticsHandler marker) {
        this(activity);
    }

    @Override
    public int getCount() {
        if (this.activity.getVisibility()) {
            return 0;
        }
        return EnergyConsumptionStatisticsActivity.powerInfo.shownItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null both while loading and for positions past the end, so callers must handle
        // null.
        if (this.activity.getVisibility() || position >= EnergyConsumptionStatisticsActivity.powerInfo.shownItems.size()) {
            return null;
        }
        return EnergyConsumptionStatisticsActivity.powerInfo.shownItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getView reads the list directly and checks neither the flag nor the bounds, so position
        // must be below getCount().
        AppEnergyItem item = (AppEnergyItem) EnergyConsumptionStatisticsActivity.powerInfo.shownItems.get(position);
        View row = convertView;
        if (row == null) {
            row = this.activity.getLayoutInflater().inflate(R.layout.ur_usage_item, null);
        }
        ((ImageView) row.findViewById(R.id.imageView1)).setImageDrawable(item.icon);
        ProgressBar progressBar = (ProgressBar) row.findViewById(R.id.progressBar1);
        // Share of the total in percent, e.g. power 30 of a total of 120 gives 25.0; the bar then
        // gets 2500, and any value under 100 is raised to 100.
        double energyPercent = (((double) item.getPower()) * 100.0d) / EnergyConsumptionStatisticsActivity.getTotalPower(this.activity);
        int roundedPercent = (int) (energyPercent * 100);
        progressBar.setProgress(roundedPercent >= 100 ? roundedPercent : 100);
        ((TextView) row.findViewById(R.id.textView1)).setText(item.name);
        TextView textView = (TextView) row.findViewById(R.id.textView2);
        // Shares under 0.1 are shown as 0.1, so 0.04 prints "0.1%" instead of "0.0%".
        double displayPercent = energyPercent < 0.1d ? 0.1d : energyPercent;
        ImageView actionButton = (ImageView) row.findViewById(R.id.imageView2);
        // INVISIBLE keeps the button's space. It shows only when a package name exists and that
        // package is installed.
        if (item.packageName != null) {
            if (!AppUtils.isPackageInstalled(this.activity, item.packageName)) {
                actionButton.setVisibility(View.INVISIBLE);
            } else {
                actionButton.setVisibility(View.VISIBLE);
            }
        } else {
            actionButton.setVisibility(View.INVISIBLE);
        }
        textView.setText(new DecimalFormat("#0.0").format(displayPercent) + "%");
        return row;
    }
}
