package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Tells the user why a permission that was denied is needed (the text in the "permissionDescription"
 * argument) and offers the app's settings screen, where it can be granted.
 */
public class RequiredPermissionDialogFragment extends DialogFragment {

    private final int requestCode;

    public RequiredPermissionDialogFragment() {
        this(0);
    }

    public RequiredPermissionDialogFragment(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String description = args == null ? null : args.getString("permissionDescription");
        return new AlertDialog.Builder(getActivity())
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getActivity().getPackageName(), null)), requestCode))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
