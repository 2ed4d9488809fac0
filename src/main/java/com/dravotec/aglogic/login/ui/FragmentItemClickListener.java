package com.dravotec.aglogic.login.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.dravotec.aglogic.ui.map.MapFragment;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    public final Fragment fragment;
    public final int selector;

    public FragmentItemClickListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        switch (selector) {
            case 0:
                EnvironmentSelectionFragment.handleItemClick((EnvironmentSelectionFragment) this.fragment, adapterView, view, i, l);
                break;
            default:
                MapFragment.handleItemClick((MapFragment) this.fragment, adapterView, view, i, l);
                break;
        }
    }
}
