package popup;

import android.app.Dialog;

/** Holds the remove-ads popup's dialog once it has been opened. */
public final class PopupScreen {
    public static Dialog popupDialog;
}
