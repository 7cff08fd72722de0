/*
 * Contract that pulls one value out of an i_2 object, returned as Object.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.i_2;

public interface PhoneFieldExtractor {
    Object extract(i_2 phoneNumber);
}
