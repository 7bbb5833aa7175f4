/*
 * Holds one bank transaction that Android can pass between components as a Parcelable, and derives
 * display values from it. Amounts are stored as whole integers and divided by 100 for display. The
 * date string is parsed into a Calendar the first time it is read. displayName chooses a label
 * from the extracted entities. createFromParcel must read fields in exactly the order
 * writeToParcel writes them: a 0/1 int comes before each nullable object, and a count comes before
 * each list.
 */
package com.braribex.android.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.braribex.android.utils.ext.toDate
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import java.util.Calendar

data class TransactionModel(
    val _id: String,
    val account: String,
    val bankIcon: String,
    val bankName: String,
    val benefactor: String,
    val credit: Int,
    val debit: Int,
    val monoAccountId: String,
    val monoTransactionId: String,
    val summary: String,
    val tag: Boolean,
    val transactionInitDate: String,
    val transactionType: TransactionCategory?,
    val beneficiaryData: BeneficiaryDataModel?,
    val entities: List<EntityModel>,
    val relations: List<RelationModel>
) : Parcelable {

    /**
     * Amounts are stored in hundredths, so a credit of 12345 becomes 123.45; debitDecimalAmount
     * works the same way.
     */
    val creditDecimalAmount: Double = credit / 100.0

    val debitDecimalAmount: Double = debit / 100.0

    // Tries the format without milliseconds first, then the one with milliseconds
    val dateFormatted: Calendar by lazy {
        try {
            Calendar.getInstance().apply {
                this.time = transactionInitDate.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
        } catch (e: Exception) {
            // Because of by lazy, this parse runs only once. If the second format also throws, the
            // exception leaves the getter on that first read.
            Calendar.getInstance().apply {
                this.time = transactionInitDate.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            }
        }
    }
    /**
     * Only debit decides this, so a record with both credit and debit at 0 counts as not a debit.
     */
    val isDebit: Boolean = debit > 0

    /**
     * Credit is checked first. With credit 0 and debit 2500, this gives "- " followed by the
     * formatted 25.0. With both at 0, it still takes the "- " branch.
     */
    val formattedAmount: String =
        when {
            credit > 0 -> "+ ${CurrencyFormatUtils.formatAmount(creditDecimalAmount)}"
            else -> "- ${CurrencyFormatUtils.formatAmount(debitDecimalAmount)}"
        }

    val displayName: String
        get() {
            return when {
                // With no entities, the label falls back to the beneficiary name, then to summary.
                entities.isNotEmpty() -> {
                    when {
                        // For debits, or when there are no relations, the recipient is the
                        // preferred party after any Charge entity. Organisation and Person come
                        // next, then the first entity, which exists because the list is non-empty
                        // here.
                        isDebit || relations.isEmpty() -> {
                            return entities.firstOrNull { it.type == EntityType.Charge }?.value
                                ?: entities.firstOrNull { it.isRecipient }?.value
                                ?: entities.firstOrNull { it.type == EntityType.Organisation }?.value
                                ?: entities.firstOrNull { it.type == EntityType.Person }?.value
                                ?: entities.first().value
                        }
                        else -> {
                            // For credits that have relations, the same chain is used, except that
                            // the sender replaces the recipient.
                            return entities.firstOrNull { it.type == EntityType.Charge }?.value
                                ?: entities.firstOrNull { it.isSender }?.value
                                ?: entities.firstOrNull { it.type == EntityType.Organisation }?.value
                                ?: entities.firstOrNull { it.type == EntityType.Person }?.value
                                ?: entities.first().value
                        }
                    }
                }
                else -> beneficiaryData?.beneficiaryName ?: summary
            }
        }

    companion object CREATOR : Parcelable.Creator<TransactionModel> {
        override fun createFromParcel(parcel: Parcel): TransactionModel {
            // Every string field is written non-null, so !! expects a value here and throws on a
            // null.
            val _id = parcel.readString()!!
            val account = parcel.readString()!!
            val bankIcon = parcel.readString()!!
            val bankName = parcel.readString()!!
            val benefactor = parcel.readString()!!
            val credit = parcel.readInt()
            val debit = parcel.readInt()
            val monoAccountId = parcel.readString()!!
            val monoTransactionId = parcel.readString()!!
            val summary = parcel.readString()!!
            // The boolean travels as an int, and any non-zero value reads as true, matching the
            // 1/0 written in writeToParcel.
            val tag = parcel.readInt() != 0
            val transactionInitDate = parcel.readString()!!

            // The marker int is read first: 0 means the writer found the value null, so no object
            // data follows.
            val transactionCategory: TransactionCategory? =
                if (parcel.readInt() == 0) null
                else TransactionCategory.createFromParcel(parcel)

            val beneficiaryDataModel: BeneficiaryDataModel? =
                if (parcel.readInt() != 0)
                    BeneficiaryDataModel.createFromParcel(parcel)
                else
                    null

            val entities: MutableList<EntityModel> = mutableListOf()
            // The count written by writeToParcel says how many entities to read back in the same
            // order.
            repeat(parcel.readInt()) {
                entities.add(EntityModel.createFromParcel(parcel))
            }
            val relations: MutableList<RelationModel> = mutableListOf()
            repeat(parcel.readInt()) {
                relations.add(RelationModel.createFromParcel(parcel))
            }

            return TransactionModel(
                _id,
                account,
                bankIcon,
                bankName,
                benefactor,
                credit,
                debit,
                monoAccountId,
                monoTransactionId,
                summary,
                tag,
                transactionInitDate,
                transactionCategory,
                beneficiaryDataModel,
                entities,
                relations
            )
        }

        override fun newArray(size: Int): Array<TransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format, so any change must be made in createFromParcel as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(account)
        parcel.writeString(bankIcon)
        parcel.writeString(bankName)
        parcel.writeString(benefactor)
        parcel.writeInt(credit)
        parcel.writeInt(debit)
        parcel.writeString(monoAccountId)
        parcel.writeString(monoTransactionId)
        parcel.writeString(summary)
        parcel.writeInt(if (tag) 1 else 0)
        parcel.writeString(transactionInitDate)

        // Writes 0 for null, or 1 followed by the object, which createFromParcel reads back as a
        // marker.
        if (transactionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transactionType.writeToParcel(parcel, flags)
        }

        if (beneficiaryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            beneficiaryData.writeToParcel(parcel, flags)
        }

        parcel.writeInt(entities.size)
        entities.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(relations.size)
        relations.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
