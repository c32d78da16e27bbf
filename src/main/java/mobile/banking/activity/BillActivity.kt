package mobile.banking.activity

import androidx.databinding.DataBindingUtil
import mob.banking.android.R
import mob.banking.android.databinding.ActivityBillBinding

/** Hosts the bill screens (bill_nav); its fragments set the header's title. */
class BillActivity : GeneralActivity() {

    lateinit var binding: ActivityBillBinding

    override fun setUpContent() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill)
    }

    override fun isFeatureEnabled(): Boolean = false
}
