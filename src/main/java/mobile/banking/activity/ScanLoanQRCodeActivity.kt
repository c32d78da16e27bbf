/*
 * Handles a scanned QR code that should carry a loan: the raw text is decrypted, parsed from JSON
 * into a QRCodeLoanModel and checked before it goes back to the caller. On success the model is
 * returned with RESULT_OK under the SCAN_RESULT extra and the screen finishes. Any other outcome,
 * including a null decrypt result, shows an error dialog whose OK button resumes the scanner.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.Intent

import mob.banking.android.R

import mobile.banking.model.QRCodeLoanModel
import mobile.banking.util.CryptographyQRCodeUtil
import mobile.banking.util.GsonUtils

class ScanLoanQRCodeActivity : QRScanBarcodeActivity() {
    override fun handleSuccessScanResult(result: String) {
        val decryptedResult = CryptographyQRCodeUtil.decrypt(result)
        decryptedResult?.let {
            val model: QRCodeLoanModel? = GsonUtils.fromJson<QRCodeLoanModel>(decryptedResult)
            if (validateQRData(model)) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("SCAN_RESULT", model)
                })
                finish()
                return
            }
        }
        showError()
    }

    private fun isLoanOwnsToLoggedInBank(bankCode: String?): Boolean {
        return bankCode == "64" ||
                bankCode == "064"
    }

    private fun isQRCodeTypeIsValid(type: String?) = type == "loan"

    private fun showError() {
        showMessage(
            getString(R.string.error),
            getString(R.string.QRCodeError),
            false, true,
            false, false,
            getString(R.string.cmd_Ok)
        ) {
            dbvScanner.resume()
        }
    }

    /**
     * Passes only when bc is 64 or 064 and t is loan; a null model makes both values null, so the
     * check fails.
     */
    private fun validateQRData(qrCodeLoanModel: QRCodeLoanModel?): Boolean {
        return isLoanOwnsToLoggedInBank(qrCodeLoanModel?.bc) &&
                isQRCodeTypeIsValid(qrCodeLoanModel?.t)
    }
}
