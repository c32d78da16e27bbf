package d5

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.PromissoryRequestResponseModel

/** Arguments of the preview step: the server's answer to the note's request. */
data class PreviewArgs(val promissoryRequest: PromissoryRequestResponseModel?) : NavArgs {

    fun toBundle() = Bundle().apply { putSerializable("promissoryRequest", promissoryRequest) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PreviewArgs(@Suppress("DEPRECATION") (bundle.getSerializable("promissoryRequest") as PromissoryRequestResponseModel?))
    }
}
