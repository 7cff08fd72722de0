// Bridge: androidx.lifecycle.j_2 stands for lifecycle-common 2.8.7's DefaultLifecycleObserver
// (every callback has a default body).
package androidx.lifecycle

typealias j_2 = DefaultLifecycleObserver
