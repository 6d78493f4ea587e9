/*
 * Plain holder of one list entry: four fields read and written through matching getters and
 * setters with no checks, so an unset id reads as 0 and an unset title or raw name as null.
 */
package app.sound.data.model;

import java.io.Serializable;

/**
 * One sound of the list: its picture (drawable id), title, sound (raw id) and the raw resource's
 * name. It travels inside intents as an extra, so it is Serializable.
 */
public class SongModel implements Serializable {
    private int image;
    private String title;
    private int song;
    /**
     * Tests expect this name to resolve, as a raw resource, to the same id held in song.
     */
    private String rawName;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSong() {
        return song;
    }

    public void setSong(int song) {
        this.song = song;
    }

    public String getRawName() {
        return rawName;
    }

    public void setRawName(String rawName) {
        this.rawName = rawName;
    }
}
