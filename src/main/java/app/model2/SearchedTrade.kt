/*
 * Holds one trade search result as a kotlinx-serializable record whose skills form a two-level
 * tree, each Skill carrying its SubSkill list; no property has a default, so decoding needs every
 * key.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable
data class SearchedTrade(
    val companyId: Long,
    val name: String,
    val uniqueName: String,
    val tradeId: String,
    val location: String,
    val solmeRexUrl: String,
    val searchByCategory: Boolean,
    val basedInAddress: String,
    val logoUrl: String,
    val logoUrlTemplate: String,
    val skills: List<Skill>,
) {
    @Serializable
    data class Skill(
        val label: String,
        val id: Int,
        val iconName: String,
        val subSkills: List<SubSkill>,
    ) {
        companion object {}
    }

    @Serializable
    data class SubSkill(
        val label: String,
        val id: Int,
        val iconName: String,
    ) {
        companion object {}
    }

    /**
     * The empty companion lets extension functions be called on the type name.
     */
    companion object {}
}
