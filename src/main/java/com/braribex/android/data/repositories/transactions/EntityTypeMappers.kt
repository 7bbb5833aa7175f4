/*
 * Turns a transaction's remote entities and relations into domain models. The list mapper takes
 * the sender and recipient from the first relation only, and flags each entity whose value equals
 * either one. Relations map field for field.
 */
package com.braribex.android.data.repositories.transactions

import com.braribex.android.data.repositories.transactions.remote.models.EntityRemoteModel
import com.braribex.android.data.repositories.transactions.remote.models.RelationRemoteModel
import com.braribex.android.model.transaction.EntityModel
import com.braribex.android.model.transaction.EntityType
import com.braribex.android.model.transaction.RelationModel

import javax.inject.Inject

class EntityTypeMappers @Inject constructor() {
    private fun mapRemoteModelToEntityModel(
        entity: EntityRemoteModel,
        sender: String?,
        recipient: String?,
    ): EntityModel {
        val isRecipient = recipient == entity.entity
        val isSender = sender == entity.entity
        return EntityModel(
            value = entity.entity,
            isRecipient = isRecipient,
            isSender = isSender,
            type = if (entity.type == null) null else EntityType.values().firstOrNull {
                it.name.equals(
                    entity.type,
                    ignoreCase = true
                )
            }
                ?: EntityType.Unknown,
        )
    }

    fun mapEntityRemoteModelsToEntityModels(
        entities: List<EntityRemoteModel>,
        relation: List<RelationRemoteModel>,
    ): List<EntityModel> {
        // Any relation after the first is ignored. With an empty list, both sender and recipient
        // are null, so each entity's value is compared against null.
        val recipient = relation.firstOrNull()?.recipient
        val sender = relation.firstOrNull()?.sender
        return entities.map { mapRemoteModelToEntityModel(it, sender, recipient) }
            .map { it.copy(isRecipient = recipient == it.value) }
    }

    fun mapRelationRemoteModelToRelationModel(relation: RelationRemoteModel): RelationModel {
        return RelationModel(relation.recipient, relation.sender)
    }
}
