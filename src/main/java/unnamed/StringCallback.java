/*
 * One-method callback that receives a single String result.
 */
package unnamed;

public interface StringCallback {
	void onResult(String result);
}
