/*
 * Presents the bill-payment menu. It hands the caller's bill type and intent to the embedded
 * recent-bills fragment. A menu tap becomes a launch of either the regular or the deposit payment
 * screen. The chosen payment method travels as a PaymentBillType ordinal, and selected caller
 * extras are forwarded unchanged.
 */
package mobile.banking.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import databinding.ActivityBillPaymentMenuBinding
import mob.banking.android.gardesh.R
import mobile.banking.fragment.TopBillsFragment
import mobile.banking.util.BillUtil

class BillPaymentMenuActivity : GeneralActivity() {

    companion object {
        const val DEPOSIT_BILL_TYPE = 0
    }

    lateinit var binding: ActivityBillPaymentMenuBinding
    /**
     * Null only when the launching intent carries no extras at all. Bundle.getInt returns 0 for a
     * missing key, so extras without "BILL_TYPE_PAYMENT" yield 0, which equals DEPOSIT_BILL_TYPE.
     */
    var billType: Int? = null

    override fun getActivityTitle(): String {
        return getString(R.string.report_Desc_Pay)
    }

    override fun showBackButton(): Boolean = false

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_payment_menu)

        billType = intent.extras?.getInt("BILL_TYPE_PAYMENT")

        // Three of the four menu buttons are hidden here, although their listeners are still set
        // below. The QR-code button keeps whatever visibility the layout gives it.
        binding.buttonMenuBill.visibility = View.GONE
        binding.buttonMenuBillId.visibility = View.GONE
        binding.buttonMenuCode.visibility = View.GONE

        val recentFragmentChain = supportFragmentManager.findFragmentById(
            R.id.fragment_recently
        ) as TopBillsFragment

        // The cast assumes the layout's fragment_recently slot holds a TopBillsFragment. A missing
        // bill type is passed as -1.
        recentFragmentChain.initialize(billType ?: -1, intent)

        binding.buttonMenuCode.setOnClickListener {
            openPaymentScreen(BillUtil.PaymentBillType.CODE.ordinal)
        }

        binding.buttonMenuQrCode.setOnClickListener {
            openPaymentScreen(BillUtil.PaymentBillType.QRCode.ordinal)
        }

        binding.buttonMenuBillId.setOnClickListener {
            openPaymentScreen(BillUtil.PaymentBillType.BILL_ID.ordinal)
        }

        binding.buttonMenuBill.setOnClickListener {
            openPaymentScreen(BillUtil.PaymentBillType.BILL.ordinal)
        }
    }

    /**
     * The parameter is the payment-method ordinal sent as "BILL_TYPE", while this.billType is the
     * activity's mode. Only a mode equal to DEPOSIT_BILL_TYPE (0) opens
     * DepositBillPaymentActivity, so a mode of null or 3 opens BillPaymentActivity.
     */
    fun openPaymentScreen(billType: Int) {
        val nextScreen: Intent = if (this.billType == null || this.billType != DEPOSIT_BILL_TYPE) {
            Intent(this, BillPaymentActivity::class.java)
        } else {
            Intent(this, DepositBillPaymentActivity::class.java)
        }

        nextScreen.putExtra("BILL_TYPE", billType)
        nextScreen.putExtra("showSourceButton", intent.extras?.getBoolean("showSourceButton"))
        nextScreen.putExtra("mobileNumber", intent.extras?.getString("mobileNumber"))
        nextScreen.putExtra("billId", intent.extras?.getString("billId"))
        // The next intent gets the deposit and card keys only when the caller's intent had them.
        if (intent.extras != null && intent.extras!!.containsKey("deposit"))
            nextScreen.putExtra("deposit", intent.extras?.getSerializable("deposit"))
        if (intent.extras != null && intent.extras!!.containsKey("card"))
            nextScreen.putExtra("card", intent.extras?.getSerializable("card"))


        startActivity(nextScreen)

    }
}
