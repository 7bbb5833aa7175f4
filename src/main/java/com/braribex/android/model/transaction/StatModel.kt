/*
 * Models credit and debit totals for one day, week or month, with amounts divided by 100 and a
 * Calendar set from whichever date string the stat type selects. StatType.fromString maps
 * lowercase type strings to the enum. The class is Parcelable, and createFromParcel must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.braribex.android.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.braribex.android.utils.formatter.STAT_DAY_PARSER
import com.braribex.android.utils.formatter.STAT_MONTH_PARSER
import java.util.Calendar

data class StatModel(
    val affectedAccounts: List<String>,
    val date: String = "",
    val month: String = "",
    val from: String = "",
    val to: String = "",
    val totalCredit: Double,
    val totalDebit: Double,
    val type: StatType
) : Parcelable {

    /**
     * Worked example: a totalCredit of 4599.0 gives 45.99.
     */
    val creditDecimalAmount = totalCredit.div(100)
    val debitDecimalAmount = totalDebit.div(100)
    enum class StatType(val type: String) {
        Day("day"),
        Week("week"),
        Month("month");

        companion object {
            @JvmStatic
            fun fromString(type: String): StatType {
                for (stat in StatType.values()) {
                    if (stat.type == type) return stat
                }
                // Any unmatched string, such as "year", falls back to Day rather than failing.
                return Day
            }
        }
    }

    // Parsed from date, from or month depending on the stat type
    val dateFormatted = Calendar.getInstance().apply {
        // Runs during construction, so every instance parses its date here, including one rebuilt
        // from a parcel.
        val date = when (type) {
            StatType.Day -> STAT_DAY_PARSER.parse(date)
            StatType.Week -> STAT_DAY_PARSER.parse(from)
            else -> STAT_MONTH_PARSER.parse(month)
        }
        // Sets the Calendar to the parsed instant, replacing the current time from getInstance.
        time = date
    }

    companion object CREATOR : Parcelable.Creator<StatModel> {
        override fun createFromParcel(parcel: Parcel): StatModel {
            // Arguments follow writeToParcel's order; every string is asserted non-null.
            return StatModel(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                StatType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<StatModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(affectedAccounts)
        parcel.writeString(date)
        parcel.writeString(month)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeDouble(totalCredit)
        parcel.writeDouble(totalDebit)
        // Writes the enum name, such as "Week", which valueOf reads back; this is not the
        // lowercase type string that fromString expects.
        parcel.writeString(type.name)
    }
}
