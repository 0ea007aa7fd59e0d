/*
 * The listener holds the adapter and the item it was bound with. On a click it finds the item's
 * current position with indexOf, so the stored selection follows the item and not the position it
 * had when it was bound.
 */
package app.designs;

import android.view.View;

import model.LanguageItem;

/** Selects the clicked language row and rebinds the old and the new selected rows. */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final ThumbnailViewHolder holder;
    public final LanguageItem item;
    public final int kind;

    public LanguageClickListener(LanguageAdapter adapter, ThumbnailViewHolder holder, LanguageItem item, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = adapter.languages.indexOf(item);
        // A previous value of -1 means no row was selected, so only the new row is redrawn.
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
