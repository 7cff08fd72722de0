// Bridge: compose-foundation 1.7.6 LazyItemScope under its minified name
// androidx.compose.foundation.lazy.a_2 (the receiver of lazy list item content).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
