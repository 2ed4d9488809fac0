/*
 * Chooses the device registration repository from the Ops Center connection preference, which is
 * read anew on every create call.
 */
package com.dravotec.aglogic.dashboard.common.factory;

import com.dravotec.aglogic.dashboard.applicator.repository.LegacyDeviceRegistrationRepository;
import com.dravotec.aglogic.dashboard.common.abstracts.RegisterDeviceRepository;
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.OpsCenterDeviceRegistrationRepository;
import com.dravotec.aglogic.utils.PreferencesUtils;

public final class RegisterDeviceRepositoryFactory {
    public static final RegisterDeviceRepositoryFactory INSTANCE = new RegisterDeviceRepositoryFactory();

    private RegisterDeviceRepositoryFactory() {
    }

    public final RegisterDeviceRepository create() {
        // Unlike the association factory, this returns the shared singleton of either repository,
        // so every caller gets the same instance.
        return PreferencesUtils.isConnectedWithOpsCenter() ? OpsCenterDeviceRegistrationRepository.INSTANCE : LegacyDeviceRegistrationRepository.INSTANCE;
    }
}
