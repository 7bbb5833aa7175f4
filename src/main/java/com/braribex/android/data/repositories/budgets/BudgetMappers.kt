/*
 * Converts budgets between three shapes: network models, domain models and cache entities. Remote
 * data goes only to domain models, while domain models and entities convert both ways. Network
 * data can therefore be cached by mapping remote to model to entity, and read back by mapping
 * entity to model. Outside the domain, colors are hex strings and dates are strings in
 * DATE_FORMAT; inside it, colors are Android color ints. Categories are resolved through a lookup
 * that the caller supplies, which turns a stored category string into a TransactionCategory.
 */
package com.braribex.android.data.repositories.budgets

import android.graphics.Color
import com.braribex.android.data.repositories.budgets.cache.model.BudgetEntity
import com.braribex.android.data.repositories.budgets.cache.model.BudgetStatusEntity
import com.braribex.android.data.repositories.budgets.cache.model.BudgetTargetEntity
import com.braribex.android.data.repositories.budgets.remote.BudgetRemoteModel
import com.braribex.android.data.repositories.budgets.remote.BudgetStatusRemoteModel
import com.braribex.android.data.repositories.budgets.remote.BudgetTargetRemoteModel
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.model.budget.BudgetStatusModel
import com.braribex.android.model.budget.BudgetTargetModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.utils.ext.toDate
import com.braribex.android.utils.ext.toString
import java.util.Date
import javax.inject.Inject

