/*
 * Exposes the DefaultTheme singleton as the constant default provider for implementers.
 */
package app.compose.ui2;

public interface DefaultThemeProvider {
   DefaultTheme defaultProvider = DefaultTheme.INSTANCE;
}
