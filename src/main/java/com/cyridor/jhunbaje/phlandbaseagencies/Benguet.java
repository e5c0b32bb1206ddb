package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Benguet agencies, read from benguet.txt.
 */
public class Benguet extends LocationAgencies {

    public Benguet() {
        super("Benguet", "benguet.txt");
    }
}
