/*
 * BaseResult subclass with one shared instance, held in the static instance field.
 */
package app.future;

import app.model.BaseResult;

public final class DefaultHolder extends BaseResult {
    public static final DefaultHolder instance = new DefaultHolder();
}
