/*
 * Shows organizations as RecyclerView rows, each with a name and a checked or unchecked image
 * marking the one selected organization. Two list references are kept: the list given to the
 * constructor, which is the source for every search, and the displayed list, which
 * filterDataFromSearch replaces with the matching subset through updateList. Clicking a row that
 * is not already selected stores it as the selection, redraws every row so the old check clears,
 * and only then tells the listener.
 */
package com.dravotec.aglogic.organization;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotec.aglogic.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Adapter for the organization selection screen.
 */
public final class OrganizationSelectionAdapter
        extends RecyclerView.Adapter<OrganizationSelectionAdapter.OrgSelectionViewHolder> {

    public interface OrganizationSelectedListener {
        void organizationSelected(Organization organization);
    }

    /**
     * Search source, set once in the constructor and never replaced by filtering, so a later query
     * can bring back rows an earlier query hid.
     */
    private List<Organization> organizationsListOriginal;
    /**
     * Rows currently shown; it starts as the same reference as the original list and is swapped by
     * updateList.
     */
    private List<Organization> organizations;
    /**
     * Null until a row is clicked or a caller sets it, so at first no row compares equal and every
     * row shows unchecked.
     */
    private Organization selectedOrganization;
    private final OrganizationSelectedListener organizationSelectedListener;
    public OrganizationSelectionAdapter(
            List<Organization> organizations,
            OrganizationSelectedListener organizationSelectedListener) {
        this.organizations = organizations;
        this.organizationSelectedListener = organizationSelectedListener;
        organizationsListOriginal = organizations;
    }

    public final Organization getSelectedOrganization() {
        return selectedOrganization;
    }

    public final void setSelectedOrganization(Organization selectedOrganization) {
        this.selectedOrganization = selectedOrganization;
    }


    @NonNull
    @Override
    public OrgSelectionViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.organizationrow,
                parent,
                false);

        return new OrgSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull OrgSelectionViewHolder holder,
            int position) {
        holder.bind(organizations.get(position));
    }

    @Override
    public int getItemCount() {
        return organizations.size();
    }

    /**
     * Swaps in the given list reference without copying it and redraws all rows; the search source
     * stays unchanged.
     */
    public final void updateList(@NonNull List<Organization> list) {
        organizations = list;
        notifyDataSetChanged();
    }

    /**
     * Shows only the organizations whose name contains the query, ignoring case.
     */
    public final void filterDataFromSearch(@NonNull String queryString) {
        // Both sides are lowercased with the root locale, so matching ignores case the same way on
        // any device locale.
        String queryLower = queryString.toLowerCase(Locale.ROOT);
        Collection<Organization> matching = new ArrayList<>();
        Iterator<Organization> iterator = this.organizationsListOriginal.iterator();

        // The inner do-while skips organizations until one matches, the match is appended, and
        // once the iterator runs out the matches replace the display; for example, the query
        // "Farm" over the names "Green Farms", null and "Barn" keeps only "Green Farms".
        while(true) {
            Organization element;
            boolean add;
            do {
                if (!iterator.hasNext()) {
                    List<Organization> dataMatchingQuery = (List<Organization>) matching;
                    updateList(dataMatchingQuery);
                    return;
                }

                element = iterator.next();
                add = false;
                String name = element.getName();
                // An organization with a null name never matches, so even an empty query, which
                // matches every non-null name, leaves it out.
                if (name != null) {
                    String nameLower = name.toLowerCase(Locale.ROOT);
                    if (StringsKt.contains(nameLower, queryLower, false)) {
                        add = true;
                    }
                }
            } while(!add);

            matching.add(element);
        }
    }

    /**
     * View holder for a single organization row.
     */
    public final class OrgSelectionViewHolder extends RecyclerView.ViewHolder {
        private final TextView orgName;
        private final ImageView orgSelectedRdoBtnImg;

        public OrgSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            orgName = itemView.findViewById(R.id.org_name);
            orgSelectedRdoBtnImg = itemView.findViewById(R.id.org_selection);
            orgSelectedRdoBtnImg.setEnabled(false);
            orgName.setSelected(true);
        }

        public final void bind(@NonNull final Organization organization) {
            orgName.setText(organization.getName());
            orgSelectedRdoBtnImg.setImageResource(
                    organization.equals(getSelectedOrganization())
                            ? R.drawable.checked : R.drawable.unchecked);

            // The click listener is set again on each bind, so a recycled row always acts on the
            // organization it now shows.
            itemView.setOnClickListener(view -> handleRowClick(organization));
        }

        /**
         * Selects the clicked organization and notifies the listener.
         */
        private void handleRowClick(Organization organization) {
            // Clicking the row that is already selected does nothing; Objects.equals also copes
            // with a selection that is still null.
            if (!Objects.equals(getSelectedOrganization(), organization)) {
                setSelectedOrganization(organization);
                // Sets this row's image at once, before the full redraw below reaches it.
                orgSelectedRdoBtnImg.setImageResource(R.drawable.checked);
                // A full redraw is needed because the previously checked row is not known here and
                // must be rebound to show unchecked.
                notifyDataSetChanged();
                // The listener is called last, so anything it reads from getSelectedOrganization
                // already returns the new choice.
                organizationSelectedListener.organizationSelected(organization);
            }
        }

    }


}
