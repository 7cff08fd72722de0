/*
 * PhoneFieldExtractor that returns field J of the given i_2 unchanged.
 */
package app.phone;

import io.michaelrocks.libphonenumber.android.i_2;

public class CountryCodeExtractor implements PhoneFieldExtractor {
    @Override
    public final Object extract(i_2 phoneNumber) {
        return phoneNumber.J;
    }
}
