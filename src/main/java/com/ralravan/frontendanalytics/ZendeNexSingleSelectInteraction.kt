/*
 * Defines a serializable single-select interaction event carrying the question, answer, location
 * and trade context of one step. Keys come from @SerialName where given and otherwise from the
 * property name, so the JSON mixes snake_case ("question_id") with camelCase ("experimentId",
 * "step"). The nullable fields default to null and may be absent when decoding. equals, hashCode
 * and toString all walk the same thirteen properties in declaration order, so a property added to
 * the constructor has to be added to all three to keep equal objects hashing alike.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
public class ZendeNexSingleSelectInteraction(
    public val answer: String? = null,
    public val experimentId: String? = null,
    public val experimentName: String? = null,
    public val interaction: ZendeNexInteraction,
    @SerialName(value = "is_other")
    public val isOther: Boolean? = null,
    public val postcode: String,
    @SerialName(value = "question_id")
    public val questionId: String,
    @SerialName(value = "question_title")
    public val questionTitle: String,
    @SerialName(value = "search_key")
    public val searchKey: String,
    public val step: Long,
    @SerialName(value = "trade_category")
    public val telroTro: Long,
    @SerialName(value = "trade_subcategory")
    public val tradeSubcategory: Long? = null,
    public val variant: String? = null
) : FrontendAnalyticsEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZendeNexSingleSelectInteraction) return false
        if (this.answer!=other.answer) {
            return false
        }
        if (this.experimentId!=other.experimentId) {
            return false
        }
        if (this.experimentName!=other.experimentName) {
            return false
        }
        if (this.interaction!=other.interaction) {
            return false
        }
        // A null isOther and false are different values here, so an event with is_other omitted
        // never equals one with an explicit false.
        if (this.isOther!=other.isOther) {
            return false
        }
        if (this.postcode!=other.postcode) {
            return false
        }
        if (this.questionId!=other.questionId) {
            return false
        }
        if (this.questionTitle!=other.questionTitle) {
            return false
        }
        if (this.searchKey!=other.searchKey) {
            return false
        }
        if (this.step!=other.step) {
            return false
        }
        if (this.telroTro!=other.telroTro) {
            return false
        }
        if (this.tradeSubcategory!=other.tradeSubcategory) {
            return false
        }
        if (this.variant!=other.variant) {
            return false
        }
        return true
    }

    override fun hashCode():   Int {
        // Each null optional contributes 0 before the multiply-by-31 step, e.g. a null answer and
        // an experimentId hash of 7 give 0*31+7 = 7 after two steps; the running Int wraps on
        // overflow.
        var result: Int = this.answer?.hashCode() ?: 0
        result = result * 31 + (this.experimentId?.hashCode() ?: 0)
        result = result * 31 + (this.experimentName?.hashCode() ?: 0)
        result = result * 31 + this.interaction.hashCode()
        result = result * 31 + (this.isOther?.hashCode() ?: 0)
        result = result * 31 + this.postcode.hashCode()
        result = result * 31 + this.questionId.hashCode()
        result = result * 31 + this.questionTitle.hashCode()
        result = result * 31 + this.searchKey.hashCode()
        // step is a Long, so its hash folds the high and low 32 bits together rather than using
        // the value directly.
        result = result * 31 + this.step.hashCode()
        result = result * 31 + this.telroTro.hashCode()
        result = result * 31 + (this.tradeSubcategory?.hashCode() ?: 0)
        result = result * 31 + (this.variant?.hashCode() ?: 0)
        return result
    }

    override fun toString():   String {
        // 642 is only the starting capacity; the builder grows if the text is longer.
        val s = StringBuilder(642)
        s.append("ZendeNexSingleSelectInteraction")
        s.append('(')
        s.append("answer=")
        // Null optionals are written as the text "null", so a missing answer and the literal
        // string "null" print the same.
        s.append(this.answer)
        s.append(", ")
        s.append("experimentId=")
        s.append(this.experimentId)
        s.append(", ")
        s.append("experimentName=")
        s.append(this.experimentName)
        s.append(", ")
        s.append("interaction=")
        s.append(this.interaction)
        s.append(", ")
        s.append("isOther=")
        s.append(this.isOther)
        s.append(", ")
        s.append("postcode=")
        s.append(this.postcode)
        s.append(", ")
        s.append("questionId=")
        s.append(this.questionId)
        s.append(", ")
        s.append("questionTitle=")
        s.append(this.questionTitle)
        s.append(", ")
        s.append("searchKey=")
        s.append(this.searchKey)
        s.append(", ")
        s.append("step=")
        s.append(this.step)
        s.append(", ")
        s.append("telroTro=")
        s.append(this.telroTro)
        s.append(", ")
        s.append("tradeSubcategory=")
        s.append(this.tradeSubcategory)
        s.append(", ")
        s.append("variant=")
        s.append(this.variant)
        s.append(')')
        return s.toString()
    }
}
