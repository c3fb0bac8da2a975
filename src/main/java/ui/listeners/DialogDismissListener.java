/*
 * Closes its dialog on click. The mode only records which screen created the listener and never
 * changes what it does.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Every mode belongs to a different screen, but all of them just close the dialog.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
        }
    }

    /**
     * Any int is accepted as the mode; DialogShower passes 1 for the range dialog and 2 for the
     * step dialog. The dialog is not null-checked, so a null one fails only when clicked.
     */
    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.dialog = dialog;
                return;
        }
    }
}
