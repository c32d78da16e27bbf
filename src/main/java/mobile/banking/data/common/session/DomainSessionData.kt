/*
 * Holds mutable session values in one process-wide object. SessionKeyInteractor sets the key, and
 * the deposit fetch sets the list.
 */
package mobile.banking.data.common.session

import mobile.banking.rest.entity.DestinationDepositModel

/** Session values of the domain layer. */
object DomainSessionData {
    var hashedCustomerNumber: String? = null
    var gen1SessionKey: ByteArray? = null
    var destinationDeposits: List<DestinationDepositModel> = emptyList()
}
