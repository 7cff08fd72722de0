/*
 * Configures a search parser module: it hands out an xr0.c_2 wrapping a new xr0.f_2, the
 * ModuleRules provider and TextRuleSet.Factory2.
 */
package app.config4

open class SearchModule(onboarding: Boolean = true, light: Boolean = false) : rr0.a_2 {

    private val ruleProvider = ModuleRules()
    val constraintsFactory = TextRuleSet.Factory2

    override fun a(): xr0.c_2 = xr0.c_2(xr0.f_2())
    override fun b(): ds0.i_2 = ruleProvider
    override fun c(): yr0.h_2 = constraintsFactory

    internal class ModuleRules : ds0.i_2() {
        override fun a(): List<ds0.h_2> {
            // Each call builds a fresh list of six rules, with es0.c_2 nested inside ds0.b_2.
            val headingBuilders = listOf(or0.e_2.I)
            return listOf(
                es0.a_2(headingBuilders),
                es0.b_2(),
                es0.d_2(),
                es0.e_2(),
                es0.h_2(),
                ds0.b_2(
                    es0.c_2()
                ),
            )
        }
    }
}
