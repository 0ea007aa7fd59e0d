/*
 * Shows one image from the "path" intent extra in a zoomable view with favorite, share and back
 * controls, and holds the helpers those controls use. onCreate loads the image with Glide,
 * restores the favorite toggle from FavoritesStore and wires clicks to ImagePreviewClickListener
 * codes. Each time the window gains focus, the capture layout is redrawn into snapshot. saveBitmap
 * writes a bitmap as a JPEG into the shared Pictures area and records where it went in savedPath,
 * and shareFile turns a file into a content URI and opens a share chooser.
 */
package com.example.myceilingdesigns;

import provider.PathRoots;

import app.ads.BaseAdActivity;

import media.MediaPaths;

import app.ads.ImageLoadCallback;
import app.ads.ImagePreviewClickListener;

import storage.FavoritesStore;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import text.HtmlText;

import ui.CloseClickListener;

public class ImagePreviewActivity extends BaseAdActivity {
    public static final int NO_FLAGS = 0;
    public String imagePath;
    public String imageUrl;
    public String assetName;
    public ZoomageView zoomView;
    public ToggleButton favoriteToggle;
    public ImageView shareButton;
    public ImageView backButton;
    public FavoritesStore loader;
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public Dialog noticeDialog;
    public File imageFile;
    public Bitmap snapshot = null;
    public RelativeLayout captureLayout;
    public String savedPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview_activity);

        imagePath = getIntent().getStringExtra("path");
        loader = new FavoritesStore(this, 10);
        logEvent("ShowImageActivity");
        if (o() != null) {
            this.o().c();
        }
        findViewById(R.id.image_list_back_button).setOnClickListener(new CloseClickListener(this, 2));
        // The notice dialog is shown only when showInterstitialOnLoad is false. It is not
        // cancelable, so back presses and outside touches leave it open; its only wired control is
        // the button with code 3.
        if (!AppASController.showInterstitialOnLoad) {
            noticeDialog = new Dialog(this);
            noticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noticeDialog.setContentView(R.layout.material_dialog_timeline);
            noticeDialog.setCancelable(false);
            Objects.requireNonNull(noticeDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            AppCompatButton yes = noticeDialog.findViewById(R.id.btn_dialog);
            TextView textView = noticeDialog.findViewById(R.id.tv_title);
            String text = getString(R.string.infoData);
            // fromHtml is applied only on API 24 and up; older devices keep whatever text the
            // layout defines.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(HtmlText.fromHtml(text));
            }
            yes.setOnClickListener(new ImagePreviewClickListener(this, 3));
            noticeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            noticeDialog.show();
        }
        // Banner ads load only when no purchase is recorded.
        if(!AppASController.isPurchased){
            MaxAdView adView = findViewById(R.id.banner_ad);
            adView.loadAd();
        }

        zoomView = findViewById(R.id.zoomage_view);
        favoriteToggle = findViewById(R.id.favorite_images);
        backButton = findViewById(R.id.back_button_image_preview);
        shareButton = findViewById(R.id.share_image_preview);
        captureLayout = findViewById(R.id.capture);
        // Enables the drawing cache that onWindowFocusChanged checks before capturing.
        captureLayout.setDrawingCacheEnabled(true);
        System.out.println("kkkkkkkkkkk");

        RequestBuilder request = Glide.with(this.host).as(Drawable.class).load(imagePath);
        request.y(new ImageLoadCallback(this), request);

        backButton.setOnClickListener(new ImagePreviewClickListener(this, 0));
        shareButton.setOnClickListener(new ImagePreviewClickListener(this, 1));

        ArrayList<String> favs = loader.load();
        selectedPaths.addAll(favs);

        // The toggle starts checked when this exact path is in the saved favorites.
        favoriteToggle.setChecked(selectedPaths.contains(imagePath));
        favoriteToggle.setOnClickListener(new ImagePreviewClickListener(this, 2));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Recaptures on every focus gain, so snapshot reflects the layout as last drawn. It is
        // reset to null when the layout is missing, hidden or not yet measured, when the drawing
        // cache is null, or when creating or drawing the bitmap throws an Exception.
        if (hasFocus) {
            Bitmap bitmap = null;
            View layout = captureLayout;

            if (!(layout == null || layout.getVisibility() != View.VISIBLE || layout.getMeasuredHeight() <= 0 || layout.getMeasuredWidth() <= 0)) {
                layout.setDrawingCacheEnabled(true);
                layout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                layout.buildDrawingCache();
                if (layout.getDrawingCache() != null) {
                    try {
                        // The bitmap is drawn fresh from the view rather than copied from the
                        // cache. ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 layout
                        // needs about 8.3 MB.
                        Bitmap rendered = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                        layout.draw(new Canvas(rendered));
                        bitmap = rendered;
                    } catch (Exception e) {
                    }
                }
            }
            snapshot = bitmap;
        }

    }

    /**
     * Turns the file into a content URI using the roots and authority held by corePathProvider,
     * then offers it through a share chooser with read access granted to the receiving app. A path
     * that cannot be resolved, or a file outside every root, throws IllegalArgumentException.
     */
    public final void shareFile(File file) throws IOException {
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int count = 0;
        PathRoots corePathProvider =
                FileProvider.c(
                        getApplicationContext(),
                        "com.example.myceilingdesigns.provider",
                        count);

        Uri uri;
        try {
            String canonicalPath = file.getCanonicalPath();

            Map.Entry<String, File> mapping = null;
            // Among the roots that PathRoots.isUnderRoot accepts for the canonical path, the
            // longest root path wins. Example: with root images at /x/files/images and root files
            // at /x/files, the file /x/files/images/a.jpg matches both and maps to images.
            for (Map.Entry<String, File> root : corePathProvider.roots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if (PathRoots.isUnderRoot(canonicalPath, rootPath)) {
                    if (mapping == null
                            || rootPath.length() > mapping.getValue().getPath().length()) {
                        mapping = root;
                    }
                }
            }

            if (mapping == null) {
                throw new IllegalArgumentException(
                        "Failed to find configured root that contains " + canonicalPath);
            }

            String rootPath = mapping.getValue().getPath();
            String path;
            if (rootPath.endsWith("/")) {
                path = canonicalPath.substring(rootPath.length());
            } else {
                path = canonicalPath.substring(rootPath.length() + 1);
            }
            // The root name and the relative path are percent-encoded, and slashes in the path are
            // kept as separators.
            String encodedPath = Uri.encode(mapping.getKey()) + "/" + Uri.encode(path, "/");
            Uri.Builder uriBuilder = new Uri.Builder().scheme("content").authority(corePathProvider.authority).encodedPath(encodedPath);
            uri = uriBuilder.build();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");

        startActivity(Intent.createChooser(intent, "Share image via"));
    }

    /**
     * Writes the bitmap as JPEG at quality 90 and sets activity.savedPath before showing it in a
     * toast. Both branches name the file with the current time in milliseconds.
     */
    public static void saveBitmap(ImagePreviewActivity activity, Bitmap bitmap) throws IOException {
        OutputStream outputStream;
        String string = "";
        // Below Android 10 the file goes directly under the public Pictures folder, inside the app
        // folder name and saved_images, and savedPath is its absolute path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String root = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString();
            File myDir = new File(root, string + "/" + activity.getResources().getString(R.string.app_folder_name) + "/saved_images");
            myDir.mkdirs();
            String fname = "CelingDesigns_" + System.currentTimeMillis() + ".jpg";
            File file = new File(myDir, fname);
            outputStream = new FileOutputStream(file);
            activity.savedPath = file.getAbsolutePath();
        } else {
            // These for devices running on android 10 and above
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "CelingDesigns_" + System.currentTimeMillis() + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/"
                    + activity.getResources().getString(R.string.app_folder_name) + "/saved_images");
            ContentResolver contentResolver = activity.getContentResolver();
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The new entry is created first, and its URI is then used both to resolve a file path
            // for the toast and to open the output stream.
            Uri uri = contentResolver.insert(collection, contentValues);
            // Resolve a readable file path for the inserted entry
            String path = null;
            if (DocumentsContract.isDocumentUri(activity, uri)) {
                // A document id such as primary:Pictures/a becomes <external storage>/Pictures/a/,
                // while one such as ABCD-1234:DCIM becomes storage/ABCD-1234/DCIM.
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    String[] parts = documentId.split(":");
                    if ("primary".equalsIgnoreCase(parts[0])) {
                        path = parts.length > 1
                                ? Environment.getExternalStorageDirectory() + "/" + parts[1] + "/"
                                : Environment.getExternalStorageDirectory() + "/";
                    } else {
                        path = "storage/" + documentId.replace(":", "/");
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    // The downloads document id is parsed as a number and appended to the public
                    // downloads URI before its data column is queried.
                    path = MediaPaths.getDataColumn(activity,
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(documentId)), null, null);
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                    String type = parts[0];
                    // The type before the colon picks the collection to query, and an unknown type
                    // gives null; the part after the colon is the row id matched by _id=?.
                    if (!"image".equals(type)) {
                        if ("video".equals(type)) {
                            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            collection = null;
                        }
                    }
                    path = MediaPaths.getDataColumn(activity, collection, "_id=?", new String[]{parts[1]});
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // For plain content URIs, the photos authority yields the last path segment, and
                // any other authority is queried for its data column.
                path = "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment()
                        : MediaPaths.getDataColumn(activity, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            }
            // When no branch resolves a path, savedPath is null and the toast reads Saved to:
            // null.
            activity.savedPath = path;

            outputStream = activity.getContentResolver().openOutputStream(uri);
        }

        if (outputStream != null) {
            // If compression throws, the stream is closed before the error is rethrown; otherwise
            // it is closed once after compressing.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            } catch (Throwable e) {
                outputStream.close();
                throw e;
            }
        }
        if (outputStream != null) {
            outputStream.close();
        }
        Toast.makeText(activity.host, "Saved to: " + activity.savedPath, Toast.LENGTH_LONG).show();

    }
}
