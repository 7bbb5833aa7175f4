/*
 * Pairs a transaction list with a map from integer keys to sections.
 */
package com.braribex.android.model.transaction

data class SectionedTransactionData(
    val transactions: List<TransactionModel>,
    val mapOfTransactions: HashMap<Int, TransactionSection>
)
