package com.dravotec.aglogic.ui;

//Expose on dismiss listener to outside classes for callback
public interface GetDirectionDialogCallback {
    void onGetDirectionDialogDismiss();
}
