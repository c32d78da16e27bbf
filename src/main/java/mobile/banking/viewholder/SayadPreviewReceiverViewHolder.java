/*
 * Binds one cheque holder to a list row by casting the item and writing its name and id code into
 * two text views, looking both views up again on every bind.
 */
package mobile.banking.viewholder;

import android.view.View;
import android.widget.TextView;

import adapter.ViewHolderAdapter;
import mob.banking.android.R;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

/** A cheque holder's row: name and id. */
public class SayadPreviewReceiverViewHolder extends ViewHolderAdapter.Holder {

    public SayadPreviewReceiverViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
        // The item must be a SayadChequeInquiryResponseModel.Holder, and any other type throws
        // ClassCastException.
        SayadChequeInquiryResponseModel.Holder holder = (SayadChequeInquiryResponseModel.Holder) item;
        ((TextView) itemView.findViewById(R.id.receiverNameText)).setText(holder.name);
        ((TextView) itemView.findViewById(R.id.receiverIdText)).setText(holder.idCode);
    }
}
