package ir.zenvanex.zenvanex.mvvm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson-mapped home section of GetFirstPage ("Top"): a titled tag with its first contents.
 */
public class TopChart {

    @SerializedName("Title")
    private String title;
    @SerializedName("TagID")
    private int tagId;
    /**
     * Empty when the key is missing, since Gson keeps the field initializer.
     */
    @SerializedName("Contents")
    private ArrayList<Content> contents = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public int getTagId() {
        return tagId;
    }

    /**
     * Returns the list itself, so a caller's changes show here.
     */
    public ArrayList<Content> getContents() {
        return contents;
    }
}
