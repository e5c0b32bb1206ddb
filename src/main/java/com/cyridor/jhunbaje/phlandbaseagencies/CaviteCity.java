package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Cavite City agencies, read from cavite_city.txt.
 */
public class CaviteCity extends LocationAgencies {

    public CaviteCity() {
        super("Cavite City", "cavite_city.txt");
    }
}
