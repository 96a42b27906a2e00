/*
 * Callback pair that receives a dialog's content text and the dialog itself, one method for
 * confirm and one for cancel.
 */
package com.dalnotec.parking.ui.dialog;

public interface BaseDialogImpl {

    void dialogSure(String content, BaseDialog baseDialog);

    void dialogCancel(String content, BaseDialog baseDialog);

}
