/*
 * Extended data state holding withdraw reasons; getItems returns them unchanged.
 */
package app.withdraw

import com.ralravan.consumer.core.model.job.WithdrawReason

data class Generic(private val reasons: List<WithdrawReason>) : ExtendedDataState {
    override fun getItems(): List<WithdrawReason> = reasons
}
