/*
 * Runs the demand-note registration flow inside a navigation host. It reads the starting step and
 * the inquiry id from the intent extras, inflates the flow's graph with the chosen start
 * destination, and wires the action button to a digital certificate inquiry keyed by the device's
 * ANDROID_ID. Steps in the flow move forward by calling navigate() with their typed arguments, and
 * move back through popBack().
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgs;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import d5.PaymentArgs;
import d5.PreviewArgs;
import databinding.RegisterDemandNoteBinding;

import mob.banking.android.gardesh.R;

import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity;
import mobile.banking.util.LayoutUtils;
import mobile.banking.viewmodel.DemandNoteViewModel;

public final class RegisterDemandNoteActivity extends Hilt_RegisterDemandNoteActivity {

    public RegisterDemandNoteBinding binding;
    public int demandNoteDestination;
    public String digitalInquiryId;

    @Override
    public void setUpContent() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, demandNoteDestination stays 0 and digitalInquiryId stays null.
        if (bundle != null && bundle.size() > 0) {
            demandNoteDestination = bundle.getInt("demandNoteDestination");
            // The id is null when the key is absent, even if other extras exist.
            digitalInquiryId = bundle.getString("keyDigitalInquiryId", null);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_demand_note);
        // getBinding() is safe here only because the previous line has just assigned binding.
        LayoutUtils.setupLayout((ViewGroup) getBinding().getRoot());
        // Asks whether the customer may issue a new note; the list step observes the answer.
        DemandNoteViewModel viewModel = new ViewModelProvider(this).get(DemandNoteViewModel.class);
        binding.actionButton.setOnClickListener(view -> viewModel.digitalCertificateInquiry(
                new DigitalCertificateInquiryForPromissoryInputEntity(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))));

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostDemandNote);
        // If the host fragment is missing, no graph is set, but the action button is already
        // wired.
        if (navHostFragment == null) return;
        NavController navController = navHostFragment.getNavController();
        NavGraph navigation = navController.getNavInflater().inflate(R.navigation.demand_note_nav);

        // A value of 2 starts at the list step and 1 starts at the amount step. Any other value,
        // including 0 when there were no extras, keeps the start destination declared in the graph
        // resource.
        if (demandNoteDestination == 2) {
            navigation.setStartDestination(R.id.registerDemandNoteListFragment);
        } else if (demandNoteDestination == 1) {
            navigation.setStartDestination(R.id.registerDemandNoteAmountFragment);
        }
        // The graph is set only after its start destination is chosen, because setting it begins
        // navigation at that start.
        navController.setGraph(navigation);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.demandNote_information);
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    /** Goes on to the step that takes these arguments. */
    public void navigate(NavArgs args) {
        // This call assumes the navigation host fragment is present.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostDemandNote)).getNavController();
        // Arguments of any other type are ignored, and no navigation happens.
        if (args instanceof PreviewArgs) {
            navController.navigate(R.id.registerDemandNotePreviewFragment, ((PreviewArgs) args).toBundle());
        } else if (args instanceof PaymentArgs) {
            navController.navigate(R.id.registerDemandNotePaymentFragment, ((PaymentArgs) args).toBundle());
        }
    }

    /** Goes back a step, or closes the screen at the first one. */
    public void popBack() {
        onBackPressed();
    }

    public final RegisterDemandNoteBinding getBinding() {
        return binding;
    }
}
