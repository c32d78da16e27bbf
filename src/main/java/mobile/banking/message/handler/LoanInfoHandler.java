/*
 * Handles a successful loan-information response by closing the current screen and opening
 * PayInstallmentForOtherActivity with the loan's name and number. getResponseMessage decodes the
 * response bytes as UTF-8 into a LoanInfoResponseMessage, which handleSuccess then reads through
 * this.responseMessage.
 */
package mobile.banking.message.handler;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.LoanInfoActivity;
import mobile.banking.activity.PayInstallmentForOtherActivity;
import mobile.banking.message.LoanInfoResponseMessage;
import mobile.banking.message.ResponseMessage;

import org.bouncycastle.util.Strings;

public class LoanInfoHandler extends TransactionWithSubTypeHandler {
    public LoanInfoHandler(int resID, byte[] response) {
        super(resID, response);
    }

    @Override
    protected String handleSuccess() throws Exception {
        LoanInfoResponseMessage infoResponseMessage = (LoanInfoResponseMessage) this.responseMessage;
        boolean qrCodeCondition = GeneralActivity.lastActivity instanceof LoanInfoActivity;

        // Screen changes must run on the UI thread, so they are posted to the current activity's
        // thread.
        GeneralActivity.lastActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(GeneralActivity.lastActivity, PayInstallmentForOtherActivity.class);
                intent.putExtra("loan_name", infoResponseMessage.getName());
                intent.putExtra("loan_number", infoResponseMessage.getLoanNumber());
                // The scanned QR-code loan model is cleared so the next screen does not start from
                // it.
                LoanInfoActivity.scannedQrCodeLoanModel = null;
                GeneralActivity.lastActivity.finish();
                // The intent is created from lastActivity before finish, and the new screen is
                // started from that same activity.
                GeneralActivity.lastActivity.startActivity(intent);
            }
        });

        return "";
    }

    @Override
    protected ResponseMessage getResponseMessage(byte[] response) {
        return new LoanInfoResponseMessage(Strings.fromUTF8ByteArray(response));
    }
}
