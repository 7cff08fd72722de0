// Bridge: androidx.lifecycle.a0_2 stands for lifecycle-common 2.8.7's LifecycleEventObserver
// (a typealias for Kotlin callers; Java files name LifecycleEventObserver).
package androidx.lifecycle

typealias a0_2 = LifecycleEventObserver
