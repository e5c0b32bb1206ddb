package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Lists Camarines Sur agencies, read from camsur.txt.
 */
public class CamSur extends LocationAgencies {

    public CamSur() {
        super("Camarines Sur", "camsur.txt");
    }
}
