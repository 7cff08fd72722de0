/*
 * Copies the registrar's components into a new list in their original order. Each component whose
 * a field is non-null is replaced by a copy with the same fields except the sixth, which becomes a
 * g_2 built from that value and the original component. Components with a null a pass through
 * unchanged.
 */
package firebase.components;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.messaging.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import x50.c_2;
import x50.f_2;

public class ComponentRegistrarProcessor implements f_2 {
    @Override
    public final List c(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            c_2 next = (c_2) it.next();
            String str = next.a;
            if (str != null) {
                // Named components are rebuilt around a wrapper of the original.
                next = new c_2(str, next.b, next.c, next.d, next.e, new g_2(12, str, next), next.g);
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
