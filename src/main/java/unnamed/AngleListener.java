/*
 * Has a single method, so any listener class or a lambda can implement it.
 */
package unnamed;

/**
 * Told the new level of the quick-switch panel each time a tile changes it.
 */
public interface AngleListener {
	void onAngleChanged(int newAngle);
}
