/*
 * Checks FileUtil.getRealFilePathFromUri on a content URI whose provider answers with no rows; the
 * returned path is then the URI's own path. NoRows is registered under the authority
 * pictures.example, so the content resolver sends the query for that URI to it. The other provider
 * methods only satisfy the abstract class and do nothing.
 */
package pro.calratra.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    /** A provider that knows no such picture: its query has no rows. */
    public static class NoRows extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // An empty MatrixCursor with the requested columns is what makes the lookup find no
            // row while still matching the projection.
            return new MatrixCursor(projection);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void uriWithoutRowGivesItsOwnPath() {
        // Registers NoRows for the authority used in the URI below, before any query is made.
        Robolectric.buildContentProvider(NoRows.class).create("pictures.example");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri uri = Uri.parse("content://pictures.example/images/7");
        assertEquals("/images/7", FileUtil.getRealFilePathFromUri(activity, uri).getPath());
    }
}
