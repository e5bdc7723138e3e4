/*
 * Opens the writable database of the GoldDbHelper singleton under Robolectric. Inserting one row
 * and reading it back shows that the User table has a text name column and a blob avatar column.
 * The test also checks that the database file is Gold.db in the app's database directory.
 */
package com.fenvoza.melon.sixtyqi.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoldDbHelperTest {
    @Test
    public void createsUserTableInGoldDb() {
        SQLiteDatabase db = GoldDbHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("name", "melon");
        row.put("avatar", new byte[]{1, 2, 3});
        // insert returns the new row id, or -1 on failure, so a positive value shows that the
        // table and both columns exist.
        assertTrue(db.insert("User", null, row) > 0);

        Cursor cursor = db.query("User", new String[]{"name", "avatar"}, null, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("melon", cursor.getString(0));
        // Blob columns come back as byte arrays, so the bytes are compared element by element, not
        // by reference.
        assertArrayEquals(new byte[]{1, 2, 3}, cursor.getBlob(1));
        cursor.close();
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("Gold.db").exists());
    }
}
