package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Negros Occidental agencies, read from negocc.txt.
 */
public class NegOcc extends LocationAgencies {

    public NegOcc() {
        super("Negros Occidental", "negocc.txt");
    }
}
