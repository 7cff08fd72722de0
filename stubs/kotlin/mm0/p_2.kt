// Bridge: mm0.p_2 stands for kotlin.NoWhenBranchMatchedException (the renamed kotlin package of the dump).
package mm0

typealias p_2 = kotlin.NoWhenBranchMatchedException
