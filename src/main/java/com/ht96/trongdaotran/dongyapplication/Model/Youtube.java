/*
 * Holds four strings for one Youtube item, IdYoutube, TenYoutube, HinhYoutube and
 * UrlDuongLinkYoutube, set by the four-argument constructor or one at a time by setters.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

public class Youtube {
    /**
     * All four are declared on one line and start null when the no-arg constructor is used.
     */
    private String IdYoutube, TenYoutube, HinhYoutube, UrlDuongLinkYoutube;

    public Youtube() {
    }

    /**
     * Arguments are stored in field order with no checks, so any null or empty string passes
     * through unchanged.
     */
    public Youtube(String idYoutube, String tenYoutube, String hinhYoutube, String urlDuongLinkYoutube) {
        IdYoutube = idYoutube;
        TenYoutube = tenYoutube;
        HinhYoutube = hinhYoutube;
        UrlDuongLinkYoutube = urlDuongLinkYoutube;
    }

    public String getIdYoutube() {
        return IdYoutube;
    }

    public void setIdYoutube(String idYoutube) {
        IdYoutube = idYoutube;
    }

    public String getTenYoutube() {
        return TenYoutube;
    }

    public void setTenYoutube(String tenYoutube) {
        TenYoutube = tenYoutube;
    }

    public String getHinhYoutube() {
        return HinhYoutube;
    }

    public void setHinhYoutube(String hinhYoutube) {
        HinhYoutube = hinhYoutube;
    }

    public String getUrlDuongLinkYoutube() {
        return UrlDuongLinkYoutube;
    }

    public void setUrlDuongLinkYoutube(String urlDuongLinkYoutube) {
        UrlDuongLinkYoutube = urlDuongLinkYoutube;
    }
}
