/*
 * Stores payment sessions in pay_session_table and looks them up by session id or by payment id.
 * Every status update also sets updatedAt to the time the caller passes in, so the row records
 * when it last changed.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBPaySession
import io.dradazo.parrot_pos.database.models.DBPaySessionStatus

@Dao
interface PaySessionDao : BaseDao<DBPaySession> {
    /**
     * Returns null when no row has this id, or when id is null.
     */
    @Query("SELECT * FROM pay_session_table WHERE id = :id")
    fun getById(id: String?): DBPaySession?

    @Query("SELECT * FROM pay_session_table WHERE paymentId = :paymentId")
    fun getByPaymentId(paymentId: String?): DBPaySession?

    @Query("UPDATE pay_session_table SET updatedAt = :now WHERE id = :sessionId")
    fun refreshSession(sessionId: String?, now: Long)

    /**
     * There is no return value, so the caller cannot tell whether a row with sessionId existed. A
     * null sessionId updates nothing.
     */
    @Query("UPDATE pay_session_table SET status = :status, updatedAt = :now WHERE id = :sessionId")
    fun updateStatus(sessionId: String?, status: DBPaySessionStatus, now: Long)

    /**
     * Writes the error text in the same statement as the status, so the two change together.
     * Passing a null error clears any earlier error.
     */
    @Query("UPDATE pay_session_table SET status = :status, updatedAt = :now, error = :error WHERE id = :sessionId")
    fun updateStatusWithError(sessionId: String?, status: DBPaySessionStatus, error: String?, now: Long)

    /**
     * Links a session to its payment. getByPaymentId later finds the session through this
     * paymentId column.
     */
    @Query("UPDATE pay_session_table SET status = :status, updatedAt = :now, paymentId = :paymentId WHERE id = :sessionId")
    fun updateStatusWithPaymentId(sessionId: String?, status: DBPaySessionStatus, paymentId: String?, now: Long)

    @Query("UPDATE pay_session_table SET status = :status, updatedAt = :now, transactionId = :transactionId WHERE id = :sessionId")
    fun updateStatusWithTransactionId(sessionId: String?, status: DBPaySessionStatus, transactionId: String?, now: Long)
}
