/*
 * Picks the machine association repository on each call of create, based on the Ops Center
 * connection preference: the Ops Center version when connected, the legacy one otherwise.
 */
package com.dravotec.aglogic.dashboard.common.factory;

import com.dravotec.aglogic.dashboard.applicator.repository.LegacyMachineAssociationRepository;
import com.dravotec.aglogic.dashboard.common.abstracts.AssetAssociationRepository;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.OPsCenterMachineAssociationRepository;
import com.dravotec.aglogic.utils.PreferencesUtils;

public final class AssociationRepositoryProviderFactory {
    public static final AssociationRepositoryProviderFactory INSTANCE = new AssociationRepositoryProviderFactory();

    private AssociationRepositoryProviderFactory() {
    }

    public final AssetAssociationRepository create() {
        // A new repository is built on every call, so callers share no instance.
        return PreferencesUtils.isConnectedWithOpsCenter() ? new OPsCenterMachineAssociationRepository() : new LegacyMachineAssociationRepository();
    }
}
