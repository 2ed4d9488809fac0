/*
 * Abstract two-way contract: builds an Intent from a typed input, then turns a result code plus
 * Intent back into a typed output.
 */
package activity.result;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

public abstract class ResultContract<I, O> {

    public abstract Intent createIntent(Context context, I input);

    /**
     * Returns null unless a subclass overrides it to supply an immediate result.
     */
    public SynchronousResult getSynchronousResult(Context context, I input) {
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);
}
