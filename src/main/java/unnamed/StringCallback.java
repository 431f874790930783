package unnamed;

/**
 * One-method result callback; SaveingModeHandler calls it with the pending mode.
 */
public abstract interface StringCallback {
	public abstract void onResult(String result);
}
