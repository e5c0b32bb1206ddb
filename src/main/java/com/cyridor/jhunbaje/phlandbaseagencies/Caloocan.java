package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Caloocan agencies, read from caloocan.txt.
 */
public class Caloocan extends LocationAgencies {

    public Caloocan() {
        super("Caloocan", "caloocan.txt");
    }
}
