package com.cyridor.jhunbaje.phlandbaseagencies;

/**
 * Holds one row from getAllNotes in list_id and list_agency. AgencyName changes only through
 * setAgencyName.
 */
public class Fave {

    int list_id;
    String list_agency;

    public void setAgencyName(String AGENCY) {
        AgencyName = AGENCY;
    }

    private String AgencyName = "";
    public int getId()
    {
        return list_id;
    }

    public String getAgency()
    {
        return list_agency;
    }
    public String getAgencyName() {return AgencyName; }

}
