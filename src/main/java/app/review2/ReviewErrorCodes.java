/*
 * Two fixed lookup tables keyed by the same three negative error codes: one maps each code to a
 * hint message, the other to its constant name.
 */
package app.review2;

import java.util.HashMap;

public abstract class ReviewErrorCodes {

	public static final HashMap messagesByCode;
	public static final HashMap namesByCode;

	static {
	    // Keys are autoboxed Integers, so lookups must use int or Integer keys; a Long such as -1L
	    // finds nothing.
	    HashMap messagesByErrorCode = new HashMap();
	    messagesByErrorCode.put(-1, "The Play Store app is either not installed or not the official version.");
	    messagesByErrorCode.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
	    messagesByErrorCode.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");

	    messagesByCode = messagesByErrorCode;

		HashMap namesByErrorCode = new HashMap();
		namesByErrorCode.put(-1, "PLAY_STORE_NOT_FOUND");
		namesByErrorCode.put(-2, "INVALID_REQUEST");
		namesByErrorCode.put(-100, "INTERNAL_ERROR");

		namesByCode = namesByErrorCode;
	}

}
