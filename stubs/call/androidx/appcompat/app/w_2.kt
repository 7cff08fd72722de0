package androidx.appcompat.app

/**
 * Stands for appcompat's `AppCompatDelegateImpl.AutoNightModeManager` (package-private, so no bridge
 * can reach it) as R8 merged its receiver into `app.dispatch2.ConnectionReceiver` (mode 1): `g` is
 * its onChange. Nothing in the app makes a ConnectionReceiver in mode 1.
 */
abstract class w_2 {
    abstract fun g()
}
