/*
 * Names the kinds of entity, each with a string kept in type.
 */
package com.braribex.android.model.transaction

enum class EntityType(val type: String) {
    Person("PERSON"),
    Organisation("ORGANISATION"),
    Charge("CHARGE"),
    Service("SERVICE"),
    Unknown("Unknown"),
}
