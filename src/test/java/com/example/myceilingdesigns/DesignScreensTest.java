/*
 * Robolectric screen tests for the category design list, the image preview and the saved-designs
 * screen, built on ScreenCase's start, with and idle helpers. Favourites are always checked
 * through a freshly built FavoritesStore, so the assertions read what was persisted rather than
 * adapter state. The tests derive asset URLs from the app's "kitchen" asset folder, read toasts
 * and started intents through Robolectric shadows, and use the download helper to step through the
 * save dialog.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.BaseAdActivity;
import storage.FavoritesStore;

/** The design list, the preview and the saved designs. */
@RunWith(RobolectricTestRunner.class)
public class DesignScreensTest extends ScreenCase {

    /**
     * Returns the URL of the last listed kitchen asset, which the tests expect the list's first
     * row to hold.
     */
    private String firstKitchenPicture() throws Exception {
        String[] files = app.getAssets().list("kitchen");
        return "file:///android_asset/kitchen/" + files[files.length - 1];
    }

    /**
     * A new store is built for each check, so load reflects what was saved and not some earlier
     * in-memory copy.
     */
    private FavoritesStore store() {
        return new FavoritesStore(app, 10);
    }

    @Test
    public void designListShowsCategoryTogglesFavouriteAndOpensPreview() throws Exception {
        // The "categ" extra selects both the asset folder that fills the list and the title shown.
        DesignListActivity list = start(DesignListActivity.class, with(DesignListActivity.class, "categ", "kitchen"));
        assertEquals(app.getString(R.string.kitchen_image_desi), list.titleView.getText().toString());
        // One row per file in the category's asset folder.
        assertEquals(app.getAssets().list("kitchen").length, list.recyclerView.getChildCount());
        View row = list.recyclerView.getChildAt(0);
        // The first tap saves the row's picture as a favourite and the second removes it again.
        row.findViewById(R.id.toggle).performClick();
        assertEquals(Arrays.asList(firstKitchenPicture()), store().load());
        row.findViewById(R.id.toggle).performClick();
        assertTrue(store().load().isEmpty());

        // Resetting the static counter gives each run the same starting state. All three
        // consecutive card taps must still start the preview with the row's path after one idle
        // step.
        BaseAdActivity.clickCount = 0;
        for (int click = 1; click <= 3; click++) {
            row.findViewById(R.id.card).performClick();
            idle(1);
            Intent preview = shadowOf(list).getNextStartedActivity();
            assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(firstKitchenPicture(), preview.getStringExtra("path"));
        }
    }

    @Test
    public void designListTitleFollowsTheFirstMatchingCategory() {
        String[][] cases = {{"wall", "halls_designs"}, {"bedroom", "room_designs"}, {"artimg", "art_style_desi"}};
        for (String[] c : cases) {
            DesignListActivity list = start(DesignListActivity.class, with(DesignListActivity.class, "categ", c[0]));
            // The expected title is looked up by resource name at runtime, so each case pairs a
            // category with the name of its string.
            int title = app.getResources().getIdentifier(c[1], "string", app.getPackageName());
            assertEquals(app.getString(title), list.titleView.getText().toString());
        }
    }

    private ImagePreviewActivity preview(String path) {
        return start(ImagePreviewActivity.class, with(ImagePreviewActivity.class, "path", path));
    }

    @Test
    public void previewShowsPictureNoticeOnceFavouriteToggleAndShare() throws Exception {
        String path = firstKitchenPicture();
        ImagePreviewActivity screen = preview(path);
        // One idle step lets the picture load, so the zoom view has a drawable.
        idle(1);
        assertNotNull(screen.zoomView.getDrawable());
        Dialog notice = screen.noticeDialog;
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.btn_dialog).performClick();
        assertFalse(notice.isShowing());
        // A second preview of the same path creates no notice dialog, so the notice appears only
        // until it has been dismissed once.
        assertNull(preview(path).noticeDialog);

        // Each tap toggles the favourite and shows a matching toast.
        screen.favoriteToggle.performClick();
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(path), store().load());
        screen.favoriteToggle.performClick();
        assertEquals("Removed from Favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(store().load().isEmpty());

        // Sharing starts a chooser that wraps a send intent. Its stream is a content URI under the
        // app's provider authority, with read permission granted, and reading it returns the same
        // bytes as the screen's image file.
        screen.shareButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.example.myceilingdesigns.provider", shared.getScheme() + "://" + shared.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] picture = Files.readAllBytes(screen.imageFile.toPath());
        try (InputStream in = app.getContentResolver().openInputStream(shared)) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void saveTwiceWritesTwoJpegsAndWithoutSnapshotToasts() throws Exception {
        ImagePreviewActivity screen = preview(firstKitchenPicture());
        // Gaining window focus produces the snapshot that saving needs.
        screen.onWindowFocusChanged(true);
        assertNotNull(screen.snapshot);
        ArrayList<String> paths = new ArrayList<>();
        for (int save = 0; save < 2; save++) {
            assertTrue(download(screen));
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(toast, toast.startsWith("Saved to: "));
            String path = toast.substring("Saved to: ".length());
            assertTrue(path, path.contains("Pictures/MyCeilingDesigns/saved_images/"));
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            // 0xFF 0xD8 is the JPEG start-of-image marker, so each saved file is a JPEG.
            assertEquals(0xFF, bytes[0] & 0xFF);
            assertEquals(0xD8, bytes[1] & 0xFF);
            paths.add(path);
        }
        // Two saves produce two different file paths, so the second does not overwrite the first.
        assertFalse(paths.get(0).equals(paths.get(1)));

        // With no snapshot, saving reports the failure toast instead of a path.
        screen.snapshot = null;
        download(screen);
        assertEquals("Couldn't Saved", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the download dialog, waits for its close button and taps it; true if it appeared. */
    private boolean download(ImagePreviewActivity screen) {
        screen.backButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(R.id.diClose);
        // Eight idle steps give the dialog time to show its close button; visibility is read
        // before the tap, so the result tells whether the button appeared in that time.
        idle(8);
        boolean shown = close.getVisibility() == View.VISIBLE;
        close.performClick();
        return shown;
    }

    @Test
    public void savedDesignsListFavouritesRemoveOneAndOpenPreview() throws Exception {
        SavedDesignActivity empty = start(SavedDesignActivity.class, null);
        // With no saved favourites, the empty view is visible.
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        String[] files = app.getAssets().list("kitchen");
        ArrayList<String> favourites = new ArrayList<>();
        favourites.add("file:///android_asset/kitchen/" + files[0]);
        favourites.add("file:///android_asset/kitchen/" + files[1]);
        store().save(favourites);
        SavedDesignActivity saved = start(SavedDesignActivity.class, null);
        RecyclerView grid = saved.recyclerView;
        assertEquals(View.GONE, saved.emptyView.getVisibility());
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.card).performClick();
        // Tapping the second card opens the preview for the second favourite.
        assertEquals(favourites.get(1), shadowOf(saved).getNextStartedActivity().getStringExtra("path"));
        View secondToggle = grid.getChildAt(1).findViewById(R.id.toggle);
        grid.getChildAt(0).findViewById(R.id.toggle).performClick();
        // A second tap before the list is laid out again finds no position and is ignored.
        secondToggle.performClick();
        // Only the first favourite was removed, so the store keeps just the second one and the
        // grid drops to one row.
        assertEquals(favourites.subList(1, 2), store().load());
        assertEquals(1, grid.getChildCount());
    }
}
