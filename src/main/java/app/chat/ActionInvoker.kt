/*
 * Maps an integer kind to one of many unrelated zero-argument actions. Each branch casts the
 * shared payload to the type it expects, and returns a hash, a built object, a flag, a string or
 * Unit. A payload of the wrong type for its kind throws ClassCastException. Branch 6 writes shared
 * static fields on customtabs.ipc, and branch 20 builds a NavController and wires it to a
 * fragment's saved state.
 */
package app.chat

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.e2_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.material3.e8_2
import androidx.compose.material3.oc
import androidx.compose.runtime.Recomposer
import app.flow2.b2_2
import com.braze.enums.DeviceKey
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.ralravan.consumer.R
import io.getstream.chat.android.models.User
import java.text.Normalizer
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.j
import androidx.compose.material3.m
import androidx.compose.material3.n
import androidx.compose.runtime.c
import j3.a
import j3.b
import j3.d
import kotlinx.coroutines.launch
import z7.a
import z7.b
import z7.c
import androidx.compose.material3.h
import androidx.compose.material3.i
import androidx.compose.material3.k
import androidx.compose.material3.s
import androidx.compose.material3.t
import androidx.compose.material3.w
import androidx.compose.material3.z
import androidx.compose.runtime.s

// Runs one of several deferred actions on [payload], selected by [kind].
class ActionInvoker(val payload : Any?, val kind : Int) : () -> Any? {
    /**
     * Kinds 0 to 27 each have their own branch; any other value falls through to the final branch,
     * which treats the payload as com.braze.models.o_2.
     */
    override fun invoke() : Any? {
        return when (kind) {
// Adds a fixed offset to the hash; Int addition wraps silently on overflow.
0 -> (payload as e90.d_2).hashCode() + 356878952
// Depends only on the user id, so two User objects with equal ids give the same value.
1 -> (payload as User).id.hashCode() + 2069068523
// All four loaders share d.a and d.c; d.b goes only to ChannelLoader, and d.d to MessageLoader and
// ReadStateLoader.
2 -> { val b = payload as ServiceHolder; val d = b.s as ServiceDependencies; ServiceBundle(ChannelLoader(d.a, d.b, d.c), MessageLoader(d.a, d.d, d.c), ReadStateLoader(d.a, d.c, d.d), ChannelStateLoader(d.a, d.c)) }
3 -> { (payload as AddressEntryViewModel).onInteraction(PopBackStackAction); Unit }
4 -> { ChannelCidHolder((payload as ah0.c_2).c.cid) }
// Calls the static callback only when it is set, and returns true either way.
5 -> { val b = payload as androidx.compose.foundation.g0_2; customtabs.ipc.L?.invoke(); true }
// C is a j_2 built from k's four fields, or null when the lookup yields nothing, so B and C are
// always null or set together.
6 -> { val b = payload as e2_2; val k = yb0.b0_2.L(b, androidx.compose.foundation.s1_2.a) as androidx.compose.foundation.k_2?; customtabs.ipc.B = k; var f: androidx.compose.foundation.j_2? = null; if (k != null) { f = androidx.compose.foundation.j_2(k.a, k.b, k.c, k.d, null) }; customtabs.ipc.C = f; Unit }
7 -> { val j = (payload as LazyLayoutItemAnimator).j; if (j != null) { j2.f_2.L(j) }; Unit }
8 -> { (payload as e8_2).d(); Unit }
9 -> { (payload as oc).d }
// The awaiter is fetched and the state checked while b.b is held; a state ordered at or below
// ShuttingDown throws, and resumption happens only after the lock is released.
10 -> { val b = payload as Recomposer; val j = synchronized(b.b) { val awaiter = b.z(); val s = b.t.value as Recomposer.State; if (s.compareTo(Recomposer.State.ShuttingDown) <= 0) throw j3.q_2.c("Recomposer shutdown; frame clock awaiter will never resume", b.d); awaiter } ; if (j != null) j.resumeWith(Result.success(Unit)); Unit }
11 -> { (payload as androidx.lifecycle.i_2).m = null; Unit }
12 -> { androidx.lifecycle.h1_2.c(payload as androidx.lifecycle.u1_2) }
13 -> { tp0.q_2.a((payload as tp0.k_2).m()) }
14 -> { (payload as b2_2).n }
// Returns Unit as soon as FeatureFlagLoader is launched, without waiting for it to finish.
15 -> { val b = payload as FeatureFlagViewModel; androidx.lifecycle.o1_2.a(b).launch(block = FeatureFlagLoader(b, null, 0)); Unit }
16 -> { (payload as yu.c_2).invoke(); Unit }
17 -> { (payload as ReadChannelContent.e_2).d() }
// Builds a user-agent string from app, install and device details, stripped to ASCII.
18 -> { val b = (payload as c90.c_2).b; val a2 = b.a; a2.packageManager; val bb = b.c; val c = if (bb != null) bb else b.c(); val f = runCatching<String> {
            // Any failure in the lookup, such as a missing package, yields the text
            // versionCodeNotFound instead.
            val info = a2.packageManager.getPackageInfo(a2.packageName, 0)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> info.longVersionCode.toString()
                else -> info.versionCode.toString()
            }
        }.getOrNull() ?: "versionCodeNotFound"; val ba = b.b; val au = if (ba != null) ba else b.b(); val manufacturer = Build.MANUFACTURER; val model = Build.MODEL; val so = Build.VERSION.SDK_INT; val release = Build.VERSION.RELEASE; val installer = runCatching<String?> {
            // API 30 and up reads the install source, and older levels use the deprecated call; a
            // null name or a failure becomes StandAloneInstall. The final text has the form "au /
            // c(version); installer; (maker; model; SDK n; Android release)". NFD splits an
            // accented é into e plus a combining mark, so the e survives when non-ASCII characters
            // are removed.
            when {
                so >= Build.VERSION_CODES.R -> a2.packageManager.getInstallSourceInfo(a2.packageName).installingPackageName
                else -> @Suppress("DEPRECATION")
                a2.packageManager.getInstallerPackageName(a2.packageName)
            }
        }.getOrNull() ?: "StandAloneInstall"; val st = "$au / $c($f); $installer; ($manufacturer; $model; SDK $so; Android $release)"; val normalized = Normalizer.normalize(st, Normalizer.Form.NFD); jp0.o_2("[^\\p{ASCII}]").h("", normalized) }
19 -> { (payload as yu.c_2).invoke(); Unit }
// Throws when there is no context. Saved navigation state is restored before its saving provider
// is registered. A graph id from saved state takes precedence over the arguments, and if neither
// gives a nonzero id no graph is set. A fragment id of 0 or -1 falls back to
// nav_host_fragment_container.
20 -> { val b = payload as d8.j_2; val context = b.context; if (context == null) { throw IllegalStateException("NavController cannot be created before the fragment is attached") }; val c = z7.k0_2(context); val h = c.h; val d = c.b; c.j(b); val vm = b.viewModelStore; c.k(vm); val s = d.s; val ab = b.requireContext(); val f = b.childFragmentManager; s.a(d8.b_2(ab, f)); val s2 = d.s; val ab2 = b.requireContext(); val f2 = b.childFragmentManager; var p = b.id; if (p == 0 || p == -1) { p = R.id.nav_host_fragment_container }; s2.a(d8.g_2(ab2, f2, p)); val bun = b.savedStateRegistry.a("android-support-nav:fragment:navControllerState"); if (bun != null) { c.h(bun) }; b.savedStateRegistry.c("android-support-nav:fragment:navControllerState", d8.i_2(c, 0)); val nb = b.savedStateRegistry.a("android-support-nav:fragment:graphId"); if (nb != null) { b.c = nb.getInt("android-support-nav:fragment:graphId") }; b.savedStateRegistry.c("android-support-nav:fragment:graphId", d8.i_2(b, 1)); val g = b.c; if (g != 0) { d.w((h.value as z7.l0_2).b(g), null) } else { val arg = b.arguments; var gr = 0; if (arg != null) { gr = arg.getInt("android-support-nav:fragment:graphId") }; var ar : Bundle? = null; if (arg != null) { ar = arg.getBundle("android-support-nav:fragment:startDestinationArgs") } ; if (gr != 0) { d.w((h.value as z7.l0_2).b(gr), ar) } } ; c }
21 -> { com.braze.models.outgoing.g_2.a(payload as DeviceKey) }
22 -> { BrazeInAppMessageManager.Z(payload as Int?) }
23 -> { DefaultInAppMessageViewWrapper.b(payload as DefaultInAppMessageViewWrapper) }
// b.i receives Unit only when both b.a and b.i are non-null.
24 -> { val b = payload as di0.d_2; if (b.a != null) { val k = b.i; if (k != null) { k.a(kotlin.Unit) } } ; kotlin.Unit }
25 -> { (payload as rp0.l1_2).c(); Unit }
26 -> { (payload as fl0.b_2).a() }
27 -> { j2.f_2.L(payload as e1.a_2); Unit }
else -> com.braze.models.outgoing.event.a_2.b(payload as com.braze.models.o_2)
}
    }
}
