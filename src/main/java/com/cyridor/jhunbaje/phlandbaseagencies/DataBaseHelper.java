package com.cyridor.jhunbaje.phlandbaseagencies;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

//----------------------------------------------------------------------------------------------
//Helper Database class for database operations
//----------------------------------------------------------------------------------------------
public class DataBaseHelper extends SQLiteOpenHelper
{
    public static final String COLID = "MyNotesID";
    public static final String COLTITLE ="Title";
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "MyNotes";
    private static final String DATABASE_TABLE_NAME = "todo";
    private SQLiteAdapter.SQLiteHelper sqLiteHelper;
    private SQLiteDatabase sqLiteDatabase;

    DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs only when the database file is first created, so a change to this statement does
        // not reach installs that already have the table.
        String sqlCode = "CREATE TABLE " + DATABASE_TABLE_NAME + " (" +
                COLID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLTITLE + " TEXT)";

        db.execSQL(sqlCode);
        }

    //---------------------------------------------------------------------
    //Insert a new record
    public long addRecord(String sTitle){

        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(COLTITLE, sTitle);

        // Returns the new row's MyNotesID, or -1 if the insert failed.
        return database.insert(DATABASE_TABLE_NAME,null, cv);
    }

    //----------------------------------------------------------------------------------------
    //Delete from the Database
    public Integer deleteData (String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a ? argument; the result is the number of rows removed, 0 when no row
        // has that id.
        return db.delete(DATABASE_TABLE_NAME, COLID + " = ?",new String[] {id});
    }

    public int deleteAll(){

        // A null where clause removes every row and returns how many went.
        return this.getWritableDatabase().delete(DATABASE_TABLE_NAME, null, null);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }//end method onUpgrade

    //---------------------------------------------------------------------
    //Retrieve all records
    public ArrayList<Fave> getAllNotes(){

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Fave> notesList = new ArrayList<Fave>();

        Cursor c = db.rawQuery("SELECT * from todo",new String[]{});

        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (  c.moveToFirst() )
        {
            do{

                //assigning values
                Fave notes = new Fave();
                // Columns are looked up by name, so the mapping does not depend on column order in
                // SELECT *.
                notes.list_id = c.getInt(c.getColumnIndex(COLID));
                notes.list_agency=c.getString(c.getColumnIndex(COLTITLE));


                // Adding note to list
                notesList.add(notes);

            }while (c.moveToNext());

        }//end if statement
        c.close();

        return notesList;
    }//end getAllNotes()

    //===================================================================================
    // Delete Note From DB

    public void deleteNote(long id)
    {

        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("DELETE FROM todo WHERE MyNotesID ="+id);

    }//end deleteNote

    //insert fave button records
    public boolean insertData(String add) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLTITLE,add);


        long result = db.insert(DATABASE_TABLE_NAME,null ,contentValues);
        db.close();

        // An insert result of -1 means failure, so true reports a stored row.
        if(result == -1)
            return false;
        else
            return true;
    }

    public Cursor search(String word){
        Cursor cursor = null;

        String[] columns = new String[] {COLTITLE};
        String whereCause = COLTITLE + " LIKE ?";
        // Wrapped in % for a substring match, so CEBU finds WEST CEBU PEOPLE SOLUTIONS INC; SQLite
        // LIKE ignores ASCII case by default.
        String[] whereArgs = new String[] { "%"+ word +"%" };

        try
        {
            // The readable database is kept in sqLiteDatabase for later searches, and opened again
            // once closed (insertData closes it).
            if ( sqLiteDatabase == null || !sqLiteDatabase.isOpen() )
            {
                sqLiteDatabase = this.getReadableDatabase();
            }
            cursor = sqLiteDatabase.query(DATABASE_TABLE_NAME, columns, whereCause, whereArgs,
                    null, null, null);
        }
        catch ( Exception ex )
        {
            Log.d("ContentValues", "SEARCH EXCEPTION! " + ex);
        }
        // Null when the query threw, after the exception is logged.
        return cursor;
    }

    public Cursor getSearch(final String filter) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DATABASE_TABLE_NAME + " WHERE " + COLTITLE + " LIKE ?",
                new String[] { "%" + filter + "%" });
        if (cursor != null) {
            // Positions the cursor on its first row so a caller can read at once; with no match
            // the cursor is still returned, just empty.
            cursor.moveToFirst();
        }
        return cursor;
    }
}
