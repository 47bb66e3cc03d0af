/*
 * Registers Ktor HTTP routes that let local clients log users in by PIN, fingerprint or user id,
 * look up users, check or validate permissions, and read the fingerprint configuration. Every
 * handler takes the same path: read the body or parameters, call one repository method, map the
 * result to a local-API shape where needed, and wrap it with createSingleResponse or
 * createListResponse before responding. The POST handlers turn a null body into
 * CannotTransformContentToTypeException. Handlers share no state beyond the two repositories
 * passed in, and the order of calls between routes does not matter.
 */
package io.dradazo.parrot_pos.background.server.routes

import io.ktor.server.application.call
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.dradazo.local_comm.domain.CheckPermissionsRequest
import io.dradazo.local_comm.domain.entities.UserFingerprintConfiguration
import io.dradazo.local_comm.domain.requests.LoginFingerprintRequest
import io.dradazo.local_comm.domain.requests.LoginPinRequest
import io.dradazo.local_comm.domain.requests.ValidatePermissionsFingerprintRequest
import io.dradazo.local_comm.domain.requests.ValidatePermissionsRequest
import io.dradazo.local_comm.domain.requests.ValidateUserPermissionsRequest
import io.dradazo.local_comm.domain.requests.ValidateUserRequest
import io.dradazo.parrot_pos.background.server.createListResponse
import io.dradazo.parrot_pos.background.server.createSingleResponse
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.POSUserWithTimeClock
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.mappers.api_local.mapDBUserToLocalAPIUserWithRetention
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIUser
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIUserWithTimeClock
import kotlin.reflect.typeOf

/**
 * Both repositories are captured by every handler closure, so the same instances serve all
 * requests made on this Route.
 */
fun Route.userPermissionRoutes(
    userRepository: UserRepository,
    userFingerprintRepository: UserFingerprintRepository
) {

    post("/users/login_pin") {
        // A null from receiveNullable is rethrown as CannotTransformContentToTypeException,
        // leaving the error response to Ktor's exception handling rather than this handler.
        val loginRequest: LoginPinRequest = call.receiveNullable<LoginPinRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<LoginPinRequest>())
        // The !! means a null repository result ends the handler with a NullPointerException, so a
        // response is only sent for a matched user.
        val user: POSUserWithTimeClock = userRepository.localValidatePin(loginRequest.hashedPin)!!
        call.respond(createSingleResponse(mapLocalAPIUserWithTimeClock(user)))
    }

    post("/users/login_fingerprint") {
        val loginRequest: LoginFingerprintRequest = call.receiveNullable<LoginFingerprintRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<LoginFingerprintRequest>())
        val user: POSUserWithTimeClock = userRepository.localValidateFingerprint(loginRequest.fmd64)!!
        call.respond(createSingleResponse(mapLocalAPIUserWithTimeClock(user)))
    }

    post("/users/validate_user") {
        val request: ValidateUserRequest = call.receiveNullable<ValidateUserRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<ValidateUserRequest>())
        val user: POSUserWithTimeClock = userRepository.localValidateUser(request.userId)!!
        call.respond(createSingleResponse(mapLocalAPIUserWithTimeClock(user)))
    }

    get("/users/") {
        // Repeated query keys are gathered, so ?permissions=a&permissions=b gives [a, b]; an
        // absent key gives an empty list rather than null.
        val permissions = call.parameters.getAll("permissions") ?: emptyList()

        // Each DBUser is mapped one by one, so the response list keeps the repository's order and
        // length.
        val users: List<DBUser> = userRepository.localGetUserByPermissions(permissions)
        call.respond(createListResponse(users.map {
            mapDBUserToLocalAPIUserWithRetention(it)
        }))
    }

    get("/search-users/") {
        // Same gathering as the permissions query: ?userIds=1&userIds=2 yields [1, 2], and no
        // userIds key yields an empty list.
        val userIds = call.parameters.getAll("userIds") ?: emptyList()

        val users: List<DBUser> = userRepository.localGetUserByIds(userIds)
        call.respond(createListResponse(users.map {
            mapDBUserToLocalAPIUserWithRetention(it)
        }))
    }

    get("/user/{user_id}") {
        // A missing user_id falls back to an empty string, which is still passed on to the
        // repository.
        val userId = call.parameters["user_id"] ?: ""
        // The repository already returns a String, which is wrapped as is with no mapping step.
        val user: String = userRepository.localGetUserById(userId)!!
        call.respond(createSingleResponse(user))
    }

    post("/permissions/check") {
        val checkRequest: CheckPermissionsRequest = call.receiveNullable<CheckPermissionsRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<CheckPermissionsRequest>())

        // The spread operator passes the list as the repository's vararg, so a request with
        // permissions [a, b] becomes localCheckPermissions(userId, a, b).
        val hasPermission: Boolean = userRepository.localCheckPermissions(
            checkRequest.userId,
            *checkRequest.permissions.toTypedArray()
        )
        call.respond(createSingleResponse(hasPermission))
    }

    post("/permissions/check_list") {
        val checkRequest: CheckPermissionsRequest = call.receiveNullable<CheckPermissionsRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<CheckPermissionsRequest>())

        // Returns a list of permission names instead of one Boolean, still wrapped as a single
        // response value.
        val permissions: List<String> = userRepository.localCheckPermissionList(
            checkRequest.userId,
            *checkRequest.permissions.toTypedArray()
        )
        call.respond(createSingleResponse(permissions))
    }

    post("/permissions/validate") {
        val request: ValidatePermissionsRequest = call.receiveNullable<ValidatePermissionsRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<ValidatePermissionsRequest>())

        // The encrypted PIN and the permissions are passed together, and a null result ends the
        // handler through !! before mapLocalAPIUser runs.
        val user: POSUser = userRepository.localValidateAgainstPermissions(
            request.userId,
            request.encryptedPin,
            *request.permissions.toTypedArray()
        )!!
        call.respond(createSingleResponse(mapLocalAPIUser(user)))
    }

    post("/permissions/validate_fingerprint") {
        val request: ValidatePermissionsFingerprintRequest = call.receiveNullable<ValidatePermissionsFingerprintRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<ValidatePermissionsFingerprintRequest>())

        // Same as the PIN route, but the user is checked by the fmd64 fingerprint value instead of
        // an encrypted PIN.
        val user: POSUser = userRepository.localValidatePermissionsFingerprint(
            request.userId,
            request.fmd64,
            *request.permissions.toTypedArray()
        )!!
        call.respond(createSingleResponse(mapLocalAPIUser(user)))
    }

    post("/permissions/validate_user") {
        val request: ValidateUserPermissionsRequest = call.receiveNullable<ValidateUserPermissionsRequest>()
            ?: throw CannotTransformContentToTypeException(typeOf<ValidateUserPermissionsRequest>())

        // Only the user id and the permissions are sent here, with no PIN or fingerprint.
        val user: POSUser = userRepository.localValidateUserPermissions(
            request.userId,
            *request.permissions.toTypedArray()
        )!!
        call.respond(createSingleResponse(mapLocalAPIUser(user)))
    }

    get("/users/fingerprint_config") {
        // Takes no request input; the configuration comes entirely from the fingerprint
        // repository.
        val config: UserFingerprintConfiguration =
            userFingerprintRepository.localUserFingerprintConfiguration()
        call.respond(createSingleResponse(config))
    }
}
