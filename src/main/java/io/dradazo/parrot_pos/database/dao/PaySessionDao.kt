package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.DBPaySession
import io.dradazo.parrot_pos.database.models.DBPaySessionStatus

@Dao
interface PaySessionDao : BaseDao<DBPaySession> {
    @Query("SELECT * FROM pay_session_table WHERE id = :id")
    fun getById(id: String?): DBPaySession?

    @Query("SELECT * FROM pay_session_table WHERE paymentId = :paymentId")
    fun getByPaymentId(paymentId: String?): DBPaySession?

    @Query("UPDATE pay_session_table SET updatedAt = :cutoffTime WHERE id = :id")
    fun refreshSession(id: String?, cutoffTime: Long)

    @Query("UPDATE pay_session_table SET status = :status, updatedAt = :updatedAt WHERE id = :id")
    fun updateStatus(id: String?, status: DBPaySessionStatus, updatedAt: Long)

    @Query("UPDATE pay_session_table SET status = :status, updatedAt = :updatedAt, error = :error WHERE id = :id")
    fun updateStatusWithError(id: String?, status: DBPaySessionStatus, error: String?, updatedAt: Long)

    @Query("UPDATE pay_session_table SET status = :status, updatedAt = :updatedAt, paymentId = :paymentId WHERE id = :id")
    fun updateStatusWithPaymentId(id: String?, status: DBPaySessionStatus, paymentId: String?, updatedAt: Long)

    @Query("UPDATE pay_session_table SET status = :status, updatedAt = :updatedAt, transactionId = :transactionId WHERE id = :id")
    fun updateStatusWithTransactionId(id: String?, status: DBPaySessionStatus, transactionId: String?, updatedAt: Long)
}
