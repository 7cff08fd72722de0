/*
 * Interface extending s1_2 without adding any members of its own.
 */
package androidx.compose.animation;

import y.s1_2;

public interface d_2 extends s1_2 {
}
