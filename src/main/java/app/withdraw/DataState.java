/*
 * ReviewFormContent subtype that adds getItems, returning a raw List.
 */
package app.withdraw;

import java.util.List;

public interface DataState extends ReviewFormContent {
    List getItems();
}
