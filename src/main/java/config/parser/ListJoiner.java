/*
 * Single-method contract that reduces a raw ArrayList to one String.
 */
package config.parser;

import java.util.ArrayList;

public interface ListJoiner {
   String join(ArrayList classes);
}
