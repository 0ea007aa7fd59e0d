/*
 * Handles a click by switching on kind, so one listener class serves several unrelated controls.
 * Kind 0 finishes a ModeController, 1 forwards a prebuilt menu item to a toolbar's window
 * callback, and 2 opens ImagePreviewActivity for a saved design. Kind 3 dismisses a dialog, then
 * either saves the preview snapshot or loads an interstitial. Every other kind dismisses an in-app
 * message. The classes that owner and argument are cast to depend entirely on kind, so a mismatch
 * fails with a ClassCastException at click time.
 */
package app.compat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import app.ads.BaseAdActivity;
import app.designs.SavedDesignAdapter;
import app.designs.SavedDesignViewHolder;
import app.events.DisplayEventHandler;
import app.inapp.InAppMessageDisplay;
import app.menu.SimpleMenuItem;
import app.messaging.DismissType;
import app.ui.SwitchCallback;
import app.view.ModeController;
import com.example.myceilingdesigns.ImagePreviewActivity;
import com.google.android.gms.internal.ads.eB;

import java.io.IOException;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ActionClickListener(Object owner, int kind, Object argument) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Fixes kind 1 and builds the SimpleMenuItem once, from the toolbar's context and title, so
     * every click passes the same item object.
     */
    public ActionClickListener(ToolbarWrapper presenter) {
        super();
        kind = 1;
        owner = presenter;
        argument = new SimpleMenuItem(presenter.toolbar.getContext(), presenter.title);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((ModeController)argument).finish();
                break;
            }
            case 1: {
                ToolbarWrapper presenter = (ToolbarWrapper)owner;
                Window.Callback callback = presenter.windowCallback;
                // Clicks are dropped until a window callback exists and menuPrepared is true; the
                // item is passed with feature id 0.
                if (callback != null && presenter.menuPrepared) {
                    callback.onMenuItemSelected(0, (SimpleMenuItem)argument);
                    break;
                }
                break;
            }
            case 2: {
                SavedDesignAdapter savedDesignAdapter = (SavedDesignAdapter) owner;
                Intent intent = new Intent(savedDesignAdapter.context, ImagePreviewActivity.class);
                SavedDesignViewHolder savedDesignViewHolder = (SavedDesignViewHolder) argument;
                // The preview gets the whole designs list, the clicked index and that entry as
                // path; for index 2 it receives designs and designs.get(2).
                intent.putExtra("position", savedDesignViewHolder.getAdapterPosition());
                intent.putStringArrayListExtra("urls", savedDesignAdapter.designs);
                intent.putExtra("category_name", "favoriteimg");
                intent.putExtra("path", (String) savedDesignAdapter.designs.get(savedDesignViewHolder.getAdapterPosition()));
                savedDesignAdapter.context.startActivity(intent);
                break;
            }
            // The dialog is closed before either path runs, so it is gone even if the save then
            // fails.
            case 3: {
                ((Dialog) argument).dismiss();
                if (BaseAdActivity.adsEnabled && BaseAdActivity.interstitialEnabled) {
                    // With both ad flags on, nothing is saved here; the flow goes to a
                    // SwitchCallback built from this listener and 3.
                    BaseAdActivity.loadInterstitial((ImagePreviewActivity)owner, new SwitchCallback(this, 3));
                } else {
                    ImagePreviewActivity context = (ImagePreviewActivity)owner;
                    if (context.snapshot != null) {
                        System.out.println("asssssssssss" + context.snapshot);
                        try {
                            ImagePreviewActivity.saveBitmap((ImagePreviewActivity) owner, ((ImagePreviewActivity) owner).snapshot);
                        } catch (IOException e) {
                            // Wrapping the IOException lets a failed save propagate out of onClick
                            // as an unchecked exception.
                            throw new RuntimeException(e);
                        }
                    } else {
                        Toast.makeText(context.host, "Couldn't Saved", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                InAppMessageDisplay display = (InAppMessageDisplay)owner;
                if (display.callbacks != null) {
                    // Callbacks hear of a CLICK dismissal before the view is dismissed; the fields
                    // are nulled afterwards, so a later click dismisses without notifying again.
                    DismissType dismissType = DismissType.CLICK;
                    ((DisplayEventHandler) display.callbacks).onDismissed(dismissType);
                }

                Activity activity = (Activity)argument;
                eB.n("Dismissing fiam");
                display.dismiss(activity);
                display.currentMessage = null;
                display.callbacks = null;

                break;
            }
        }

    }
}
