package app.phone;

import handler.ExtractorHandler;

import io.michaelrocks.libphonenumber.android.i_2;

public final class PhoneRegionRouter implements PhoneEventHandler {
    public final ExtractorHandler regionHandler = new ExtractorHandler(new CountryCodeExtractor());
    public final ExtractorHandler defaultHandler = new ExtractorHandler(new RegionFieldExtractor());

    @Override
    public final void handle(i_2 phoneNumber) {
        // When the defaultHandler's extractor yields "001", the number goes to regionHandler
        // (CountryCodeExtractor). Otherwise defaultHandler handles it. A non-String value throws
        // ClassCastException.
        if (((String) ((PhoneFieldExtractor) this.defaultHandler.extractor).extract(phoneNumber)).equals("001")) {
            this.regionHandler.handle(phoneNumber);
        } else {
            this.defaultHandler.handle(phoneNumber);
        }
    }
}
