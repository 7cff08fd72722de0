/*
 * A field-less serializable object used as the route type of the my-jobs screen destination.
 */
package myjobs

import kotlinx.serialization.Serializable

@Serializable
internal data object MyJobsScreenRoute
