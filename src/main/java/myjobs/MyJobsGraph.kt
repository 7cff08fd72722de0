/*
 * A field-less serializable singleton that can serve as a navigation key.
 */
package myjobs

import kotlinx.serialization.Serializable

@Serializable
public data object MyJobsGraph
