/*
 * Path templates shared by the KDS routes; each braced segment is a path parameter, and
 * handleKdsFiltersRequest reads its parameters by the same names (type, deviceId, page, pageSize).
 */
package io.dradazo.parrot_pos.background.server.routes

/**
 * Centralized KDS route paths.
 */
object KdsRoutePaths {
    const val KDS_FILTERS = "/kdsFilters/{type}/{deviceId}"
    const val KDS_FILTERS_PAGED = "/kdsFilters/{type}/{deviceId}/{page}/{pageSize}"
    const val KDS_COMMANDS_UPDATE_STATE = "/kdsCommands/updateState"
    const val KDS_COMMANDS_CLOSE_ALL = "/kdsCommands/closeAll"
    const val KDS_ITEMS = "/kdsItems/{page}/{filter}/{deviceId}"
    const val KDS_ITEMS_UPDATE_STATE = "/kdsItems/updateState"
    const val KDS_COMMAND_BY_ID = "/kdsCommands/{id}/{deviceId}"
    const val KDS_COMMANDS_BY_AREA = "/kdsCommands/{type}/{areaName}/{deviceId}"
}
