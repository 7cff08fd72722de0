/*
 * Data state holding withdraw reasons; getItems returns them unchanged.
 */
package app.withdraw

import com.ralravan.consumer.core.model.job.WithdrawReason

data class Idle(private val reasons: List<WithdrawReason>) : DataState {
    override fun getItems(): List<WithdrawReason> = reasons
}
