/*
 * Contract for items that expose a float score and a text label.
 */
package app.navigation4;

public interface Ranked {

	float score();
	String label();
}
