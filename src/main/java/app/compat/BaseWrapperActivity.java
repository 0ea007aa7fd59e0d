/*
 * Abstract MenuListener base whose constructor passes two nulls to CompatBase.
 */
package app.compat;

import app.view.MenuListener;

public abstract class BaseWrapperActivity extends CompatBase implements MenuListener {
    protected BaseWrapperActivity() {
        super(null, null);
    }
}
