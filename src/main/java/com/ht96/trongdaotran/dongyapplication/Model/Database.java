/*
 * Wraps SQLiteOpenHelper so callers pass raw SQL strings: queryData runs statements that return
 * nothing, and getData runs a query and hands back its Cursor.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {
    public Database(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs the statement with no bind arguments and returns nothing, so any values must already be
     * written into the query string.
     */
    public void queryData(String query){
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(query);
    }

    public Cursor getData(String queryData){
        SQLiteDatabase db = getReadableDatabase();//Cho phep chi viec by ma thoi
        return db.rawQuery(queryData,null);//Cursor lay du lieu tra ve
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }
}
