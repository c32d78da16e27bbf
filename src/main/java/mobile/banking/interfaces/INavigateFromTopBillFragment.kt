package mobile.banking.interfaces

/** Told by TopBillsFragment when an MCI bill is chosen. */
interface INavigateFromTopBillFragment {
    fun navigate()
}
