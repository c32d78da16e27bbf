package mobile.banking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;

import databinding.RegisterDemandNoteDetailsInformationBinding;

import base.BaseViewModelFragment;
import d5.PreviewArgs;
import fragmentbase.RegisterDemandNoteDetailsArgs;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

import mob.banking.android.gardesh.R;

import mobile.banking.activity.RegisterDemandNoteActivity;
import mobile.banking.rest.entity.PromissoryRequestInputModel;
import mobile.banking.util.LayoutUtils;
import mobile.banking.util.Resource;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.DemandNoteViewModel;

import y4.LoadingState;

public final class RegisterDemandNoteDetailsInformationFragment
        extends BaseViewModelFragment<DemandNoteViewModel> {

    public static final int DEFAULT_INDEX = 0;

    public final Map<String, String> argsCache = new LinkedHashMap<>();
    public final NavArgsLazy navArgs;

    public boolean visible = true;
    public boolean showToolbar;
    public RegisterDemandNoteDetailsInformationBinding binding;


    public RegisterDemandNoteDetailsInformationFragment() {
        // Mask bit 0 is set, so the no-argument constructor yields showToolbar = true.
        this(false, 1, null);
    }

    public RegisterDemandNoteDetailsInformationFragment(boolean showToolbar) {
        super(R.layout.fragment_register_demand_note_details_information);
        this.showToolbar = showToolbar;
        // Arguments are resolved lazily on first getNavArgs(). Null fragment arguments then throw
        // IllegalStateException.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RegisterDemandNoteDetailsArgs.class),
                new ArgumentsProvider(this));
    }

    // Default-argument constructor: bit 0 of the mask selects the default value for showToolbar.
    public RegisterDemandNoteDetailsInformationFragment(boolean showToolbar, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : showToolbar);
    }

    @Override
    public boolean hasToolbar() {
        return showToolbar;
    }

    @Override
    public void observeViewModel() {
        // Success goes on to the preview with the server's answer; an error shows its message.
        getViewModel().getRequestLiveData().observe(this, resource -> {
            switch (WhenMappings.ordinalToIndex[resource.getResult().getState().ordinal()]) {
                case 2:
                    ((RegisterDemandNoteActivity) requireActivity()).navigate(new PreviewArgs(resource.getResult().getData()));
                    break;
                case 3:
                    showError(resource.getResult().getMessage());
                    break;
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
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_register_demand_note_details_information, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            lay\u2026          false\n        )");
        binding = (RegisterDemandNoteDetailsInformationBinding) inflate;
        LayoutUtils.prepareViewGroup((ViewGroup) getBinding().getRoot());
        LevelNavigationLayout levelNavigationLayout = getBinding().levelNavigation;
        final String[] stringArray = getResources().getStringArray(R.array.demandNote_levels);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026.array.demandNote_levels)");
        levelNavigationLayout.setLevelsText(ArraysKt.asList(stringArray));
        // Marks level 1, the first entry of demandNote_levels.
        getBinding().levelNavigation.setCurrentLevel(0 + 1);
        // Checked here, before onViewCreated attaches the group listener, so this initial
        // selection fires no callback.
        getBinding().infoLayout.defaultOption.setChecked(true);
        // The base result is ignored. The root of this fragment's own binding is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        final View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void setIconsVisible(boolean yes) {
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden icons take no layout space.
        int visibility = yes ? 0 : 8;
        getBinding().detailsIcon.setVisibility(visibility);
        getBinding().detailsView.setVisibility(visibility);
        getBinding().infoLayout.extraInfoView.setVisibility(visibility);
    }

    public final RegisterDemandNoteDetailsArgs getNavArgs() {
        return (RegisterDemandNoteDetailsArgs) this.navArgs.getValue();
    }


    public final RegisterDemandNoteDetailsInformationBinding getBinding() {
        RegisterDemandNoteDetailsInformationBinding registerDemandNoteDetailsInformationBinding = binding;
        // Valid only after onCreateView assigns binding. Earlier access ends in an exception.
        if (registerDemandNoteDetailsInformationBinding != null)
            return registerDemandNoteDetailsInformationBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Asks the server for the note with the amount of the amount step and the chosen issuer type.
        getBinding().confirmButton.setOnClickListener(v -> getViewModel().promissoryRequest(new PromissoryRequestInputModel(
                getNavArgs().getAmount(), argsCache.getOrDefault("issuerType", "P"))));
        getBinding().infoLayout.optionsGroup.setOnCheckedChangeListener((group, checkedId) ->
                argsCache.put("issuerType", checkedId == R.id.defaultOption ? "P" : "C"));
        getBinding().detailsToggle.setOnCheckedChangeListener((button, checked) -> setIconsVisible(checked));
    }

    public static final class WhenMappings {
        /**
         * Its length equals the number of LoadingState entries. Ordinals 3, 1 and 2 map to 1, 2 and 3,
         * and every other entry stays 0.
         */
        public static final int[] ordinalToIndex;

        static {
            int[] iArr = new int[LoadingState.values().length];
            iArr[LoadingState.Empty.ordinal()] = 1;
            iArr[LoadingState.Success.ordinal()] = 2;
            iArr[LoadingState.Error.ordinal()] = 3;
            ordinalToIndex = iArr;
        }
    }
}
