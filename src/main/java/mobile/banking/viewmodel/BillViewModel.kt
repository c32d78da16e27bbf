package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** State shared by the bill screens of BillActivity. */
class BillViewModel(application: Application) : AndroidViewModel(application)
