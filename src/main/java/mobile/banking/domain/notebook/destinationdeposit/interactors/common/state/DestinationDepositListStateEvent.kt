/*
 * Lists the events the destination-deposit fetch interactor handles; FetchDestinationDeposits is
 * the only one.
 */
package mobile.banking.domain.notebook.destinationdeposit.interactors.common.state

sealed class DestinationDepositListStateEvent {
    object FetchDestinationDeposits : DestinationDepositListStateEvent()
}
