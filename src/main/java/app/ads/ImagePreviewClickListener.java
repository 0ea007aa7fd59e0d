/*
 * Click handler for the image preview screen, whose mode picks one of four actions. Mode 0 opens a
 * download dialog with a native ad, mode 1 shares the asset image through a cache copy, and mode 2
 * adds the image to favorites or removes it. Any other mode closes the notice dialog and sets
 * CREDIT_DIALOG_N in preferences. Each mode reads and writes fields of the ImagePreviewActivity
 * passed in, so that activity must have its image path, favorites collection, loader and dialogs
 * ready before the matching click.
 */
package app.ads;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.activity.ActivityHelper;
import app.compat.ActionClickListener;
import app.content.ContextHelper;
import app.runnables.DelayedAction;

import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.example.myceilingdesigns.ImagePreviewActivity;
import com.example.myceilingdesigns.R;
import com.google.android.ads.nativetemplates.TemplateView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int mode;
    public final ImagePreviewActivity activity;

    public ImagePreviewClickListener(ImagePreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                ImagePreviewActivity imagePreviewActivity = activity;
                // Both storage permissions are checked up front but only matter below API 29; from
                // API 29 on, the dialog opens without them.
                boolean readGranted = ContextHelper.checkSelfPermission(imagePreviewActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                boolean writeGranted = ContextHelper.checkSelfPermission(imagePreviewActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                if (Build.VERSION.SDK_INT < 29 && (!readGranted || !writeGranted)) {
                    // Requests both permissions together under request code 123 and then stops.
                    // After granting, the user must tap again for the dialog to appear.
                    ActivityHelper.requestPermissions(imagePreviewActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                    Toast.makeText(imagePreviewActivity.host, "Please grant permissino to Download", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(imagePreviewActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_sample);
                // Replaces the default dialog background with a transparent one, then widens the
                // window to full width with wrapped height.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Back presses and outside taps do not dismiss this dialog.
                dialog.setCancelable(false);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.diClose);
                TextView textview = (TextView) dialog.findViewById(R.id.diCounter);
                TemplateView templateView = (TemplateView) dialog.findViewById(R.id.native_ad_template);
                // Runs DelayedAction on the main thread 8000 ms later with the close image and the
                // counter text. The dialog is shown right away without waiting for it.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(imagePreviewActivity, imageView, textview, 7), 8000L);
                imageView.setOnClickListener(new ActionClickListener(imagePreviewActivity, 3, dialog));
                // The native ad is loaded into the template with the dialog's context before the
                // dialog is shown.
                imagePreviewActivity.loadNative(dialog.getContext(), templateView);
                dialog.show();
                return;
            }
            case 1: {
                ImagePreviewActivity imagePreviewActivity = activity;
                // Sets the static AppOpenASManager.enabled flag to false before sharing; nothing
                // here sets it back.
                AppOpenASManager.enabled = false;
                try {
                    imagePreviewActivity.assetName = imagePreviewActivity.imagePath.replace("file:///android_asset/", "");
                    InputStream inputStream = imagePreviewActivity.getAssets().open(imagePreviewActivity.assetName);
                    File cacheDir = imagePreviewActivity.getCacheDir();
                    // Every share overwrites the same cache file named ceiling_design, so only the
                    // most recent image is kept there.
                    imagePreviewActivity.imageFile = new File(cacheDir, "ceiling_design");
                    if (inputStream != null) {
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(imagePreviewActivity.imageFile);
                            try {
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    // Copies in 1024-byte chunks. A read of -1 at end of stream
                                    // (or 0) ends the loop, and the output is then closed before
                                    // sharing so the file is complete.
                                    if (read <= 0) {
                                        try {
                                            fileOutputStream.close();
                                            try {
                                                imagePreviewActivity.shareFile(imagePreviewActivity.imageFile);
                                                return;
                                            } catch (IOException shareError) {
                                                // A failure inside shareFile is reported as Error
                                                // loading image, while a failed close of the copy is
                                                // reported as Error copying image.
                                                shareError.printStackTrace();
                                                Toast.makeText(imagePreviewActivity, "Error loading image.", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        } catch (IOException closeError) {
                                            closeError.printStackTrace();
                                            Toast.makeText(imagePreviewActivity, "Error copying image.", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } else {
                                        fileOutputStream.write(buffer, 0, read);
                                    }
                                }
                            } catch (Throwable error) {
                                // On a read or write failure, the output stream is closed, any
                                // close failure is attached as suppressed, and the original error
                                // is rethrown to the copy handler below.
                                try {
                                    fileOutputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                                throw error;
                            }
                        } catch (IOException copyError) {
                            copyError.printStackTrace();
                            Toast.makeText(imagePreviewActivity, "Error copying image.", Toast.LENGTH_SHORT).show();
                            return;
                        } finally {
                            // Runs on every exit, including the returns above, so the asset stream
                            // is closed. An IOException from this close reaches the outer handler.
                            inputStream.close();
                        }
                    } else {
                        Toast.makeText(imagePreviewActivity, "Asset file not found.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (IOException loadError) {
                    // Catches failures to open the asset, such as a name with no matching asset,
                    // as well as failures from the input close above.
                    loadError.printStackTrace();
                    Toast.makeText(imagePreviewActivity, "Error loading image.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 2: {
                ImagePreviewActivity imagePreviewActivity = activity;
                // The toggle's checked state decides whether the path is added or removed, and the
                // whole collection is saved after each change.
                if (imagePreviewActivity.favoriteToggle.isChecked()) {
                    imagePreviewActivity.selectedPaths.add(imagePreviewActivity.imagePath);
                    imagePreviewActivity.loader.save(imagePreviewActivity.selectedPaths);
                    Toast.makeText(imagePreviewActivity.host, "Added to Favorites", Toast.LENGTH_SHORT).show();
                    return;
                }
                imagePreviewActivity.selectedPaths.remove(imagePreviewActivity.imagePath);
                imagePreviewActivity.loader.save(imagePreviewActivity.selectedPaths);
                Toast.makeText(imagePreviewActivity.host, "Removed from Favorites", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                // Dismisses the notice dialog and stores CREDIT_DIALOG_N as true in the activity's
                // preferences.
                activity.noticeDialog.dismiss();
                activity.preferences.putBoolean(activity, "CREDIT_DIALOG_N", true);
                activity.noticeDialog.dismiss();
        }
    }

}
