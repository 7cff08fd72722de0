/*
 * Builds a ZendeNexAnswerForm whose four text fields are fixed literals and whose answers come
 * from ZendeNexFixtures.sampleAnswers.
 */
package app.leadform

import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswerForm

object ZendeNexFormBuilder {
    @JvmStatic
    fun buildForm(builder: ZendeNexFormBuilder): ZendeNexAnswerForm {
        val sampleAnswers = ZendeNexFixtures.sampleAnswers
        return ZendeNexAnswerForm("Experiment Id", "Form Id", sampleAnswers, "variant", "experimentName")
    }
}
