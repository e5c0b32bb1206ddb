package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Mindoro agencies, read from mindoro.txt.
 */
public class Mindoro extends LocationAgencies {

    public Mindoro() {
        super("Mindoro", "mindoro.txt");
    }
}
