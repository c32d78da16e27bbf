/*
 * Turns an optional cheque inquiry response into strings ready for display, all computed once at
 * construction. The factory hands the response to the constructor, because the default provider
 * cannot pass constructor arguments.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import formatting.AmountFormatter
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel

/** A cheque's status as the receipt shows it; every value is empty while there is no response. */
class SayadChequeStatusViewModel(application: Application, response: SayadChequeInquiryResponseModel?) : AndroidViewModel(application) {

    /**
     * This is null when the response or its chequeInfo is null, which leaves every value below
     * empty.
     */
    private val cheque = response?.chequeInfo

    val sayadId = cheque?.sayadId.orEmpty()
    /**
     * For example, series 12 and serial 345 give "12/345".
     */
    val seriesSerial = if (cheque == null) "" else "${cheque.seriesNo}/${cheque.serialNo}"
    /**
     * The amount goes through toString before AmountFormatter formats it.
     */
    val amount = if (cheque == null) "" else AmountFormatter.format(cheque.amount.toString())
    val dueDate = cheque?.dueDate.orEmpty()
    val description = cheque?.description.orEmpty()
}

class SayadChequeStatusViewModelFactory(private val application: Application, private val response: SayadChequeInquiryResponseModel?) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SayadChequeStatusViewModel(application, response) as T
}
