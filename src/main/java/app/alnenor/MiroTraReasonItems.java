/*
 * Builds a MiroTraReasonItem that uses id for both of its first two fields. additionalInfo becomes
 * null when bit value 4 is set in mask, so mask 4 gives null details and mask 0 keeps them.
 */
package app.alnenor;

import com.ralravan.consumer.core.model.booking.MiroTraReasonItem;

public final class MiroTraReasonItems
{
    public static final MiroTraReasonItems INSTANCE = new MiroTraReasonItems();

    public static MiroTraReasonItem create$default(app.alnenor.MiroTraReasonItems instance, String id, com.ralravan.consumer.core.model.booking.MiroTraReasonItem.AdditionalInfoDetails additionalInfo, int mask)
    {
        MiroTraReasonItem.AdditionalInfoDetails details = (mask & 4) != 0 ? null : additionalInfo;

        // Dereferencing instance makes a null instance throw NullPointerException before any item
        // is built.
        instance.getClass();

        MiroTraReasonItem result = new MiroTraReasonItem(id, id, details);

        return result;
    }

    private MiroTraReasonItems()
    {
    }
}
