package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Las Piñas City agencies, read from laspinas_city.txt.
 */
public class LasPinasCity extends LocationAgencies {

    public LasPinasCity() {
        super("Las Piñas City", "laspinas_city.txt");
    }
}
