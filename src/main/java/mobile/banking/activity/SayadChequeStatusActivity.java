/*
 * Shows the status receipt of a Sayad cheque from an inquiry response passed in the intent: the
 * bank's name and logo, and a list of holders bound through a SayadChequeStatusViewModel built
 * from that response. setUpContent reads the extras and builds the view model, and setUpViews uses
 * the fields set there. Each step sits in its own try block, so a failure leaves the affected
 * field at its default while the following steps still run. showResult turns the header into a
 * close action with the receipt title and reports RESULT_OK to the caller.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderAdapter;

import databinding.SayadChequeStatusBinding;

import mob.banking.android.gardesh.R;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.viewholder.SayadPreviewReceiverViewHolder;
import mobile.banking.viewmodel.SayadChequeStatusViewModel;
import mobile.banking.viewmodel.SayadChequeStatusViewModelFactory;

public class SayadChequeStatusActivity extends SayadRequestActivity {
    public SayadChequeStatusBinding binding;
    public int bankLogo;
    public String bankName;
    public SayadChequeInquiryResponseModel chequeInquiryResponse;
    public RecyclerView.Adapter holdersAdapter;

    @Override
    public void setUpContent() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sayad_cheque_status);
            try {
                Intent intent = this.getIntent();
                if (intent != null) {
                    bankName = intent.getStringExtra("bankName");
                    // The logo is -1 when the extra is missing.
                    bankLogo = intent.getIntExtra("bankLogo", -1);
                    chequeInquiryResponse = (SayadChequeInquiryResponseModel) intent.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL");
                }
            } catch (Exception exception) {
                exception.getMessage();
            }
            try {
                // The factory hands the inquiry response to the view model; if reading the extras
                // failed, that response is null here. viewModel is a field inherited from
                // SayadRequestActivity, cast to the concrete type when bound below.
                viewModel = ViewModelProviders.of(this, new SayadChequeStatusViewModelFactory(this.getApplication(),chequeInquiryResponse)).get(SayadChequeStatusViewModel.class);
            } catch (Exception exception) {
                exception.getMessage();
            }
            binding.setViewModel((SayadChequeStatusViewModel) viewModel);
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    @Override
    public void setUpViews() {
        try {
            binding.chequeLayout.bankLayout.bankNameText.setText(bankName);
            binding.chequeLayout.bankLayout.bankLogoImage.setVisibility(View.VISIBLE);
            binding.chequeLayout.bankLayout.bankLogoImage.setImageResource(bankLogo);
            binding.holdersRecycler.setExpanded(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.holdersRecycler.setLayoutManager(layoutManager);
            try {
                // If the response or its cheque info is null, the exception is caught and
                // holdersAdapter stays null, so the list is left without an adapter.
                holdersAdapter = new ViewHolderAdapter(this, this.chequeInquiryResponse.getChequeInfo().getHolders(),
                        SayadPreviewReceiverViewHolder.class, new int[]{R.layout.layout_sayad_preview_receiver_row});
            } catch (Exception e) {
                e.getMessage();
            }
            binding.holdersRecycler.setAdapter(holdersAdapter);
            binding.holdersRecycler.setNestedScrollingEnabled(false);
            // The parent's view setup runs last, after the bank header and the holders list are in
            // place.
            super.setUpViews();
        } catch (Exception e) {
            e.getMessage();
        }


    }
    @Override
    public <T> void showResult(T result) {
        try {
            // Makes data binding re-read every bound value from the view model, so the receipt
            // shows the new result.
            binding.invalidateAll();
            headerActionImage.setVisibility(View.VISIBLE);
            // headerActionImage, headerActionListener and titleText come from the parent activity.
            headerActionImage.setOnClickListener(headerActionListener);
            headerActionImage.setImageResource(R.drawable.config_close);
            titleText.setText(this.getString(R.string.chequeStatusReceipt));
        } catch (Exception exception) {
            exception.getMessage();
        }
        try{
            // Kept in its own try block so the OK result is still reported if the header update
            // throws.
            setResult(RESULT_OK);
        }catch (Exception exception) {
            exception.getMessage();
        }
    }

    @Override
    public String getToolbarTitle() {
        return this.getString(R.string.cheque_Status_Show);
    }
}
