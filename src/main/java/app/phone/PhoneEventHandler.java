/*
 * Callback contract that receives one i_2 phone number object per call.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.i_2;

public interface PhoneEventHandler {
    void handle(i_2 phoneNumber);
}
