/*
 * Keeps one entry as an int ID plus title, time and note strings, and is Serializable so it can be
 * passed as one object.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

import java.io.Serializable;

public class GhiChu implements Serializable {
    private int ID;
    private String Title,Time,Note;

    /**
     * This is the only constructor, so every instance needs all four values; time is stored as
     * given, with no parsing.
     */
    public GhiChu(int ID, String title, String time, String note) {
        this.ID = ID;
        Title = title;
        Time = time;
        Note = note;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }



    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }
}
