// Bridge: m4.o1_2 stands for core 1.15.0's WindowInsetsCompat (a typealias for Kotlin callers,
// the insets listeners' parameter and result; Java files name WindowInsetsCompat).
package m4

import androidx.core.view.WindowInsetsCompat

typealias o1_2 = WindowInsetsCompat
