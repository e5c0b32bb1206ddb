/*
 * Robolectric test of the favourites store. It runs each call in sequence on a fresh database: two
 * ways to add a row, listing, two search queries, deleting by id in two ways, and clearing.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    @Test
    public void storesSearchesAndDeletesFavorites() {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // A fresh test database starts with no favourites.
        assertTrue(db.getAllNotes().isEmpty());

        long first = db.addRecord("ASIA SYSTEM INC.");
        assertTrue(db.insertData("ASIAN DREAM MANPOWER SERVICES INC"));
        long third = db.addRecord("BAILEY CORPORATION");

        ArrayList<Fave> all = db.getAllNotes();
        assertEquals(3, all.size());
        // getAllNotes returns rows in insertion order, with the ids that addRecord returned.
        assertEquals(first, all.get(0).getId());
        assertEquals("ASIAN DREAM MANPOWER SERVICES INC", all.get(1).getAgency());

        Cursor hits = db.search("ASIA");
        // "ASIA" matches two of the three names, and the search cursor carries a single column.
        assertEquals(2, hits.getCount());
        assertEquals(1, hits.getColumnCount());
        hits.close();

        Cursor found = db.getSearch("BAILEY");
        assertEquals(1, found.getCount());
        assertEquals("BAILEY CORPORATION", found.getString(found.getColumnIndex(DataBaseHelper.COLTITLE)));
        found.close();

        // deleteData returns the number of rows deleted: 1 the first time, 0 when the same id is
        // deleted again.
        assertEquals(Integer.valueOf(1), db.deleteData(String.valueOf(first)));
        assertEquals(Integer.valueOf(0), db.deleteData(String.valueOf(first)));
        db.deleteNote(third);
        assertEquals(1, db.getAllNotes().size());
        assertFalse(db.getAllNotes().get(0).getAgency().startsWith("BAILEY"));

        // ids of deleted rows are not handed out again
        assertTrue(db.addRecord("CPM MANPOWER SERVICES, INC.") > third);
        // deleteAll returns the count it removed. Here that is 2: the unnamed second row plus the
        // row just added.
        assertEquals(2, db.deleteAll());
        assertTrue(db.getAllNotes().isEmpty());
    }

    @Test
    public void searchAfterInsertDataClosedTheDatabase() {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // Closing a search cursor before insertData must not stop a later search from seeing the
        // new row.
        db.search("ASIA").close();
        assertTrue(db.insertData("ASIA SYSTEM INC."));
        Cursor hits = db.search("ASIA");
        assertEquals(1, hits.getCount());
        hits.close();
    }
}
