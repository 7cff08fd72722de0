/*
 * Callback that receives an error's message text together with the Exception raised.
 */
package app.errors2;

public interface ErrorListener {
	void onError(String message, Exception e);
}
