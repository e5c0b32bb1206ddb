package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Opened for the agencies after index 417 of the full list; it shows them the same way as Agency.
 */
public class AgencyPart2 extends Agency {
}
