package mobile.banking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.b_2;

import databinding.RegisterDemandNoteDetailsInformationBinding;

import enums.EnumOrdinals;

import fragmentbase.BaseViewModelFragment;
import fragmentbase.CheckedChangeListener;
import fragmentbase.LiveDataObserver;
import fragmentbase.RegisterDemandNoteDetailsArgs;

import j3.d_2;

import java.util.LinkedHashMap;
import java.util.Map;

import mob.banking.android.gardesh.R;

import mobile.banking.util.LayoutUtils;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.DemandNoteViewModel;

import t3.e_2;
import t3.t_2;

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
        this.navArgs = new NavArgsLazy<>(t_2.a(RegisterDemandNoteDetailsArgs.class),
                new ArgumentsProvider(this));
    }

    // Default-argument constructor: bit 0 of the mask selects the default value for showToolbar.
    public RegisterDemandNoteDetailsInformationFragment(boolean showToolbar, int mask, e_2 marker) {
        this((mask & 1) != 0 ? true : showToolbar);
    }

    @Override
    public boolean hasToolbar() {
        return showToolbar;
    }

    @Override
    public void observeViewModel() {
        getViewModel().requestLiveData.observe(this, new LiveDataObserver(this, 5));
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
        ka.a_2.g(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_register_demand_note_details_information, container, false);
        ka.a_2.f(inflate, "inflate(\n            lay\u2026          false\n        )");
        binding = (RegisterDemandNoteDetailsInformationBinding) inflate;
        LayoutUtils.prepareViewGroup((ViewGroup) getBinding().getRoot());
        LevelNavigationLayout levelNavigationLayout = getBinding().levelNavigation;
        final String[] stringArray = getResources().getStringArray(R.array.demandNote_levels);
        ka.a_2.f(stringArray, "resources.getStringArray\u2026.array.demandNote_levels)");
        levelNavigationLayout.setLevelsText(d_2.G(stringArray));
        // Marks level 1, the first entry of demandNote_levels.
        getBinding().levelNavigation.setCurrentLevel(0 + 1);
        // Checked here, before onViewCreated attaches the group listener, so this initial
        // selection fires no callback.
        getBinding().infoLayout.defaultOption.setChecked(true);
        // The base result is ignored. The root of this fragment's own binding is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        final View root = getBinding().getRoot();
        ka.a_2.f(root, "binding.root");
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
        ka.a_2.q("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ka.a_2.g(view, "view");
        super.onViewCreated(view, savedInstanceState);

        getBinding().confirmButton.setOnClickListener(new b_2(this, 15));
        getBinding().infoLayout.optionsGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));
        getBinding().detailsToggle.setOnCheckedChangeListener(new mobile.banking.activity.CheckedChangeListener(this, 1));
    }

    public static final class WhenMappings {
        /**
         * Its length equals the number of entries from d(). Ordinals 3, 1 and 2 map to 1, 2 and 3,
         * and every other entry stays 0.
         */
        public static final int[] ordinalToIndex;

        static {
            int[] iArr = new int[android.support.v4.media.b_2.d().length];
            iArr[EnumOrdinals.ordinal(3)] = 1;
            iArr[EnumOrdinals.ordinal(1)] = 2;
            iArr[EnumOrdinals.ordinal(2)] = 3;
            ordinalToIndex = iArr;
        }
    }
}
