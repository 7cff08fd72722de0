// Bridge: androidx.lifecycle.b0_2 stands for lifecycle-common 2.8.7's LifecycleOwner
// (a typealias for Kotlin callers; Java files name LifecycleOwner).
package androidx.lifecycle

typealias b0_2 = LifecycleOwner
