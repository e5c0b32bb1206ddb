package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Valenzuela agencies, read from valenzuela.txt.
 */
public class Valenzuela extends LocationAgencies {

    public Valenzuela() {
        super("Valenzuela", "valenzuela.txt");
    }
}
