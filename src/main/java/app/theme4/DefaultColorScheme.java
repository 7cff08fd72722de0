/*
 * An instantiable class implementing BrandThemeColors; it adds no members of its own.
 */
package app.theme4;

import app.brand.theme.BrandThemeColors;

public class DefaultColorScheme implements BrandThemeColors {
}
