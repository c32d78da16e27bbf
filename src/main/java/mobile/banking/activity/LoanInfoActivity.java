/*
 * Reads a loan number, typed or filled in from a scanned QR code, and sends it to the server as a
 * loan-info request. setUpContent wires the layout and the scan button. onActivityResult fills the
 * field from the scanner's result. GeneralActivity's OK-button handling then calls validateInput
 * and, when that passes, submit. submit registers LoanInfoHandler under a fresh transaction id
 * before the message goes out.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.entity.manager.EntityManager;
import mobile.banking.exception.InternetConnectionFailedException;
import mobile.banking.message.SecureMessage;
import mobile.banking.message.handler.LoanInfoHandler;
import mobile.banking.message.manager.GPRSManager;
import mobile.banking.message.manager.TransactionManager;
import mobile.banking.model.QRCodeLoanModel;

/** Asks the MBS server for a loan's holder, by its number typed in or scanned from its QR code. */
public class LoanInfoActivity extends GeneralActivity {

    /** The loan's QR code that was scanned for this screen. */
    public static QRCodeLoanModel scannedQrCodeLoanModel;
    private EditText loanNumberEdit;

    @Override
    public void setUpContent() {
        setContentView(R.layout.activity_loan_info);
        loanNumberEdit = findViewById(R.id.loanNumberEdit);
        // okButton must be set here, before onCreate reaches initListeners; otherwise
        // GeneralActivity attaches no click listener to it.
        okButton = findViewById(R.id.okButton);
        // onActivityResult does not check request code 1, so any RESULT_OK result that carries
        // data is taken as a scan.
        findViewById(R.id.scanButton).setOnClickListener(view ->
                startActivityForResult(new Intent(this, ScanLoanQRCodeActivity.class), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            scannedQrCodeLoanModel = data.getParcelableExtra("SCAN_RESULT");
            // The scanned model's getLn value replaces whatever was typed, and the model stays in
            // the static field.
            loanNumberEdit.setText(scannedQrCodeLoanModel.getLn());
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.loan_info);
    }

    @Override
    public String validateInput() {
        // Blank or all-space input fails, and GeneralActivity.onClick passes the message to
        // showError.
        return loanNumberEdit.getText().toString().trim().isEmpty() ? getString(R.string.loan_number_empty) : null;
    }

    /** Sends the loan-info request; LoanInfoHandler takes the answer. */
    @Override
    public void submit() {
        String loanNumber = loanNumberEdit.getText().toString().trim();
        new Thread(() -> {
            try {
                // The id comes from the setting manager's counter. The same id keys the handler
                // and prefixes the message.
                String transactionId = String.valueOf(EntityManager.getInstance().getSettingManager().getNextTransactionId());
                // The handler is registered before manageSend, so it is in place when the answer
                // comes back.
                TransactionManager.getInstance().addTransaction(transactionId, LoanInfoHandler::new);
                // The body joins the id, "loanInfo" and the number with '$'; for example, id 42
                // and number 123 send "42$loanInfo$123".
                GPRSManager.getInstanceDefault().manageSend(new SecureMessage(transactionId + "$loanInfo$" + loanNumber));
            } catch (InternetConnectionFailedException e) {
                // This code runs on a worker thread, so the error dialog is posted back to the UI
                // thread.
                runOnUiThread(() -> showError(getString(R.string.connection_failed)));
            }
        }).start();
    }
}
