/*
 * Converts sync events between three shapes: API events from the services layer, database rows and
 * domain events. Incoming API events become DBFirestoreEvent rows, and those rows become SyncEvent
 * objects; ranges can also go from the domain shape back to the API or database shape. Enum-like
 * fields are matched by name through valueOf, and any name the target enum lacks falls back to a
 * default instead of throwing. Channel and type default to NOT_DEFINED, and status defaults to
 * PENDING.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.parrot_pos.database.models.sync.DBChannel
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.database.models.sync.DBRange
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventType
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.domain.sync.SyncEventType
import io.dradazo.pos_services.sync.entities.APIRange
import io.dradazo.pos_services.sync.entities.APISyncEvent

/**
 * A null API range stays null in the row, and the channel, status and type strings are parsed
 * leniently by the String mappers below.
 */
fun APISyncEvent.toDBFirestoreEvent() =
    DBFirestoreEvent(
        eventId = this.eventId,
        channel = this.channel.toDBChannel(),
        status = this.status.toDBSyncEventStatus(),
        timestamp = this.timestamp,
        type = this.type.toDBSyncEventType(),
        range = this.range?.toDBCustomSync(),
        uuids = this.uuids,
    )

fun APIRange.toDBCustomSync() =
    DBRange(
        startSync = this.startSync,
        endSync = this.endSync,
    )

fun Range.toAPIRange() =
    APIRange(
        startSync = this.startSync,
        endSync = this.endSync,
    )

/**
 * Works the other way from the row mapping: eventId becomes id, and enum fields are matched by
 * exact constant name.
 */
fun io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent.toSyncEvent() =
    SyncEvent(
        id = this.eventId,
        channel = this.channel.toChannel(),
        status = this.status.toSyncEventStatus(),
        timestamp = this.timestamp,
        type = this.type.toSyncEventType(),
        range = this.range?.toRange(),
        uuids = this.uuids,
    )

fun io.dradazo.parrot_pos.database.models.sync.DBRange.toRange() =
    Range(
        startSync = this.startSync,
        endSync = this.endSync,
    )

fun Range.toDBCustomSync() =
    io.dradazo.parrot_pos.database.models.sync.DBRange(
        startSync = this.startSync,
        endSync = this.endSync,
    )

/**
 * Uppercases before the lookup, so "order" is tried as "ORDER". valueOf throws for an unknown
 * name, and the catch turns that into NOT_DEFINED.
 */
fun String.toDBChannel() =
    this.uppercase().let {
        try {
            DBChannel.valueOf(this.uppercase())
        } catch (e: Exception) {
            DBChannel.NOT_DEFINED
        }
    }

/**
 * An unrecognized status string is stored as PENDING rather than rejected.
 */
fun String.toDBSyncEventStatus() =
    this.uppercase().let {
        try {
            DBSyncEventStatus.valueOf(this.uppercase())
        } catch (e: Exception) {
            DBSyncEventStatus.PENDING
        }
    }

fun Channel.toDBChannel() =
    this.name.uppercase().let {
        try {
            DBChannel.valueOf(this.name.uppercase())
        } catch (e: Exception) {
            DBChannel.NOT_DEFINED
        }
    }

/**
 * There is no uppercasing here because DBChannel names are already constant names, and a name
 * missing from Channel yields NOT_DEFINED.
 */
fun DBChannel.toChannel() =
    this.name.let {
        try {
            Channel.valueOf(this.name)
        } catch (e: Exception) {
            Channel.NOT_DEFINED
        }
    }

fun SyncEventStatus.toDBSyncEventStatus() =
    this.name.uppercase().let {
        try {
            DBSyncEventStatus.valueOf(this.name.uppercase())
        } catch (e: Exception) {
            DBSyncEventStatus.PENDING
        }
    }

fun DBSyncEventStatus.toSyncEventStatus() =
    this.name.let {
        try {
            SyncEventStatus.valueOf(this.name)
        } catch (e: Exception) {
            SyncEventStatus.PENDING
        }
    }

fun String.toDBSyncEventType() =
    this.uppercase().let {
        try {
            DBSyncEventType.valueOf(this.uppercase())
        } catch (e: Exception) {
            DBSyncEventType.NOT_DEFINED
        }
    }

fun DBSyncEventType.toSyncEventType() =
    this.name.let {
        try {
            SyncEventType.valueOf(this.name)
        } catch (e: Exception) {
            SyncEventType.NOT_DEFINED
        }
    }
