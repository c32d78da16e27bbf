package mobile.banking.domain.account.login.interactors.sessionkey

import mobile.banking.data.common.session.DomainSessionData
import java.security.SecureRandom
import javax.inject.Inject

/** Makes the session's first-generation key: 16 random bytes for the session's symmetric encryption. */
class SessionKeyInteractor @Inject constructor() {

    fun getGen1SessionKey(): ByteArray {
        val key = ByteArray(16).also { SecureRandom().nextBytes(it) }
        DomainSessionData.gen1SessionKey = key
        return key
    }
}
