/*
 * Turns a fetch event into a cold Flow. The Flow calls the API with the token from ServiceHolder,
 * stores the result in DomainSessionData, then emits it.
 */
package mobile.banking.domain.notebook.destinationdeposit.interactors.select

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.domain.notebook.destinationdeposit.interactors.common.state.DestinationDepositListStateEvent
import mobile.banking.rest.entity.DestinationDepositModel
import service.ServiceHolder
import javax.inject.Inject

/** Fetches the customer's destination deposits from the bank server and keeps them in the session. */
class DestinationDepositListFetchInteractor @Inject constructor(private val serviceHolder: ServiceHolder) {

    operator fun invoke(event: DestinationDepositListStateEvent): Flow<List<DestinationDepositModel>> = flow {
        when (event) {
            DestinationDepositListStateEvent.FetchDestinationDeposits -> {
                // A null body becomes an empty list, which then overwrites any deposits stored
                // earlier. Each new collection of the Flow repeats the call.
                val deposits = serviceHolder.apiService.getDestinationDeposits(serviceHolder.getToken()).body().orEmpty()
                DomainSessionData.destinationDeposits = deposits
                emit(deposits)
            }
        }
    }
}
