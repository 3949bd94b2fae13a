/*
 * Holds the state of one tile of the episode row in plain fields with no checks. The title is
 * null, the position is 0, and both flags are false until the setters are called; nothing here
 * keeps position in step with where the tile actually sits in a list.
 */
package com.tv.sonyliv.show.model;

/**
 * One tile of the show page's episode row: an episode range ("1-50") or a season, its index in the row, and whether
 * it is the selected and the focused tile.
 */
public class EpisodeMappingModel {
    private String title;
    private int position;
    private boolean selected;
    private boolean focused;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
