/*
 * Data state holding withdraw reasons; getItems returns them as given.
 */
package app.withdraw

import com.ralravan.consumer.core.model.job.WithdrawReason

data class Submitting(private val reasons: List<WithdrawReason>) : DataState {
    override fun getItems(): List<WithdrawReason> = reasons
}
