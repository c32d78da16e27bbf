/*
 * Shows the stored bills as tappable text rows and starts the matching screen for the tapped one.
 * Rows read billType, billIntent and the MCI listener only when tapped, so the host can set them
 * with initialize or setBillData and with setNavigateToMci at any point before a tap. If they are
 * unset, an MCI tap does nothing and any other tap opens BillPaymentActivity with no host extras.
 */
package mobile.banking.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import mob.banking.android.R
import mobile.banking.activity.BillPaymentActivity
import mobile.banking.activity.BillPaymentMenuActivity
import mobile.banking.activity.DepositBillPaymentActivity
import mobile.banking.interfaces.INavigateFromTopBillFragment
import mobile.banking.util.BillUtil
import org.json.JSONArray

/**
 * The customer's recently paid bills, kept in the app's preferences under "recentBills" as a JSON
 * list of {"billId", "mci"}. An MCI bill goes to the MCI screen, any other to the payment screen.
 */
class TopBillsFragment : Fragment(R.layout.fragment_top_bills) {

    var billType: Int = -1
    var billIntent: Intent? = null
    private var navigateToMci: INavigateFromTopBillFragment? = null

    fun initialize(billType: Int, intent: Intent) {
        setBillData(billType, intent)
    }

    fun setBillData(billType: Int, intent: Intent) {
        this.billType = billType
        this.billIntent = intent
    }

    fun setNavigateToMci(navigateToMci: INavigateFromTopBillFragment) {
        this.navigateToMci = navigateToMci
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.recentBillsList)
        // A missing key gives "[]", so a first run shows the empty view; a stored string that is
        // not a JSON array makes JSONArray throw here.
        val bills = JSONArray(
            requireContext().getSharedPreferences("bills", Context.MODE_PRIVATE).getString("recentBills", "[]")
        )
        view.findViewById<View>(R.id.recentBillsEmpty).visibility = if (bills.length() == 0) View.VISIBLE else View.GONE
        for (i in 0 until bills.length()) {
            val bill = bills.getJSONObject(i)
            // Passing the list with attachToRoot false gives the row the list's layout params
            // without attaching it, so addView below adds it once; the cast requires the layout's
            // root to be a TextView.
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.view_recent_bill, list, false) as TextView
            row.text = bill.getString("billId")
            // The listener keeps this bill object; optBoolean turns a missing "mci" into false,
            // while a missing "billId" already throws at getString above.
            row.setOnClickListener { openBill(bill.getString("billId"), bill.optBoolean("mci")) }
            list.addView(row)
        }
    }

    private fun openBill(billId: String, mci: Boolean) {
        if (mci) {
            navigateToMci?.navigate()
            return
        }
        // The same screen as the menu's own buttons open, for a bill known by its id.
        val payment = Intent(requireContext(), if (billType == BillPaymentMenuActivity.DEPOSIT_BILL_TYPE)
            DepositBillPaymentActivity::class.java else BillPaymentActivity::class.java)
        // Host extras are copied first, so the BILL_TYPE and billId put next replace any keys of
        // the same name.
        billIntent?.extras?.let { payment.putExtras(it) }
        payment.putExtra("BILL_TYPE", BillUtil.PaymentBillType.BILL_ID.ordinal)
        payment.putExtra("billId", billId)
        startActivity(payment)
    }
}
