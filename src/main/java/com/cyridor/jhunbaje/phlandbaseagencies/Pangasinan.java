package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Pangasinan agencies, read from pangasinan.txt.
 */
public class Pangasinan extends LocationAgencies {

    public Pangasinan() {
        super("Pangasinan", "pangasinan.txt");
    }
}
