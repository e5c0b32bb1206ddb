package com.cyridor.jhunbaje.phlandbaseagencies;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Wraps one table of agency names in the database file MY_DATABASE. One of the open methods must
 * run before any other call, since they set the helper and database used here.
 */
public class SQLiteAdapter {


    private Context context;
    private SQLiteDatabase sqLiteDatabase;
    private SQLiteHelper sqLiteHelper;

    public static final String MYDATABASE_NAME = "MY_DATABASE";
    public static final String MYDATABASE_TABLE = "MY_TABLE";


    /**
     * Raising this calls onUpgrade, which does nothing, so an existing table keeps its old schema.
     */
    public static final int MYDATABASE_VERSION = 1;

    public static final String KEY_ID = "_id";

    public static final String KEY_AGENCY = "Content";


    /**
     * Content is NOT NULL, so inserting a null name fails and insert returns -1.
     */
    private static final String SCRIPT_CREATE_DATABASE =
            "create table " + MYDATABASE_TABLE +" (" + KEY_ID
                    + " integer primary key autoincrement, " + KEY_AGENCY
                    +" text not null);";



    public SQLiteAdapter(Context c){
        context = c;
    }

    public SQLiteAdapter openToRead() throws SQLException{

        sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME,
                null, MYDATABASE_VERSION);
        sqLiteDatabase = sqLiteHelper.getReadableDatabase();
        return this;

    }
    public SQLiteAdapter openToWrite() throws SQLException{

        sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME,
                null, MYDATABASE_VERSION);
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        return this;

    }


    /**
     * Closes the helper from the most recent open call; calling this before any open throws
     * NullPointerException.
     */
    public void close(){
        sqLiteHelper.close();
    }


    /**
     * Returns the new row's _id, or -1 when the insert fails.
     */
    public long insert(String content){
        ContentValues cv = new ContentValues();

        cv.put(KEY_AGENCY, content);

        return sqLiteDatabase.insert(MYDATABASE_TABLE, null, cv);
    }


    /**
     * A null where clause removes every row; the return value is the number deleted.
     */
    public int deleteAll(){
        return sqLiteDatabase.delete(MYDATABASE_TABLE, null, null);
    }



    /**
     * The caller owns the returned cursor and has to close it.
     */
    public Cursor queueAll(){
        String[] columns = new String[]{KEY_ID, KEY_AGENCY};

        Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns,
                null, null, null, null, null);

        return cursor;
    }






    /**
     * The database is closed even after a failed insert, so another open is needed before the next
     * call through sqLiteDatabase.
     */
    public boolean insertData(String name) {
        // on below line we are creating a
        // variable for content values.
        ContentValues contentValues = new ContentValues();

        // on below line we are passing all values
        // along with its key and value pair.

        contentValues.put(KEY_AGENCY, name);

        // after adding all values we are passing
        // content values to our table.

        long result = sqLiteDatabase.insert(MYDATABASE_TABLE, null, contentValues);

        // at last we are
        // closing our database after adding database.
        sqLiteDatabase.close();
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }


    public ArrayList<Fave>getAllNotes() {
        SQLiteDatabase db = sqLiteHelper.getReadableDatabase();
        ArrayList<Fave> faveList = new ArrayList<>();

        // on below line we are creating a cursor with query to read data from database.
        Cursor cursor = db.rawQuery("SELECT * from MY_TABLE", new String[]{});
        while (cursor.moveToNext()) {
            Fave fave = new Fave();
            fave.list_id = cursor.getInt(cursor.getColumnIndex(KEY_ID));
            fave.list_agency = cursor.getString(cursor.getColumnIndex(KEY_AGENCY));
            faveList.add(fave);
        }
        cursor.close();

        return faveList;
    }


    // deletes the rows whose _id matches the given value.
    public Integer deleteData(String id) {
        // on below line we are creating a variable for our sqlite database
        // and calling writable method as we are writing data in our database.
        SQLiteDatabase db = sqLiteHelper.getWritableDatabase();
        return db.delete(MYDATABASE_TABLE, KEY_ID + "=?", new String[]{id});
    }


    public class SQLiteHelper extends SQLiteOpenHelper{

        public SQLiteHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * Runs only when the database file does not exist yet.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SCRIPT_CREATE_DATABASE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {

        }

    }

}
