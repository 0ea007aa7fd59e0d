/*
 * Callback for a toggle tap in a preview row, given the row's position and the tapped view.
 */
package app.designs;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View v);
}
