/*
 * Pairs the networks and organisations in a scope, read from JSON as two lists; each getter
 * returns its stored list as is.
 */
package xyz.dranotra.model.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.dranotra.model.user.entity.Network;

public class Scope {

    @SerializedName("networks")
    private List<Network> networks;

    @SerializedName("organisations")
    private List<Organisation> organisations;

    public List<Network> getNetworks() {
        return networks;
    }

    public List<Organisation> getOrganisations() {
        return organisations;
    }

}
