package app.phone;

import io.michaelrocks.libphonenumber.android.i_2;

/**
 * The default extractor in PhoneRegionRouter, whose result is compared with "001".
 */
public class RegionFieldExtractor implements PhoneFieldExtractor {
    @Override
    public final Object extract(i_2 phoneNumber) {
        return phoneNumber.I;
    }
}
