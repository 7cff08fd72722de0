/*
 * Supplies a fixed default country, "GB" with dialling code "+44" and name "United Kingdom", as a
 * new CountryItem on each call.
 */
package app.country;

import app.phonecountry.CountryItem;

public final class CountryProvider {
    public static final CountryProvider INSTANCE = new CountryProvider();
    
    private CountryProvider() {}
    
    public static CountryItem getDefaultCountry() {
        return new CountryItem("GB", "+44", "United Kingdom", "\ud83c\uddec\ud83c\udde7");
    }
}
