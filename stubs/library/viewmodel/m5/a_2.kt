// Bridge: lifecycle-viewmodel's CreationExtras under its minified name (m5.a_2); b_2.c is CreationExtras.Empty.
package m5

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    object b_2 {
        /** CreationExtras.Empty. */
        @JvmField val c: CreationExtras = CreationExtras.Empty
    }
}
