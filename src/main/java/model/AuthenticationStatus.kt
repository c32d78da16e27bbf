/*
 * Turns a digital-sign authentication state response into ALLOWED or NOT_ALLOWED by its allowed
 * flag.
 */
package model

import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse

enum class AuthenticationStatus {
    ALLOWED, NOT_ALLOWED;

    companion object {
        @JvmStatic
        fun from(state: DigitalSignAuthenticationStateResponse) = if (state.allowed) ALLOWED else NOT_ALLOWED
    }
}