class BudgetMappers
@Inject
constructor() {

    // Color.parseColor throws IllegalArgumentException for a string it cannot read, so one
    // malformed color from the server fails the whole budget mapping instead of falling back to a
    // default.
    private fun mapBudgetStatusRemoteModelToBudgetStatusModel(
        budgetStatusRemoteModel: BudgetStatusRemoteModel
    ): BudgetStatusModel =
        BudgetStatusModel(
            text = budgetStatusRemoteModel.text,
            bgColorInt = Color.parseColor(budgetStatusRemoteModel.bgColor),
            textColorInt = Color.parseColor(budgetStatusRemoteModel.textColor)
        )

    // The caller's lookup must return a TransactionCategory for every category string the server
    // sends. The target's comment is passed to the non-null status mapper to become its status.
    private fun mapBudgetTargetRemoteModelToBudgetTargetModel(
        budgetTargetRemoteModel: BudgetTargetRemoteModel,
        findTransactionCategory: (String) -> TransactionCategory
    ): BudgetTargetModel =
        BudgetTargetModel(
            category = findTransactionCategory(budgetTargetRemoteModel.category),
            limit = budgetTargetRemoteModel.limit,
            amountSpent = budgetTargetRemoteModel.currentValue,
            status = mapBudgetStatusRemoteModelToBudgetStatusModel(budgetStatusRemoteModel = budgetTargetRemoteModel.comment)
        )

    // This is the public entry point for network data. Targets keep the server's order here,
    // whereas mapBudgetEntityToBudgetModel sorts them.
    fun mapBudgetRemoteModelToBudgetModel(
        budgetRemoteModel: BudgetRemoteModel,
        findTransactionCategory: (String) -> TransactionCategory
    ): BudgetModel =
        BudgetModel(
            targets = budgetRemoteModel.targets.map {
                mapBudgetTargetRemoteModelToBudgetTargetModel(
                    budgetTargetRemoteModel = it,
                    findTransactionCategory = findTransactionCategory
                )
            },
            dayOfMonth = budgetRemoteModel.startDay,
            from = budgetRemoteModel.from.toDate(DATE_FORMAT) ?: Date(),
            to = budgetRemoteModel.to.toDate(DATE_FORMAT) ?: Date(),
            status = budgetRemoteModel.comment!!.let {
                mapBudgetStatusRemoteModelToBudgetStatusModel(it)
            },
        )

    // Only the category's title is stored, so reading the target back depends on
    // findTransactionCategory recognising that title.
    private fun mapBudgetTargetModelToBudgetTargetEntity(budgetTarget: BudgetTargetModel): BudgetTargetEntity =
        BudgetTargetEntity(
            category = budgetTarget.category.title,
            limit = budgetTarget.limit,
            currentValue = budgetTarget.amountSpent,
            comment = mapBudgetStatusModelToBudgetStatusEntity(budgetStatusModel = budgetTarget.status),
        )

    // Each date string falls back to "N/A" when toString yields null, which is not text in
    // DATE_FORMAT.
    fun mapBudgetModelToBudgetEntity(budgetEntity: BudgetModel): BudgetEntity =
        BudgetEntity(
            "",
            targets = budgetEntity.targets.map { mapBudgetTargetModelToBudgetTargetEntity(it) },
            startDay = budgetEntity.dayOfMonth,
            from = budgetEntity.from.toString(DATE_FORMAT) ?: "N/A",
            to = budgetEntity.to.toString(DATE_FORMAT) ?: "N/A",
            comment = mapBudgetStatusModelToBudgetStatusEntity(budgetEntity.status),
        )

    // Masking with 0xFFFFFF drops the alpha byte before six uppercase hex digits are formatted.
    // For example, 0x80336699 becomes "#336699" and reads back as fully opaque.
    private fun mapBudgetStatusModelToBudgetStatusEntity(budgetStatusModel: BudgetStatusModel?): BudgetStatusEntity? =
        budgetStatusModel?.run {
            BudgetStatusEntity(
                text = text,
                bgColor = String.format("#%06X", 0xFFFFFF and bgColorInt),
                textColor = String.format("#%06X", 0xFFFFFF and textColorInt),
            )
        }

    private fun mapBudgetStatusRemoteModelToBudgetStatusEntity(budgetStatusRemoteModel: BudgetStatusRemoteModel?): BudgetStatusEntity? =
        budgetStatusRemoteModel?.run {
            BudgetStatusEntity(
                text = text,
                bgColor = bgColor,
                textColor = textColor
            )
        }

    private fun mapBudgetTargetModelToBudgetTargetModel(
        budgetTargetEntity: BudgetTargetEntity,
        findTransactionCategory: (String) -> TransactionCategory
    ): BudgetTargetModel =
        BudgetTargetModel(
            category = findTransactionCategory(budgetTargetEntity.category),
            limit = budgetTargetEntity.limit,
            amountSpent = budgetTargetEntity.currentValue,
            status = mapBudgetStatusEntityModelToBudgetStatusModel(
                budgetStatusEntity = budgetTargetEntity.comment
            )
        )

    private fun mapBudgetTargetEntityToBudgetTargetModel(
        budgetTargetEntity: BudgetTargetEntity,
        findTransactionCategory: (String) -> TransactionCategory
    ): BudgetTargetModel =
        BudgetTargetModel(
            category = findTransactionCategory(budgetTargetEntity.category),
            limit = budgetTargetEntity.limit,
            amountSpent = budgetTargetEntity.currentValue,
            status = mapBudgetStatusEntityModelToBudgetStatusModel(
                budgetStatusEntity = budgetTargetEntity.comment
            )
        )

    // A null entity gives a null model. Targets are sorted by amountSpent with the largest first,
    // so the biggest spending comes first in the list.
    fun mapBudgetEntityToBudgetModel(
        budgetEntity: BudgetEntity?,
        findTransactionCategory: (String) -> TransactionCategory
    ): BudgetModel? =
        budgetEntity?.run {
            BudgetModel(
                targets = targets
                    .map {
                        mapBudgetTargetEntityToBudgetTargetModel(
                            budgetTargetEntity = it,
                            findTransactionCategory = findTransactionCategory
                        )
                    }
                    .sortedByDescending { it.amountSpent },
                dayOfMonth = startDay,
                from = from.toDate(DATE_FORMAT) ?: Date(),
                to = to.toDate(DATE_FORMAT) ?: Date(),
                status = mapBudgetStatusEntityModelToBudgetStatusModel(
                    budgetStatusEntity = comment
                ),
            )
        }

    // This mirrors mapBudgetStatusModelToBudgetStatusEntity. Color.parseColor throws on a cached
    // string it cannot read, and a six-digit string gives an opaque color.
    private fun mapBudgetStatusEntityModelToBudgetStatusModel(budgetStatusEntity: BudgetStatusEntity?): BudgetStatusModel? =
        budgetStatusEntity?.run {
            BudgetStatusModel(
                text = text,
                bgColorInt = Color.parseColor(bgColor),
                textColorInt = Color.parseColor(textColor)
            )
        }

    // Parsing and formatting share this pattern, so dates written to the cache read back the same
    // way.
    private companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
