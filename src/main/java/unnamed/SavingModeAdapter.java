/*
 * List adapter for SavingModeSetActivity that reads the mode list, current mode name, inflater and
 * flags through the activity's static accessors. getView creates or reuses a ModeViewHolder, and
 * bindRow fills it either from the mode at that position or as an add row. The adapter also
 * handles clicks: row taps add, edit or show a mode's details, and delete taps either warn about
 * the current mode or ask the activity to confirm.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.AddOrEditBatteryModelActivity;
import com.belvatro.safe.battery.ui.SavingModeSetActivity;

public final class SavingModeAdapter extends BaseAdapter implements
		View.OnClickListener {
	final SavingModeSetActivity activity;

	private SavingModeAdapter(SavingModeSetActivity activity) {
		this.activity = activity;
	}

	public SavingModeAdapter(SavingModeSetActivity activity, SavingModeTouchListener savingModeTouchListener) {
		this(activity);
	}


	@Override
	public int getCount() {
		// An add row is appended only while the list holds three or fewer modes: 3 modes give 4
		// rows (index 3 is the add row), while 4 or 5 modes give 4 or 5 rows and no add row.
		return SavingModeSetActivity.getModeList(activity).size() > 3 ? SavingModeSetActivity.getModeList(activity).size()
				: SavingModeSetActivity.getModeList(activity).size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ModeViewHolder modeViewHolder;
		// A new row is inflated and its views are looked up once; recycled rows reuse the holder
		// stored in their tag, which avoids repeated findViewById calls.
		if (convertView == null) {
			modeViewHolder = new ModeViewHolder(activity);
			convertView = SavingModeSetActivity.getInflater(activity).inflate(R.layout.ur_mode_item, null);
			modeViewHolder.icon = (ImageView) convertView.findViewById(R.id.ur_mode_item_imageView1);
			modeViewHolder.title = (TextView) convertView.findViewById(R.id.ur_mode_item_textView1);
			modeViewHolder.subtitle = (TextView) convertView.findViewById(R.id.ur_mode_item_textView2);
			modeViewHolder.optionsView = convertView.findViewById(R.id.edit_model_view);
			modeViewHolder.deleteButton = (ImageView) convertView.findViewById(R.id.delete_button);
			modeViewHolder.itemView = convertView.findViewById(R.id.linearLayout1);
			convertView.setTag(modeViewHolder);
		} else {
			modeViewHolder = (ModeViewHolder) convertView.getTag();
		}
		bindRow(position, modeViewHolder);
		// The position tag is rewritten on every bind because a recycled row may have shown a
		// different position, and onClick reads it back.
		modeViewHolder.itemView.setTag(Integer.valueOf(position));
		modeViewHolder.itemView.setOnClickListener(this);
		return convertView;
	}


	private void bindRow(int position, ModeViewHolder modeViewHolder) {
		// Positions below the list size show a stored mode; the position equal to the size exists
		// only under getCount's rule and is the add row.
		if (position < SavingModeSetActivity.getModeList(activity).size()) {
			// Each mode entry is a String array whose element 0 serves as the mode name, both for
			// display and for comparison with the current mode.
			String[] modelInfos = (String[]) SavingModeSetActivity.getModeList(activity).get(position);
			if (modelInfos[0] != null) {
				modeViewHolder.title.setText(modelInfos[0]);
			}
			setRowHint(position, modeViewHolder);
			// onClick reads this tag back to know which mode the delete button belongs to.
			modeViewHolder.deleteButton.setTag(Integer.valueOf(position));

			bindRowState(position, modeViewHolder, modelInfos);
		} else {
			modeViewHolder.optionsView.setVisibility(View.GONE);
			modeViewHolder.subtitle.setVisibility(View.VISIBLE);
			modeViewHolder.icon.setImageResource(R.drawable.model_add);
			modeViewHolder.title.setText(R.string.custom_model_name);
			modeViewHolder.subtitle.setText(R.string.custom_model_name_desc2);
		}
	}

	private void bindRowState(int position, ModeViewHolder modeViewHolder, String[] modelInfos) {
		// The first three modes hide the options area and drop the delete listener. Later modes
		// show the options and route the button to onClick.
		if (position < 3) {
			modeViewHolder.optionsView.setVisibility(View.GONE);
			modeViewHolder.subtitle.setVisibility(View.VISIBLE);
			// Clearing the listener matters because rows are recycled: a row that once showed a
			// later mode would otherwise keep sending delete clicks to onClick.
			modeViewHolder.deleteButton.setOnClickListener(null);
		} else {
			modeViewHolder.optionsView.setVisibility(View.VISIBLE);
			modeViewHolder.subtitle.setVisibility(View.VISIBLE);
			modeViewHolder.deleteButton.setOnClickListener(this);
		}
		// The current mode gets the highlighted icon, and its index is stored on the activity. Its
		// delete button is hidden only at position 3.
		if (modelInfos[0] != null && modelInfos[0].equals(SavingModeSetActivity.getCurrentModeName(activity))) {
			// This is the only place the adapter records the current index, so the stored index is
			// refreshed only when the current mode's row is bound.
			SavingModeSetActivity.setModeIndex(activity, position);
			modeViewHolder.icon.setImageResource(R.drawable.radiobutton_mode_getfocused);
			if (position == 3) {
				modeViewHolder.deleteButton.setVisibility(View.GONE);
			} else {
				modeViewHolder.deleteButton.setVisibility(View.VISIBLE);
			}
		} else {
			modeViewHolder.icon.setImageResource(R.drawable.radiobutton_mode_losefocus);
			// Visibility is set in both branches because a recycled row may still carry GONE from
			// an earlier current-mode row at position 3.
			modeViewHolder.deleteButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		// Both the row and the delete button carry an Integer position tag set while binding.
		int clickPosition = (Integer) view.getTag();
		switch (view.getId()) {
			case R.id.linearLayout1:
				handleItemClick(clickPosition);
				break;
			case R.id.delete_button:
				confirmDelete(clickPosition);
				break;
			default:
				break;
		}
	}
	private void handleItemClick(int position) {
		// The add row, at the position equal to the list size, records habit "mo" and starts
		// AddOrEditBatteryModelActivity with model_flag "add" and an empty old_name.
		if (position == SavingModeSetActivity.getModeList(activity).size()) {
			UserHabitReporter.recordHabit(activity, "mo");
			Intent intent = new Intent();
			intent.putExtra("model_flag", "add");
			intent.putExtra("old_name", "");
			intent.setClass(activity, AddOrEditBatteryModelActivity.class);
			activity.startActivity(intent);
		} else if (3 == position && SavingModeSetActivity.getModeList(activity).get(position) == null) {
			openEditor(position);
		} else {
			// The mode's detail dialog opens only when no change is in progress. The changing flag
			// is set either way.
			if (!SavingModeSetActivity.isChanging(activity)) {
				SavingModeSetActivity.showModeDetail(activity, position);
			}
			SavingModeSetActivity.setChanging(activity, true);
		}
	}

	private void confirmDelete(int position) {
		String[] modelInfos = (String[]) SavingModeSetActivity.getModeList(activity).get(position);
		// The current mode is read from TyuPreferenceManager at click time, so the check follows
		// the stored preference rather than the icon shown on the row.
		String currentModeName = TyuPreferenceManager.getCurrentModeName(activity);
		// Tapping delete on the current mode only shows a toast. Any other mode goes on to the
		// confirmation.
		if (modelInfos[0].equals(currentModeName)) {
			Toast.makeText(activity, R.string.exception_delete_mode, Toast.LENGTH_LONG).show();
		} else {
			SavingModeSetActivity.showDeleteConfirm(activity, position);
		}
	}

	/**
	 * Positions 0, 1 and 2 each get their own description, and every later position shares the
	 * custom-mode one; for example, position 4 gets custom_model_name_desc.
	 */
	private void setRowHint(int position, ModeViewHolder modeViewHolder) {
		if (position == 0) {
			modeViewHolder.subtitle.setText(R.string.user_model_name_desc);
		} else if (position == 1) {
			modeViewHolder.subtitle.setText(R.string.saving_model_name_desc);
		} else if (position == 2) {
			modeViewHolder.subtitle.setText(R.string.sleeping_model_name_desc);
		} else {
			modeViewHolder.subtitle.setText(R.string.custom_model_name_desc);
		}
	}

	/**
	 * Clears the changing-model preference, then opens AddOrEditBatteryModelActivity with
	 * model_flag "edit" and the row's name as old_name, the same extras the add path sets.
	 */
	private void openEditor(int position) {
		TyuPreferenceManager.setChangingModel(activity, false);
		String[] modelInfos = (String[]) SavingModeSetActivity.getModeList(activity).get(position);
		Intent intent = new Intent();
		intent.putExtra("model_flag", "edit");
		intent.putExtra("old_name", modelInfos[0]);
		intent.setClass(activity, AddOrEditBatteryModelActivity.class);
		activity.startActivity(intent);
	}
}
