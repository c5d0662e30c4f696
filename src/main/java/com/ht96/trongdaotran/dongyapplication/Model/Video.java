/*
 * Holds four strings for a video entry, title, thumbnail, IdVideo and LinkImage, set together
 * through the only constructor and changed later by setters.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

public class Video {
    private String Title;
    private String Thumbnail;
    private String IdVideo;
    private String LinkImage;

    /**
     * Arguments map to fields in declaration order; all are strings, so a swapped pair compiles
     * and is stored unchecked, nulls included.
     */
    public Video(String title, String thumbnail, String idVideo, String linkImage) {
        Title = title;
        Thumbnail = thumbnail;
        IdVideo = idVideo;
        LinkImage = linkImage;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getIdVideo() {
        return IdVideo;
    }

    public void setIdVideo(String idVideo) {
        IdVideo = idVideo;
    }

    public String getLinkImage() {
        return LinkImage;
    }

    public void setLinkImage(String linkImage) {
        LinkImage = linkImage;
    }
}
