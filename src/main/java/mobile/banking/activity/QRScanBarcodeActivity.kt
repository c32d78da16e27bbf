/*
 * Runs a continuous barcode decoder that the activity's resume and pause start and stop.
 */
package mobile.banking.activity

import com.journeyapps.barcodescanner.DecoratedBarcodeView
import mob.banking.android.R

/** Scans barcodes with the camera; each decoded text goes to handleSuccessScanResult. */
abstract class QRScanBarcodeActivity : GeneralActivity() {

    lateinit var dbvScanner: DecoratedBarcodeView

    override fun setUpContent() {
        setContentView(R.layout.activity_qr_scan)
        dbvScanner = findViewById(R.id.dbvScanner)
        // The scanner pauses before the callback runs, so one code gives one result. Scanning
        // stays stopped until something calls dbvScanner.resume again, as onResume does.
        dbvScanner.decodeContinuous { result -> dbvScanner.pause(); handleSuccessScanResult(result.text) }
    }

    override fun onResume() {
        super.onResume()
        dbvScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        dbvScanner.pause()
    }

    abstract fun handleSuccessScanResult(result: String)
}
