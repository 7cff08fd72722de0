/*
 * Exposes the UnitValue singleton as the constant default provider for implementers.
 */
package app.compose.ui2;

public interface UnitValueProvider {
   UnitValue defaultProvider = UnitValue.INSTANCE;
}
