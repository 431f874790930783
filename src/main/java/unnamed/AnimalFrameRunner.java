/*
 * Drives a repeating frame loop for a BatteryAnimalView: each run advances the phase, redraws the
 * view and reposts the view's animation runnable on its handler after 100 ms.
 */
package unnamed;

import com.belvatro.safe.battery.views.BatteryAnimalView;

public class AnimalFrameRunner implements Runnable {

	final BatteryAnimalView animalView;

	public AnimalFrameRunner(BatteryAnimalView animalView) {
		this.animalView = animalView;
	}

	@Override
	public void run() {
		BatteryAnimalView.nextPhase(animalView);
		// Once the phase reaches or passes the number of points it restarts at 0, so the phase
		// stays a valid index into the point list.
		if (BatteryAnimalView.getPhase(animalView) >= BatteryAnimalView
				.getPoints(animalView).size()) {
			BatteryAnimalView.setPhase(animalView, 0);
		}
		animalView.invalidate();
		BatteryAnimalView.getHandler(animalView).postDelayed(
				BatteryAnimalView.getAnimRunnable(animalView), 100);
	}

}
