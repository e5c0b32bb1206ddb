package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Leyte agencies, read from leyte.txt.
 */
public class Leyte extends LocationAgencies {

    public Leyte() {
        super("Leyte", "leyte.txt");
    }
}
