/*
 * A success and failure callback that is also Parcelable, so it fits in Bundles.
 */
package mobile.banking.rest.service;

import android.os.Parcelable;

public interface IResultCallback extends Parcelable {
    void onSuccess(Object result);

    void onFailed(Object errorMessageObj);
}
