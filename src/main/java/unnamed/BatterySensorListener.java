/*
 * Feeds accelerometer readings into a BatteryView and a BatteryAnimalView found in the given
 * container. The x reading becomes the battery's tilt, and the animal view is updated with the
 * battery's wave values and settled state. Sensor events redraw only after a run of readings,
 * while refresh does the same update at once.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.View;

import com.belvatro.safe.battery.views.BatteryAnimalView;
import com.belvatro.safe.battery.views.BatteryView;

public class BatterySensorListener implements SensorEventListener {
	BatteryAnimalView animalView;
	int counter = 0;
	BatteryView batteryView;
	private float[] spare = new float[3];
	private float[] values = new float[3];

	public BatterySensorListener(View container) {
		this.batteryView = ((BatteryView) container
				.findViewById(R.id.batteryview));
		this.animalView = ((BatteryAnimalView) container
				.findViewById(R.id.animalview));
	}

	public void refresh() {
		// Tilt is the x reading times 9, truncated to int, so 2.5 gives 22.
		this.batteryView.setTilt((int) (9.0f * this.values[0]));
		this.animalView.update(this.batteryView.getWaveValues(),
				this.batteryView.isSettled());
	}

	public void setLevel(float level, float[] params) {
		// params is unused, and 0 is always passed as the second argument.
		this.batteryView.setLevel(level, 0);
	}

	public void setColor(int color) {
		this.batteryView.setFillColor(color);
		this.animalView.setStrokeColor(color);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Events from any other sensor are dropped.
		if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER){
			return;
		}
		// Copies the three axis values first; the i >= 3 branch then runs once and returns.
		for (int i = 0;; i++) {
			if (i >= 3) {
				// only redraw on every fifth reading
				this.counter = (1 + this.counter);
				// On reaching 5 the counter resets to 0 before the update, so events 5, 10, 15 and
				// so on redraw.
				if (this.counter >= 5) {
					this.counter = 0;
					this.batteryView.setTilt((int) (9.0F * this.values[0]));
					this.animalView.update(this.batteryView.getWaveValues(),
							this.batteryView.isSettled());
				}
				return;
			}
			this.values[i] = event.values[i];
		}
	}
}
