/*
 * Maps remote transaction, statistic and spending payloads into domain models. The caller always
 * supplies the category, so no category lookup happens here. Sorted transactions carry their own
 * bank details and entities. Unsorted ones get their bank icon and name from the mutable banks
 * map, so a caller must fill that map before mapping them. Entity and relation work is delegated
 * to EntityTypeMappers.
 */
package com.braribex.android.data.repositories.transactions

import com.braribex.android.data.repositories.transactions.remote.models.BeneficiaryDataRemoteModel
import com.braribex.android.data.repositories.transactions.remote.models.SpendingCategoryRemoteModel
import com.braribex.android.data.repositories.transactions.remote.models.StatRemoteModel
import com.braribex.android.data.repositories.transactions.remote.models.TransactionRemoteModel
import com.braribex.android.data.repositories.transactions.remote.models.UnsortedTransactionRemoteModel
import com.braribex.android.model.SpendingCategory
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.transaction.BeneficiaryDataModel
import com.braribex.android.model.transaction.StatModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.utils.ext.safe
import com.braribex.android.utils.formatter.toString

import java.util.Calendar

import javax.inject.Inject

class TransactionsMappers @Inject constructor(
    private val entityTypeMappers: EntityTypeMappers
) {

    /**
     * Keyed by monoAccountId and read only by the unsorted mapper. It is a public var, so any
     * holder of this instance can replace or change it, and a lookup uses whatever is there at
     * that moment.
     */
    var banks: HashMap<String, BankAccountModel> = hashMapOf()

    /**
     * Null text fields become empty strings, so the domain model never holds null for date, month,
     * from or to. Totals and affected accounts pass through as they are, and the type string is
     * parsed by StatType.fromString.
     */
    fun mapStatRemoteModelToStatModel(statRemoteModel: StatRemoteModel): StatModel {
        return StatModel(
            affectedAccounts = statRemoteModel.affectedAccounts,
            date = statRemoteModel.date.orEmpty(),
            month = statRemoteModel.month.orEmpty(),
            from = statRemoteModel.from.orEmpty(),
            to = statRemoteModel.to.orEmpty(),
            totalCredit = statRemoteModel.totalCredit,
            totalDebit = statRemoteModel.totalDebit,
            type = StatModel.StatType.fromString(statRemoteModel.type)
        )
    }

    fun mapSpendingCategoryRemoteModelToSpendingCategory(
        response: SpendingCategoryRemoteModel,
        transactionCategory: TransactionCategory
    ): SpendingCategory {
        // The amount spent comes from the remote debit total. Credit is not taken into account.
        return SpendingCategory(
            transactionCategory = transactionCategory,
            transactions = response.transactions,
            totalAmountSpentDecimal = response.totalDebit
        )
    }

    /**
     * A missing beneficiary gives null rather than an empty model.
     */
    private fun mapBeneficiaryDataRemoteModelToBeneficiaryDataModel(beneficiaryDataRemoteModel: BeneficiaryDataRemoteModel?): BeneficiaryDataModel? {
        return beneficiaryDataRemoteModel?.let {
            BeneficiaryDataModel(
                it.beneficiaryName,
                it.isBusiness
            )
        }
    }

    fun mapTransactionRemoteModelModelToTransactionModel(
        transactionRemoteModel: TransactionRemoteModel,
        transactionCategory: TransactionCategory
    ): TransactionModel {
        // Bank icon, name and benefactor come straight from the payload here, unlike in the
        // unsorted mapper.
        return TransactionModel(
            _id = transactionRemoteModel._id,
            account = transactionRemoteModel.account,
            bankIcon = transactionRemoteModel.bankIcon,
            bankName = transactionRemoteModel.bankName,
            benefactor = transactionRemoteModel.benefactor,
            credit = transactionRemoteModel.credit.toInt(),
            debit = transactionRemoteModel.debit.toInt(),
            monoAccountId = transactionRemoteModel.monoAccountId,
            monoTransactionId = transactionRemoteModel.monoTransactionId,
            summary = transactionRemoteModel.summary,
            tag = transactionRemoteModel.tag,
            transactionInitDate = transactionRemoteModel.transactionInitDate,
            transactionType = transactionCategory,
            beneficiaryData = mapBeneficiaryDataRemoteModelToBeneficiaryDataModel(
                transactionRemoteModel.beneficiaryData
            ),
            entities = entityTypeMappers.mapEntityRemoteModelsToEntityModels(
                transactionRemoteModel.entities ?: listOf(),
                transactionRemoteModel.relations ?: listOf(),
            ),
            relations = transactionRemoteModel.relations?.map {
                // Each remote relation is mapped separately into relations, while the entity
                // mapping above reads only the first relation.
                entityTypeMappers.mapRelationRemoteModelToRelationModel(it)
            } ?: listOf()
        )
    }

    /**
     * Unsorted payloads lack several sorted-transaction fields, so these are filled in or left
     * blank. Benefactor is empty, entities and relations are empty lists, and the remote _id is
     * also used as monoTransactionId.
     */
    fun mapUnsortedTransactionRemoteModelModelToTransactionModel(
        transactionRemoteModel: UnsortedTransactionRemoteModel,
        transactionCategory: TransactionCategory
    ): TransactionModel {

        // An account missing from banks gives null here, and the orEmpty calls below turn that
        // into empty icon and name strings.
        val modelBank = banks[transactionRemoteModel.monoAccountId]
        return TransactionModel(
            _id = transactionRemoteModel._id,
            account = transactionRemoteModel.account,
            bankIcon = modelBank?.bankIcon.orEmpty(),
            bankName = modelBank?.bankName.orEmpty(),
            benefactor = "",
            credit = transactionRemoteModel.credit.toInt(),
            debit = transactionRemoteModel.debit.toInt(),
            monoAccountId = transactionRemoteModel.monoAccountId,
            monoTransactionId = transactionRemoteModel._id,
            summary = transactionRemoteModel.summary,
            tag = transactionRemoteModel.tag,
            transactionInitDate = if (transactionRemoteModel.transactionInitDate.isEmpty()) {
                // An empty date is replaced with the current moment, formatted with milliseconds
                // and a literal Z, so every model carries a non-empty date string.
                Calendar.getInstance().time.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .safe()
            } else {
                // A non-empty date passes through unparsed, so its format is whatever the server
                // sent.
                transactionRemoteModel.transactionInitDate
            },
            transactionType = transactionCategory,
            beneficiaryData = mapBeneficiaryDataRemoteModelToBeneficiaryDataModel(
                transactionRemoteModel.beneficiaryData
            ),
            entities = listOf(),
            relations = listOf()
        )
    }
}
