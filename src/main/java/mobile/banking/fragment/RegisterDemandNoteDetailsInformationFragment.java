/*
 * Details step of the demand-note flow. It shows the step indicator, lets the user pick the issuer
 * type and toggle the extra details, and on confirm sends a promissory request with the amount
 * taken from its navigation arguments. It observes the view model's request result: success moves
 * the hosting RegisterDemandNoteActivity to the preview step, an error shows its message, and
 * either one is then reset to loading. The navigation arguments are parsed lazily through
 * ArgumentsProvider, and the binding created in onCreateView must exist before any view getter
 * runs.
 */
package mobile.banking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;

import databinding.RegisterDemandNoteDetailsInformationBinding;

import base.BaseViewModelFragment;
import d5.PreviewArgs;
import fragmentbase.RegisterDemandNoteDetailsArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import mob.banking.android.gardesh.R;

import mobile.banking.activity.RegisterDemandNoteActivity;
import mobile.banking.rest.entity.PromissoryRequestInputModel;
import mobile.banking.util.LayoutUtils;
import mobile.banking.util.Resource;
import mobile.banking.viewmodel.DemandNoteViewModel;

public final class RegisterDemandNoteDetailsInformationFragment
        extends BaseViewModelFragment<DemandNoteViewModel> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds "issuerType" only once the user changes the radio choice; until then, confirm falls
     * back to "P".
     */
    public final Map<String, String> argsCache = new LinkedHashMap<>();
    public final NavArgsLazy navArgs;

    public boolean visible = true;
    public boolean showToolbar;
    public RegisterDemandNoteDetailsInformationBinding binding;


    public RegisterDemandNoteDetailsInformationFragment() {
        this(true);
    }

    public RegisterDemandNoteDetailsInformationFragment(boolean showToolbar) {
        super(R.layout.fragment_register_demand_note_details_information);
        this.showToolbar = showToolbar;
        // The arguments are parsed from the fragment's bundle on the first getValue() and reused
        // afterwards. A fragment with no arguments throws IllegalStateException at that point.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RegisterDemandNoteDetailsArgs.class),
                new ArgumentsProvider(this));
    }

    @Override
    public boolean hasToolbar() {
        return showToolbar;
    }

    @Override
    public void observeViewModel() {
        // Success goes on to the preview with the server's answer; an error shows its message.
        getViewModel().getRequestLiveData().observe(this, resource -> {
            switch (resource.getResult().getState()) {
                case Success:
                    ((RegisterDemandNoteActivity) requireActivity()).navigate(new PreviewArgs(resource.getResult().getData()));
                    break;
                case Error:
                    showError(resource.getResult().getMessage());
                    break;
                // Loading and any other state return without resetting. That matters because the
                // setValue(loading) below fires this observer again, and landing in this branch
                // ends the cycle instead of looping.
                default:
                    return;
            }
            // Acted on once: the observers of this fragment's later views get the neutral value instead.
            getViewModel().getRequestLiveData().setValue(Resource.Companion.loading());
        });
    }

    @Override
    public void onViewReady(View view) {

    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_register_demand_note_details_information, container, false);
        LayoutUtils.setupLayout((ViewGroup) getBinding().getRoot());
        getBinding().levelNavigation.setLevelsText(Arrays.asList(getResources().getStringArray(R.array.demandNote_levels)));
        // With DEFAULT_INDEX 0, this passes level 1.
        getBinding().levelNavigation.setCurrentLevel(DEFAULT_INDEX + 1);
        // The option is checked before onViewCreated attaches the change listener, so argsCache
        // stays empty and the "P" default in the confirm handler matches the choice on screen.
        getBinding().infoLayout.defaultOption.setChecked(true);
        // The parent's return value is discarded; the view returned is the root of this binding.
        super.onCreateView(inflater, container, savedInstanceState);
        return getBinding().getRoot();
    }

    public final void setIconsVisible(boolean yes) {
        // Hidden icons take no layout space.
        int visibility = yes ? View.VISIBLE : View.GONE;
        getBinding().detailsIcon.setVisibility(visibility);
        getBinding().detailsView.setVisibility(visibility);
        getBinding().infoLayout.extraInfoView.setVisibility(visibility);
    }

    public final RegisterDemandNoteDetailsArgs getNavArgs() {
        return (RegisterDemandNoteDetailsArgs) this.navArgs.getValue();
    }


    public final RegisterDemandNoteDetailsInformationBinding getBinding() {
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks the server for the note with the amount of the amount step and the chosen issuer type.
        getBinding().confirmButton.setOnClickListener(v -> getViewModel().promissoryRequest(new PromissoryRequestInputModel(
                getNavArgs().getAmount(), argsCache.getOrDefault("issuerType", "P"))));
        // Any checked id other than defaultOption is stored as "C".
        getBinding().infoLayout.optionsGroup.setOnCheckedChangeListener((group, checkedId) ->
                argsCache.put("issuerType", checkedId == R.id.defaultOption ? "P" : "C"));
        // The toggle's checked state shows or hides the icons and the extra info view.
        getBinding().detailsToggle.setOnCheckedChangeListener((button, checked) -> setIconsVisible(checked));
    }
}
