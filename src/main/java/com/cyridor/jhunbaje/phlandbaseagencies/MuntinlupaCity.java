package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Muntinlupa City agencies, read from muntinlupa_city.txt.
 */
public class MuntinlupaCity extends LocationAgencies {

    public MuntinlupaCity() {
        super("Muntinlupa City", "muntinlupa_city.txt");
    }
}
