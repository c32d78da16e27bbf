/*
 * Bill payment menu shown inside BillActivity that routes the user to a bill payment screen and
 * embeds a recent-bills list. onCreateView inflates the binding, sets the host header title and
 * captures the host intent and its BILL_TYPE_PAYMENT value. init and the click handlers read that
 * lateinit intent, so onCreateView has to run first. Each launched screen receives copies of the
 * host's extras such as deposit, card, showSourceButton, mobileNumber and billId. The mobile bill
 * goes to a navigation destination instead of an activity, reached either from its tile or from
 * the embedded list through navigate.
 */
package mobile.banking.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import mob.banking.android.R
import mob.banking.android.databinding.FragmentBillPaymentMenuBinding

import mobile.banking.activity.BillActivity
import mobile.banking.activity.BillPaymentActivity
import mobile.banking.activity.DepositBillPaymentActivity
import mobile.banking.activity.SpecialOrganizationActivity
import mobile.banking.interfaces.INavigateFromTopBillFragment
import mobile.banking.util.LayoutUtils
import mobile.banking.util.Log
import mobile.banking.viewmodel.BillViewModel

class BillPaymentMenuFragment(override var useSharedViewModel: Boolean = true) :
    BaseFragment<BillViewModel>(R.layout.fragment_bill_payment_menu),
    INavigateFromTopBillFragment {
    private lateinit var binding: FragmentBillPaymentMenuBinding
    /**
     * Null only when the host intent has no extras; Bundle.getInt returns 0 for a missing key, so
     * extras without BILL_TYPE_PAYMENT give 0.
     */
    private var billTypePayment: Int? = null
    private lateinit var activityIntent: Intent
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = DataBindingUtil.inflate(
            layoutInflater,
                R.layout.fragment_bill_payment_menu,
                container,
                false
        )

        LayoutUtils.setupLayout(binding.root as ViewGroup)
        // The host must be a BillActivity; any other activity makes this cast throw.
        val billActivity = activity as BillActivity
        billActivity.binding.headerLayout.activityTitleTextview.text = getString(R.string.main_BillPayment)
        activityIntent = billActivity.intent
        billTypePayment = activityIntent.extras?.getInt("BILL_TYPE_PAYMENT")


        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }


    private fun openSpecialOrganizations() {
        try {
            val specialOrganizationIntent =
                Intent(context, SpecialOrganizationActivity::class.java)
            // A host intent without a deposit extra forwards a null deposit.
            specialOrganizationIntent.putExtra("deposit", activityIntent.extras?.getSerializable("deposit") as Serializable?)
            specialOrganizationIntent.putExtra("showSourceButton", activityIntent.extras?.getBoolean("showSourceButton"))
            startActivity(specialOrganizationIntent)
        } catch (e: Exception) {
            Log.e(null, e.message)
        }
    }

    /**
     * Type 3 stays in the navigation graph. For other types, a billTypePayment of exactly 0
     * selects DepositBillPaymentActivity and null or any other value selects BillPaymentActivity;
     * for example BILL_TYPE_PAYMENT 0 with the main bill tile (2) opens DepositBillPaymentActivity
     * with BILL_TYPE 2.
     */
    private fun openBillActivity(billType: Int) {
        // the mobile bill is handled inside the navigation graph
        if (billType == 3){
            findNavController().navigate(R.id.action_billPaymentMenuFragment_to_MCIBillInformationFragment)
            return
        }
        val billPaymentIntent = if ((billTypePayment == null) || (billTypePayment != 0))
            Intent(context, BillPaymentActivity::class.java)
        else
            Intent(context, DepositBillPaymentActivity::class.java)
        billPaymentIntent.putExtra("BILL_TYPE", billType)
        billPaymentIntent.putExtra("showSourceButton", activityIntent.extras?.getBoolean("showSourceButton"))
        billPaymentIntent.putExtra("mobileNumber", activityIntent.extras?.getString("mobileNumber"))
        billPaymentIntent.putExtra("billId", activityIntent.extras?.getString("billId"))
        // Deposit and card are copied only when the host intent holds them, so the target sees no
        // key rather than a null entry.
        if (activityIntent.extras != null && activityIntent.extras?.containsKey("deposit") == true)
            billPaymentIntent.putExtra(
                "deposit",
                activityIntent.extras?.getSerializable("deposit") as Serializable?
            )
        if (activityIntent.extras != null && activityIntent.extras?.containsKey("card") == true)
            billPaymentIntent.putExtra(
                "card",
                activityIntent.extras?.getSerializable("card") as Serializable?
            )
        startActivity(billPaymentIntent)

    }

    /**
     * Bill type codes are 1 electricity, 2 main and 3 mobile. The special, mobile and electricity
     * tiles are hidden, leaving only the main bill tile visible, though every tile keeps its
     * listener.
     */
    override fun init(view: View) {
        setupTopBillFragment()
        binding.viewSpecialBill.visibility = View.GONE
        binding.viewMobileBill.visibility = View.GONE
        binding.viewElectricityBill.visibility = View.GONE
        binding.viewElectricityBill.setOnClickListener { openBillActivity(1) }
        binding.viewMainBill.setOnClickListener { openBillActivity(2) }
        binding.viewMobileBill.setOnClickListener { openBillActivity(3) }
        binding.viewSpecialBill.setOnClickListener { openSpecialOrganizations() }

    }

    override fun liveDataObserver() {

    }

    override fun setUpForm() {

    }

    /**
     * Replaces the recent-bills container, which is in this fragment's view, as part of this
     * screen (not a back step). Bill data is set after commit, with type 1 when none was given.
     */
    private fun setupTopBillFragment() {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val topBillsFragment = TopBillsFragment()
        // Passes this fragment as the navigation callback so the list can trigger navigate below.
        topBillsFragment.setNavigateToMci(this@BillPaymentMenuFragment)
        fragmentTransaction.replace(R.id.fragment_recently, topBillsFragment)
        fragmentTransaction.commit()
        // commit only schedules the transaction, so the data is handed to the new instance before
        // it is attached.
        topBillsFragment.setBillData(billTypePayment ?: 1, activityIntent)
    }

    /**
     * Called back from the embedded list and reaches the same destination as the mobile bill tile.
     */
    override fun navigate() {
        findNavController().navigate(R.id.action_billPaymentMenuFragment_to_MCIBillInformationFragment)
    }
}
