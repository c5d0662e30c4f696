package com.ht96.trongdaotran.dongyapplication.Model;

/**
 * One news item of the RSS feed: its title, the link it opens and the image found in its
 * description.
 */
public class TinTuc {
    public String title;
    public String link;
    public String image;

    public TinTuc(String title, String link, String image) {
        this.title = title;
        this.link = link;
        this.image = image;
    }
}
