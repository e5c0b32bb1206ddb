/*
 * Runs one SQLiteAdapter through insert, listing and delete against a database in the test
 * application. It checks that a null name is refused, and that rows come back in insertion order
 * with the ids that insert returned. It also checks that deletes report their counts.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteAdapterTest {

    @Test
    public void storesListsAndDeletesAgencies() {
        // openToWrite returns the adapter itself, so the call can be chained here and repeated
        // later.
        SQLiteAdapter store = new SQLiteAdapter(RuntimeEnvironment.getApplication()).openToWrite();
        long first = store.insert("ASIA SYSTEM INC.");
        // A null name gives -1 and adds no row, so the table still holds two rows after the next
        // insert.
        assertEquals(-1, store.insert(null));
        store.insert("BAILEY CORPORATION");

        Cursor rows = store.queueAll();
        assertEquals(2, rows.getCount());
        rows.close();

        ArrayList<Fave> all = store.getAllNotes();
        assertEquals(2, all.size());
        assertEquals(first, all.get(0).getId());
        assertEquals("ASIA SYSTEM INC.", all.get(0).getAgency());
        assertEquals("BAILEY CORPORATION", all.get(1).getAgency());

        // deleteData takes the id as a String and returns how many rows went, here 1.
        assertEquals(Integer.valueOf(1), store.deleteData(String.valueOf(first)));
        assertEquals(1, store.getAllNotes().size());
        assertEquals("BAILEY CORPORATION", store.getAllNotes().get(0).getAgency());

        // insertData closes the database, so the next call opens it again
        assertTrue(store.insertData("CPM MANPOWER SERVICES, INC."));
        store.openToWrite();
        // Two rows remain, BAILEY CORPORATION and CPM MANPOWER SERVICES, INC., so deleteAll
        // reports 2.
        assertEquals(2, store.deleteAll());
        assertTrue(store.getAllNotes().isEmpty());
        store.close();
    }
}
