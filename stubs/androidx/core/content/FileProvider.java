// Stand-in for androidx FileProvider: the manifest's provider, whose roots come from its android.support.FILE_PROVIDER_PATHS xml.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import provider.PathRoots;

/**
 * No attachInfo check here, unlike the library, which refuses an exported provider or one without
 * grantUriPermissions.
 */
public class FileProvider extends ContentProvider {
    static final String META_DATA = "android.support.FILE_PROVIDER_PATHS";

    /**
     * The roots of the provider with authority, read from the paths xml resourceId, or when it is
     * 0 from the provider's meta-data.
     */
    public static PathRoots c(Context context, String authority, int resourceId) {
        // The roots are parsed again on every call, where the library caches them per authority.
        PathRoots pathRoots = new PathRoots(authority);
        try {
            XmlResourceParser parser;
            if (resourceId != 0) {
                parser = context.getResources().getXml(resourceId);
            } else {
                ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
                if (info == null) {
                    throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
                }
                parser = info.loadXmlMetaData(context.getPackageManager(), META_DATA);
                if (parser == null) {
                    throw new IllegalArgumentException("Missing " + META_DATA + " meta-data");
                }
            }
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base = base(context, parser.getName());
                if (base != null) {
                    String path = parser.getAttributeValue(null, "path");
                    File root = path != null ? new File(base, path) : base;
                    pathRoots.roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse " + META_DATA + " meta-data", e);
        }
        return pathRoots;
    }

    private static File base(Context context, String tag) {
        switch (tag) {
            case "root-path":
                return new File("/");
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path":
                return context.getExternalFilesDir(null);
            case "external-cache-path":
                return context.getExternalCacheDir();
            default:
                return null;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    /** The file under the root named by the URI's first segment; a path outside that root is refused. */
    private File file(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        File root = segments.isEmpty() ? null : c(getContext(), uri.getAuthority(), 0).roots.get(segments.get(0));
        if (root != null) {
            try {
                File file = new File(root, TextUtils.join("/", segments.subList(1, segments.size()))).getCanonicalFile();
                if (PathRoots.isUnderRoot(file.getPath(), root.getPath())) {
                    return file;
                }
            } catch (IOException e) {
                // Refused below.
            }
        }
        // The library throws IllegalArgumentException for an unknown root and SecurityException
        // for a path outside it, not FileNotFoundException.
        throw new FileNotFoundException("No root for " + uri);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and the file always opens read only, unlike the library, which opens
        // it in the mode asked for.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = file(uri);
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        // The projection is ignored, unlike the library, which returns only the columns asked for.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The library deletes the file and returns 1 or 0 instead of throwing.
        throw new UnsupportedOperationException("No external deletes");
    }
}
