/*
 * Holds two strings, TieuDe and NoiDung, set through either constructor or the setters; unlike
 * Durg, GhiChu and several other models, it is not Serializable.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

public class GopY {
    private String TieuDe,NoiDung;

    public GopY() {
    }

    public GopY(String tieuDe, String noiDung) {
        TieuDe = tieuDe;
        NoiDung = noiDung;
    }

    public String getTieuDe() {
        return TieuDe;
    }

    public void setTieuDe(String tieuDe) {
        TieuDe = tieuDe;
    }

    public String getNoiDung() {
        return NoiDung;
    }

    public void setNoiDung(String noiDung) {
        NoiDung = noiDung;
    }
}
