package com.zenbetra.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.africakigali.social.NavDrawerItem;
import com.africakigali.social.R;
import com.zenbetra.adapter.NavigationDrawerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer menu: one row per title of R.array.nav_drawer_labels. A tap selects the row and
 * names what was chosen in the activity's title.
 */
public class FragmentDrawer extends Fragment {
    private List<NavDrawerItem> data;
    private NavigationDrawerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        data = new ArrayList<>();
        // Holds the same item objects as data, in the same order.
        List<NavDrawerItem> icon = new ArrayList<>();
        for (String title : getResources().getStringArray(R.array.nav_drawer_labels)) {
            NavDrawerItem item = new NavDrawerItem(title, R.drawable.ic_nav);
            data.add(item);
            icon.add(item);
        }
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NavigationDrawerAdapter(this, data, icon);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * position is a row's position, or for the Networking sub-menu's entries their code, 51 to 55.
     */
    public void onItemClicked(View view, int position) {
        // Static, so the selection is shared by every adapter and outlives this fragment.
        NavigationDrawerAdapter.selected_item = position;
        // Rebinds every row, so the previous selection loses the event colour.
        adapter.notifyDataSetChanged();
        // A TextView, such as a Networking entry, gives its own text, since 51 to 55 index no row;
        // other views take their row's title.
        getActivity().setTitle(view instanceof TextView ? ((TextView) view).getText() : data.get(position).getTitle());
    }
}
