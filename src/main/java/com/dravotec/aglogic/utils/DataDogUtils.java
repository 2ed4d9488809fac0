/*
 * Sets Datadog user info from stored preferences: the public entry points only choose the Flow
 * label, and the private method builds the extra-info map and the hashed id.
 */
package com.dravotec.aglogic.utils;

import com.datadog.android.Datadog;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.okta.OAuthTokens;

import java.util.HashMap;
import java.util.Map;


public final class DataDogUtils {

    public static final DataDogUtils INSTANCE = new DataDogUtils();

    private DataDogUtils() {
    }

    public final void sendUserInfoToDataDogTender() {
        sendUserInfoToDataDog("Tender (OpsCenter)");
    }

    public final void sendUserInfoToDataDog() {
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            sendUserInfoToDataDog("Applicator (OpsCenter)");
        } else {
            sendUserInfoToDataDog("Applicator (AgLogic)");
        }
    }

    private void sendUserInfoToDataDog(String flow) {
        Map<String, Object> extraInfo = new HashMap<>();
        String orgId = PreferencesUtils.getOpCenterOrgId();
        // A single space replaces a missing org id, so the key is always present with a non-null
        // value.
        extraInfo.put("OrgId", orgId == null ? " " : orgId);
        extraInfo.put("DeviceId", AppUtils.getMobileDeviceId(AgLogicApplication.Companion.getContext()));
        extraInfo.put("AssetId", AppUtils.getLoggedInAssetId(AgLogicApplication.Companion.getContext()));
        extraInfo.put("Flow", flow);

        String user = OAuthTokens.INSTANCE.getUser();
        // The id sent is a SHA-256 hash of the user, or of a single space when there is none; name
        // and email are each sent as a single space.
        String userHash = HashUtils.INSTANCE.sha256(user != null ? user : " ");

        Datadog.setUserInfo(userHash,
                " ",
                " ",
                extraInfo);
    }

}
