/*
 * Fingerprint callback that, on success, reads the Deposit stored as the clicked view's tag and
 * then either shows an alert through the last activity or opens the bill payment screen for that
 * deposit; failure does nothing.
 */
package mobile.banking.adapter;

import android.content.Intent;
import android.view.View;

import mob.banking.android.gardesh.R;

import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

class DepositAdapter$4$1 extends IFingerPrintServiceCallback {
    final DepositAdapter$4 owner;

    final View view;

    DepositAdapter$4$1(DepositAdapter$4 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onFingerPrintSuccess(String packet) {
        Intent intent;
        Deposit tmpDeposit = (Deposit) this.view.getTag();
        // Payment goes ahead only when the deposit has withdraw access and withdraw possibility
        // and its satchel is inactive; failing any one check shows the alert instead.
        if (!tmpDeposit.isHaveWithdrawAccess() || !tmpDeposit.isWithdrawPossibility() || tmpDeposit.isSatchelActive()) {
            GeneralActivity.lastActivity.showError(this.owner.adapter.context.getString(R.string.bill_Alert17));
        } else {
            intent = new Intent(GeneralActivity.lastActivity.getApplicationContext(), DepositBillPaymentActivity.class);
            // The receiving activity reads the deposit back under the "deposit" key.
            intent.putExtra("deposit", tmpDeposit);
            GeneralActivity.lastActivity.startActivity(intent);
        }
    }

    @Override
    public void onFingerPrintFailure(String errorId) {
    }
}
