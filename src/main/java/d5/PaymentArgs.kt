/*
 * Hands the request that the preview confirmed to the payment step as a Serializable under the key
 * promissoryRequest, the same key that PreviewArgs uses.
 */
package d5

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.PromissoryRequestResponseModel

/** Arguments of the payment step: the request that the preview confirmed. */
data class PaymentArgs(val promissoryRequest: PromissoryRequestResponseModel?) : NavArgs {

    fun toBundle() = Bundle().apply { putSerializable("promissoryRequest", promissoryRequest) }

    companion object {
        /**
         * An absent key gives a null request.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PaymentArgs(@Suppress("DEPRECATION") (bundle.getSerializable("promissoryRequest") as PromissoryRequestResponseModel?))
    }
}
