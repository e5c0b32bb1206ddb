package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Mandaluyong City agencies, read from mandaluyong_city.txt.
 */
public class MandaluyongCity extends LocationAgencies {

    public MandaluyongCity() {
        super("Mandaluyong City", "mandaluyong_city.txt");
    }
}
