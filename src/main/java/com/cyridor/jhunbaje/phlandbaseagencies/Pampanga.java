package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Pampanga agencies, read from pampanga.txt.
 */
public class Pampanga extends LocationAgencies {

    public Pampanga() {
        super("Pampanga", "pampanga.txt");
    }
}
