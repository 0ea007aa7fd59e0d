// Stand-in for UMP FormError: a consent step's error.
package com.google.android.ump;

public class FormError {
    public final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }
}
