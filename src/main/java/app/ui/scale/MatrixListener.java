/*
 * Empty interface with no methods; ZoomController implements it.
 */
package app.ui.scale;

public interface MatrixListener {
}
