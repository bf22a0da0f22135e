/*
 * Immutable event carrying a neighborhood and a district. The constructor takes the neighborhood
 * first.
 */
package com.bravilin.hyperion.entity;

public class SCRefreshPlazaEvent {
    private String neighborhood;
    private String district;

    public SCRefreshPlazaEvent(String neighborhood, String district) {
        this.neighborhood = neighborhood;
        this.district = district;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getDistrict() {
        return district;
    }
}
