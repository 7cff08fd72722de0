/*
 * Base type whose subclasses return a list of items from items().
 */
package app.ranges;

import java.util.List;

public abstract class RangeSource
{
    public abstract List items();
}
